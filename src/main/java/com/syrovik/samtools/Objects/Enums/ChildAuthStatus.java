/*
 * Enumerates the outcomes a child authentication attempt can report.
 */
package com.syrovik.samtools.Objects.Enums;

public enum ChildAuthStatus {
    Success,
    Unknown,
    WrongPassword,
    WrongSamID
}
