/*
 * Shortens stack traces by collapsing back-to-back repeats of the same run of frames, such as deep
 * recursion produces. filter passes the trace to collapseRepeats, which walks it once, remembering
 * where each frame was last seen and asking isRepeated whether the frames since then recur
 * straight away. The original array comes back unless something was removed.
 */
package app.stacktrace;

import java.util.HashMap;
import java.util.Map;

public class StackTraceCompactor implements StackTraceFilter {
    /**
     * Any value of 1 or less keeps a single copy of each run, because extra copies are written
     * only while numRepeats, which starts at 1, is below it.
     */
    private final int maxRepeats;

    public StackTraceCompactor() {
        this(1);
    }

    public StackTraceCompactor(final int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    // True if the frames from startIdx up to secondStartIdx repeat right after secondStartIdx.
    private static boolean isRepeated(final StackTraceElement[] array, final int startIdx, final int secondStartIdx) {
        final int repeatableLength = secondStartIdx - startIdx;

        if (secondStartIdx + repeatableLength > array.length) {
            return false;
        }

        for (int i = 0; i < repeatableLength; i++) {
            if (!array[startIdx + i].equals(array[secondStartIdx + i])) {
                return false;
            }
        }

        return true;
    }

    // Keeps at most maxRepeats consecutive copies of each repeating frame sequence.
    private static StackTraceElement[] collapseRepeats(final StackTraceElement[] stackTrace, final int maxRepeats) {
        final Map<StackTraceElement, Integer> elementToIdx = new HashMap<>();

        final StackTraceElement[] filteredStackTrace = new StackTraceElement[stackTrace.length];
        int numConsumedInFilteredSequence = 0;
        int numRepeats = 1;

        int i = 0;
        while (i < stackTrace.length) {
            final StackTraceElement element = stackTrace[i];
            final Integer lastSeenIdx = elementToIdx.get(element);
            int nextIdx = i;

            // With maxRepeats 1 and frames A B A B A B C: at index 2, A was last seen at 0 and
            // frames 0-1 equal 2-3, so that copy is dropped; at 4 it matches 2-3 and is dropped
            // again, leaving A B C.
            if (lastSeenIdx != null && isRepeated(stackTrace, lastSeenIdx, i)) {
                final int repeatableLength = i - lastSeenIdx;
                final int secondOccurrenceStartIdx = i;

                if (numRepeats < maxRepeats) {
                    System.arraycopy(stackTrace, secondOccurrenceStartIdx,
                            filteredStackTrace, numConsumedInFilteredSequence, repeatableLength);
                    numConsumedInFilteredSequence += repeatableLength;
                    numRepeats++;
                }

                // The repeated copy is skipped whether it was written or not; with the +1 below, i
                // moves on by repeatableLength.
                nextIdx += repeatableLength - 1;
            } else {
                filteredStackTrace[numConsumedInFilteredSequence] = stackTrace[i];
                numConsumedInFilteredSequence++;
                numRepeats = 1;
            }

            elementToIdx.put(element, i);
            i = nextIdx + 1;
        }

        final StackTraceElement[] newStackTrace = new StackTraceElement[numConsumedInFilteredSequence];
        System.arraycopy(filteredStackTrace, 0, newStackTrace, 0, numConsumedInFilteredSequence);
        return newStackTrace;
    }

    @Override
    public StackTraceElement[] filter(final StackTraceElement[] stackTrace) {
        final StackTraceElement[] maybeFiltered = collapseRepeats(stackTrace, maxRepeats);
        return maybeFiltered.length < stackTrace.length ? maybeFiltered : stackTrace;
    }
}
