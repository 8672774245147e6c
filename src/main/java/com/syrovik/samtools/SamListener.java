package com.syrovik.samtools;

import com.syrovik.samtools.Objects.SamError;

/**
 * The one callback shape of the SDK: a result (null where a call failed) and an error,
 * SamError.none() on success.
 */
public interface SamListener<T> {
    void onResult(T result, SamError error);
}
