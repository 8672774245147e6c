/*
 * Empty final class with no members; it has no behaviour.
 */
package com.syrovik.samapp.utils.extensions;

public final class Extensions {
}
