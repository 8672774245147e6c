package d8

/**
 * What the phone hands in to pair: the phone number and the PIN the SMS brought.
 */
class RegistrationParams(val phone: String, val pincode: String)
