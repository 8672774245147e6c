/*
 * Event value holding the deleted child profile, set once at construction.
 */
package com.syrovik.samapp.RxEventBus.Events;

import com.syrovik.samtools.Objects.ChildProfile;

public class OnUserDeleted {

    public final ChildProfile user;

    public OnUserDeleted(ChildProfile user) {
        this.user = user;
    }
}
