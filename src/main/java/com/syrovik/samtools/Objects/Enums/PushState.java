package com.syrovik.samtools.Objects.Enums;

/**
 * Whether this phone receives push notifications.
 */
public enum PushState {
    Enabled, Disabled, Unknown;
}
