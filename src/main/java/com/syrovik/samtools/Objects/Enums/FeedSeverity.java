package com.syrovik.samtools.Objects.Enums;

/**
 * How serious a feed alert is, as the feed list colours it.
 */
public enum FeedSeverity {
    LOW, HIGH
}
