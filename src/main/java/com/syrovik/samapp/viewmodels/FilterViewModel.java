/*
 * Holds the working MacUserFilter a filter screen edits. Both initializers store the result of
 * clone() rather than the given object. A null argument, or a TrackedValue without an original
 * value, yields a new default MacUserFilter. getFilter returns null until one initializer has run.
 */
package com.syrovik.samapp.viewmodels;

import com.syrovik.samapp.MacUserFilter;
import com.syrovik.samapp.TrackedValue;

public class FilterViewModel extends BaseViewModel {

    private MacUserFilter filterModel;

    //region init
    private void setFilter(MacUserFilter filterModel) {
        this.filterModel = filterModel;
    }

    public void initFilter(MacUserFilter modelToClone) {
        if (modelToClone == null) {
            setFilter(new MacUserFilter());
            return;
        }

        setFilter(modelToClone.clone());
    }

    public void restoreFilter(TrackedValue<MacUserFilter> liveDataState) {
        if (liveDataState == null || !liveDataState.hasOriginalValue()) {
            setFilter(new MacUserFilter());
            return;
        }
        setFilter(liveDataState.getOriginalValue().clone());
    }

    //endregion

    //region getters

    public MacUserFilter getFilter() {
        return this.filterModel;
    }

    //endregion

}
