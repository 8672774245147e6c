/*
 * Treats stored credentials as present only when both the SAM ID and the password are non-empty; a
 * null credentials object counts as absent.
 */
package com.syrovik.samtools.auth

import com.syrovik.samtools.Misc.SharedPreferenceUtils

class AuthChecks {

  companion object {
    fun hasCredentials(): Boolean {
      val credentials = SharedPreferenceUtils.instance.getBasicCredentials()
      return !credentials?.samID.isNullOrEmpty() && !credentials?.samPwd.isNullOrEmpty()
    }
  }
}
