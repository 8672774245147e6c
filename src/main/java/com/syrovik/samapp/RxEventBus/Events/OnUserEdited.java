/*
 * Event value holding the edited child profile, fixed when the event is created.
 */
package com.syrovik.samapp.RxEventBus.Events;

import com.syrovik.samtools.Objects.ChildProfile;

public class OnUserEdited {

    public final ChildProfile editedUser;

    public OnUserEdited(ChildProfile editedUser) {
        this.editedUser = editedUser;
    }
}
