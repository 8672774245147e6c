/*
 * Password events tied to the tutorial, each with a label that fromLabel maps back to its
 * constant.
 */
package app.state;

public enum TutorialEvent {
    Unknown(""),
    PasswordChangedFromTutorial("Password changed from tutorial"),
    PasswordSetFromTutorial("Password set from tutorial"),
    PasswordEncryptionChangedFromTutorial("Password encryption changed from tutorial");

    private final String label;

    TutorialEvent(String label) {
        this.label = label;
    }

    /**
     * The label must match exactly; anything else, null included, returns Unknown.
     */
    public static TutorialEvent fromLabel(String label) {
        for(TutorialEvent type:values())
        {
            if(type.label.equals(label))
                return type;
        }
        return Unknown;
    }

    public String getLabel() {
        return label;
    }
}
