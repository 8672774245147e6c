package com.syrovik.samtools.Objects;

/**
 * The traffic of one device: bytes (or a rate once calculated) down and up.
 */
public class BandwidthEntry {
    public String mac;
    public double download;
    public double upload;
}
