package com.syrovik.samapp;

/**
 * Helper class for tracking a property change from its original value
 * @param <T> The type of the tracked value
 */
public class TrackedValue<T> {
    private final T originalValue;
    /**
     * Stays null until setCurrentValue is called; the constructor sets only the original value.
     */
    private T currentValue;
    /**
     * Must be set before isDifferentFrom is called, which uses it without a null check.
     */
    private ValueComparator<T> comparator;
    private boolean performAction;

    /**
     * @param originalValue the original value of the property
     */
    public TrackedValue(T originalValue) {
        this.originalValue = originalValue;
        // Actions are enabled by default until setPerformAction(false) is called.
        performAction = true;
    }


    /**
     * sets the current value of the tracked object
     * @param currentValue The new value of the property
     */
    public void setCurrentValue(T currentValue) {
        this.currentValue = currentValue;
    }

    /**
     * returns the original tracked property value
     * @return The original property value
     */
    public T getOriginalValue() {
        return originalValue;
    }

    /**
     * returns The current value of the tracked property
     * @return The current value of the tracked property
     */
    public T getCurrentValue() {
        return currentValue;
    }

    /**
     * compares the original value with the given value
     * using the comparator set on this tracked value
     * @return true if the comparator finds the original and the given value not equal
     */
    public boolean isDifferentFrom(T otherValue) {
        return !comparator.areEqual(originalValue, otherValue);
    }

    /**
     * @return true if this tracked value has an initial value
     */
    public boolean hasOriginalValue() {
        // A null original value counts as having no original value.
        return originalValue != null;
    }

    /**
     * Check if an action needs to be performed on this value
     * @return true if an action should be performed
     */
    public boolean shouldPerformAction() {
        return performAction;
    }

    /**
     * set a comparator for that trackedValue, must be set before usage
     * @param comparator the comparator used by isDifferentFrom
     */
    public void setComparator(ValueComparator<T> comparator) {
        this.comparator = comparator;
    }

    /**
     * set the performAction of the trackedValue
     * @param performAction whether an action should be performed
     */
    public void setPerformAction(boolean performAction) {
        this.performAction = performAction;
    }

    /**
     * Package-private, so comparators can only be written inside this package.
     */
    interface ValueComparator<T> {
        boolean areEqual(T val1, T val2);
    }
}
