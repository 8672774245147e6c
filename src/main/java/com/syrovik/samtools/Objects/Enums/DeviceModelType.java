package com.syrovik.samtools.Objects.Enums;

/**
 * The model of a device, when the agent can tell it.
 */
public enum DeviceModelType {
    Unknown;
}
