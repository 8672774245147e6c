/*
 * Error result made of an integer code and a text description. The codes sit in ranges: 0, -1 and
 * 10–12 for general outcomes, 1001–1008 for server and customer lookups, and 2001–2014 for session
 * and login failures. Static factories pair each code with a fixed message. equals and hashCode
 * use both code and text, so equal codes with different wording are unequal.
 * isServerUnauthorizedError picks out a server error by comparing its text with
 * RetrofitCallback.unauthorizedMessage.
 */
package com.syrovik.samtools.Objects;

import com.syrovik.samtools.network.retrofit.RetrofitCallback;

public class SamError {
    public static final int SUCCESS = 0;
    public static final int PARSING_ERROR = 10;
    public static final int DEVICE_NOT_FOUND = 11;
    public static final int TIMEOUT = 12;
    public static final int UNKNOWN = -1;

    public static final int NO_INTERNET_CONNECTION = 1001;
    public static final int SERIAL_DOES_NOT_MATCH_SAM_ID = 1002;
    public static final int SERVER_IS_UNAVAILABLE = 1003;
    public static final int SERIAL_PHONE_SAM_ID_DOES_NOT_MATCH = 1004;
    public static final int CUSTOMER_NOT_FOUND = 1005;
    public static final int VERSION_INCOMPATIBILITY = 1006;
    public static final int SERVER_ERROR = 1007;
    public static final int OPERATION_NOT_SUPPORTED_BY_PLATFORM = 1008;

    public static final int LOGGED_OUT = 2001;
    public static final int NO_CONNECTION = 2002;
    public static final int WRONG_PINCODE = 2003;
    public static final int WRONG_CERTIFICATE = 2004;
    public static final int TOKEN_UPDATE_FAILED = 2005;
    public static final int WRONG_SAM_ID = 2006;
    public static final int WRONG_CONSUMER_KEY = 2007;
    public static final int FAILED_TO_SEND_SMS = 2008;
    /**
     * Numbered 2014 though listed before 2011 and 2013; codes must stay distinct across the whole
     * list.
     */
    public static final int INITIAL_PASSWORD_UPDATE_REQUIRED = 2014;
    public static final int NO_LAN_CONNECTION = 2011;
    public static final int SOCKET_REQUEST_ERROR = 2012;
    public static final int WRONG_LOGIN_CREDENTIALS = 2013;


    public int code;

    public String description;


    /**
     * Matches on exact description text, so a SERVER_ERROR built with any other message returns
     * false. e and its description must be non-null.
     */
    public static boolean isServerUnauthorizedError(SamError e) {
        return e.code == SERVER_ERROR && e.description.equals(RetrofitCallback.unauthorizedMessage);
    }

    /**
     * Its text "Operation Succeeded" differs in case from none()'s "Operation succeeded". new
     * SamError().equals(SamError.none()) is therefore false although both carry SUCCESS.
     */
    public SamError(){
        this.code = 0;
        this.description = "Operation Succeeded";
    }

    public SamError(int statusCode, String description){
        this.code = statusCode;
        this.description = description;
    }


    public static SamError costumerNotFound(){return new SamError(CUSTOMER_NOT_FOUND, "No customer found with this sam id");}

    public static SamError noInternetConnection(){return new SamError(NO_INTERNET_CONNECTION, "No internet connection");}

    public static SamError serialAndSamIDDoesNotMatch(){return new SamError(SERIAL_DOES_NOT_MATCH_SAM_ID, "The serial and the sam id does not match");}

    public static SamError serialAndPhoneAndSamIDDoesNotMatch(){return new SamError(SERIAL_PHONE_SAM_ID_DOES_NOT_MATCH, "(sam_id, serial_number, phone_number) - Combination does not match any customer");}

    public static SamError serverIsUnavailable(){ return new SamError(SERVER_IS_UNAVAILABLE, "The server is unavailable");}

    public static SamError versionIncompatibilty(){return new SamError(VERSION_INCOMPATIBILITY, "Operation is incompatible with your current agent version");}

    public static SamError serverError(String message) {
        return new SamError(SERVER_ERROR, message);
    }


    public static SamError initialPasswordUpdateRequired() {
        return new SamError(INITIAL_PASSWORD_UPDATE_REQUIRED, "Initial password update required");
    }

    public static SamError loggedOut(){
        return new SamError(LOGGED_OUT, "Logged out - make a login request before any other request");
    }

    public static SamError NoLanConnection(){
        return new SamError(NO_LAN_CONNECTION, "Operation has to be in LAN, connect to LAN before making this request");
    }

    /**
     * Example: socketRequestError("42", "bad") gives the description "code: 42 message: bad".
     */
    public static SamError socketRequestError(String messageId, String msg){
        return new SamError(SOCKET_REQUEST_ERROR,String.format("code: %s message: %s",messageId,msg));
    }

    public static SamError noConnection(){
        return new SamError(NO_CONNECTION, "Conection closed, connect before making requests");
    }

    public static SamError wrongPincode(){
        return new SamError(WRONG_PINCODE, "Wrong pincode");
    }

    public static SamError wrongCertificate(){
        return new SamError(WRONG_CERTIFICATE, "Wrong Certificate");
    }

    public static SamError updateTokenFailed(){
        return new SamError(TOKEN_UPDATE_FAILED, "Failed to update token, create first");
    }

    public static SamError wrongSamId(){
        return new SamError(WRONG_SAM_ID, "Wrong sam id");
    }

    public static SamError wrongLoginCredentials(){
        return new SamError(WRONG_LOGIN_CREDENTIALS, "Username or password is incorrect");
    }

    public static SamError wrongConsumerKey(){
        return new SamError(WRONG_CONSUMER_KEY, "Wrong consumer key");
    }

    public static SamError failedToSendSms(){
        return new SamError(FAILED_TO_SEND_SMS, "failed to send sms");
    }

    public static SamError deviceNotFound() {
        return new SamError(DEVICE_NOT_FOUND, "Could not find requested device");
    }

    public static SamError parsingError(){
        return new SamError(PARSING_ERROR, "Failed to parse message");
    }

    public static SamError operationNotSupportedByPlatform() { return new SamError(OPERATION_NOT_SUPPORTED_BY_PLATFORM, "Operation is not supported by router platform"); }

    public static SamError none() { return new SamError(SUCCESS, "Operation succeeded"); }

    public static SamError unknown() {
        return new SamError(UNKNOWN, "Unknown error");
    }

    public static SamError timeout() {
        return new SamError(TIMEOUT, "request timeout");
    }

    @Override
    public boolean equals(Object obj) {

        if(!(obj instanceof SamError))
            return false;

        if(obj == this)
            return true;

        SamError rhs = (SamError) obj;

        return this.code == rhs.code &&  this.description.equals(rhs.description);
    }

    @Override
    public int hashCode() {
        return 31 * code + (description == null ? 0 : description.hashCode());
    }
}
