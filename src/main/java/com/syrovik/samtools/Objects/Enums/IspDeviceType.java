/*
 * Enumerates three ISP device kinds, including an Unknown value.
 */
package com.syrovik.samtools.Objects.Enums;

public enum IspDeviceType {
    Unknown,
    BezeqWifiExtender,
    BezeqPiperCamera
}
