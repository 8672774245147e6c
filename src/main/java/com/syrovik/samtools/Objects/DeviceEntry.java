/*
 * Pairs a Device with an int count in two public fields.
 */
package com.syrovik.samtools.Objects;

public class DeviceEntry {

    public Device device;

    public int count;

}
