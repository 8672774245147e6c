/*
 * Unchecked exception whose fixed message tells the caller to create a new drawing data set before
 * going on.
 */
package app.chart;

public class MissingDrawingSetException extends RuntimeException {
    private static final long serialVersion = 1L;
    private static final long serialVersionUID = 1L;

    public MissingDrawingSetException() {
        super("Have to create a new drawing set first. Call ChartData's createNewDrawingDataSet() method");
    }
}
