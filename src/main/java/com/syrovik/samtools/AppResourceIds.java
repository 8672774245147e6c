/*
 * Holds the app name's integer resource identifier in a nested, non-instantiable holder class.
 */
package com.syrovik.samtools;

@SuppressWarnings("unused")
public final class AppResourceIds {

  private AppResourceIds() { }

  public static final class StringIds {
    private StringIds() { }
    public static final int app_name = 2132017221;
  }
}
