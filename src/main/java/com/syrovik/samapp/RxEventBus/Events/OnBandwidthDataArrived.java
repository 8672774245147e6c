package com.syrovik.samapp.RxEventBus.Events;

import com.syrovik.samtools.Objects.BandwidthEntry;

import java.util.ArrayList;

/**
 * Per-device bandwidth, with the total as the last entry (mac "total_bw").
 */
public class OnBandwidthDataArrived {
    public ArrayList<BandwidthEntry> data;
}
