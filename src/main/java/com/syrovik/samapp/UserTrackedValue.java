package com.syrovik.samapp;

/**
 * This class is used to track a property of a specific SAM user.
 * Here the UserTrackedValue is simply the TrackedValue associated with
 * a userId.
 * @param <T> The value to track
 */
public class UserTrackedValue<T> extends TrackedValue<T> {
    /**
     * Stays 0 until setUserId is called; the constructor does not set it.
     */
    private int userId;

    public UserTrackedValue(T value) {
        super(value);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
