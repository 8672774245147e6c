package com.syrovik.samtools.Misc;

import com.syrovik.samtools.Objects.Enums.FeedSeverity;

public class FeedUtils {
    /**
     * The server's severity number: 0 (also when it sends none) is low, anything above is high.
     */
    public static FeedSeverity getFeedSeverity(int severity) {
        return severity > 0 ? FeedSeverity.HIGH : FeedSeverity.LOW;
    }
}
