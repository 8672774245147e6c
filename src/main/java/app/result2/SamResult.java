/*
 * Holds the outcome of an operation as a mutable pair of a success flag and a SamError. Both are
 * set by the constructor and can each be replaced independently through their setters.
 */
package app.result2;

import com.syrovik.samtools.Objects.SamError;

public class SamResult {

    private SamError error;

    private boolean success;

    public SamResult(boolean success, SamError error){
        this.success = success;
        this.error = error;
    }

    public SamError getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(SamError error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
