/*
 * Error reasons, each paired with a readable label that fromLabel maps back to its constant.
 */
package app.state;

public enum ErrorReason {
    Unknown(""),
    NoSamOnRouter("Cant find service on router"),
    NoInternetConnection("No internet connection"),
    WrongSerial("Serial does not match router"),
    WrongPhone("Phone does not match customer"),
    WrongPincode("Pincode is wrong");

    private final String label;

    ErrorReason(String label) {
        this.label = label;
    }

    /**
     * Exact, case-sensitive match over values(); an unmatched, empty or null label yields Unknown.
     */
    public static ErrorReason fromLabel(String label) {
        for(ErrorReason type: values())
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
