/*
 * Package-private ViewModel storing transition settings: a flag for whether to use a transition,
 * plus container and image transition names. The names start null and the flag false. Nothing here
 * validates or combines them; callers read back what they set.
 */
package com.syrovik.samapp.viewmodels;

class TransitionStateViewModel extends BaseViewModel {

    private boolean useTransition;
    private String containerTransitionName;
    private String imageTransitionName;

    public String getContainerTransitionName() {
        return this.containerTransitionName;
    }

    public String getImageTransitionName() {
        return this.imageTransitionName;
    }

    public boolean isUseTransition() {
        return this.useTransition;
    }

    public void setContainerTransitionName(String containerTranName) {
        containerTransitionName = containerTranName;
    }

    public void setImageTransitionName(String imageTranName) {
        imageTransitionName = imageTranName;
    }

    public void setUseTransition(boolean useTransiton) {
        useTransition = useTransiton;
    }
}
