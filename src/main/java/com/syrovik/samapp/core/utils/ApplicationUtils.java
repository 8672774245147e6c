/*
 * Final class with no members, so it offers nothing to call.
 */
package com.syrovik.samapp.core.utils;

public final class ApplicationUtils {
}
