/*
 * Turns cumulative per-MAC transfer counters into per-second rates by remembering the last reading
 * for each MAC and dividing the growth by the seconds elapsed since a single shared timestamp set
 * through setTimestamp. parseBandwidth separately converts text with an optional M or K suffix
 * into a plain number.
 */
package com.syrovik.samtools.Misc;

import com.syrovik.samtools.Objects.BandwidthEntry;

import java.util.HashMap;

public class BandwidthCalculator {

    private static BandwidthCalculator instance = null;
    private static final String TAG = "BandwidthParser";

    private HashMap<String, BandwidthEntry> entries = new HashMap<String, BandwidthEntry>();
    private HashMap<String, Long> lastSeenTimes = new HashMap<String, Long>();
    private long timestamp = 0;

    private BandwidthCalculator() {

    }

    public static BandwidthCalculator getInstance() {
        if (instance==null) {
            instance = new BandwidthCalculator();
        }
        return instance;
    }

    /**
     * A trailing M multiplies by one million and a trailing K by one thousand, so "2.5M" gives
     * 2500000.0 and "300" gives 300.0; an empty string throws from charAt(-1).
     */
    public Double parseBandwidth(String bw) {
        StringBuilder sb = new StringBuilder(bw);
        if (sb.charAt(sb.length()-1)=='M') {
            return Double.parseDouble(sb.deleteCharAt(sb.length()-1).toString()) *  1000000.0;
        } else if (sb.charAt(sb.length()-1)=='K') {
            return Double.parseDouble(sb.deleteCharAt(sb.length()-1).toString()) *  1000.0;
        } else {
            return Double.parseDouble(sb.toString());
        }
    }

    public BandwidthEntry calculateRate(BandwidthEntry next) {
        BandwidthEntry rate = new BandwidthEntry();
        rate.mac = next.mac;
        if (entries.containsKey(next.mac) && timestamp != 0) {
            if (next.download-entries.get(next.mac).download>=0 && next.upload-entries.get(next.mac).upload>=0) {
                // Integer division drops fractions, so under one second since the timestamp leaves
                // the rate's download and upload unset. For example, a download growth of 6000
                // over 3 seconds gives 2000 per second.
                long seconds = (System.currentTimeMillis()-timestamp)/1000;
                if (seconds != 0) {
                    rate.download = (next.download-entries.get(next.mac).download)/seconds;
                    rate.upload = (next.upload-entries.get(next.mac).upload)/seconds;
                }
            }
        }
        // The reading is stored even when no rate was computed, so the first reading for a MAC
        // only primes the next call.
        entries.put(next.mac,next);
        return rate;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
