/*
 * Supplies integer ids through nextId, with a shared default source and a static random-id helper.
 */
package com.syrovik.samtools.WebSocket.utils

import java.util.Random

interface RandomIdSource {
  fun nextId(): Int

  companion object {
    @JvmField
    val DEFAULT: RandomIdSource = DefaultSocketConfig()

    // Random id in the range 1..99999999
    fun randomId(): Int {
      return Random().nextInt(99999999) + 1
    }
  }
}
