package com.syrovik.samtools.Misc;

import com.syrovik.samtools.Annotations.Nullable;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SamAuditLogger
{
    private static SamAuditLogger instance = null;

    /**
     * Creates the single instance lazily on the first call. The null check and the assignment are
     * not synchronized.
     */
    public static SamAuditLogger getInstance()
    {
        if (SamAuditLogger.instance == null)
        {
            SamAuditLogger.instance = new SamAuditLogger();
        }

        return SamAuditLogger.instance;
    }

    public AuditEvents events = new AuditEvents();

    /**
     * The constructor is package-private, so code outside this package reaches an instance only
     * through getInstance().events.
     */
    public static class AuditEvents
    {
        /**
         * Returns the SHA-256 digest as uppercase hex, or null only if the algorithm is
         * unavailable. input must be non-null, because input.getBytes() throws
         * NullPointerException on null. The bytes use the platform default charset, so non-ASCII
         * input can hash differently on different devices.
         */
        @Nullable
        public static String sha256Hex(String input)
        {
            MessageDigest digest;

            try
            {
                digest = MessageDigest.getInstance("SHA-256");
            }
            catch (NoSuchAlgorithmException e)
            {
                // If there's a hardware problem of some sort with hashing, we won't know what number to print. Return null.
                e.printStackTrace();
                return null;
            }

            digest.reset();
            byte[] digestBytes = digest.digest(input.getBytes());

            // BigInteger(1, ...) reads the bytes as unsigned. A 32-byte digest gives width 32 * 2
            // = 64, so the format is "%064X", which restores the leading zeros BigInteger drops. A
            // digest starting 0x00 0x0A still prints as "000A..." at 64 characters.
            String hex = String.format("%0" + (digestBytes.length * 2) + "X", new BigInteger(1, digestBytes));
            return hex;
        }

        AuditEvents()
        {

        }

        // Audit events are currently not sent anywhere
        private void log(String event)
        {
        }

        // Logging-specific methods
        public void logConnected(String samID, String error)
        {
            String event = "App connected to SAM, samID: " +
                    (samID == null ? "null" : samID) +
                    ", info: " +
                    (error == null ? "null" : error);
            log(event);
        }

        /**
         *
         * @param result Got result or not
         * @param phone the actual phone
         * @param mobileID MobileID if discovered
         * @param serial Serial number of device
         * @param samID ID if discovered
         * @param error detailed failure info
         */
        public void logPhoneVerification(boolean result, String phone, String mobileID, String serial, String samID, String error)
        {
            String serialHashed = sha256Hex(serial);
            if (serialHashed == null)
            {
                // hashing had an error, so use a fallback string.
                serialHashed = "<Hashing error>";
            }
            // A failed phone hash prints as "null", unlike the "<Hashing error>" fallback used for
            // the serial.
            String phoneHashed = sha256Hex(phone);
            if (phoneHashed == null)
                phoneHashed = "null";

            String event =  "Phone -- " +
                    "verified: " + result +  ", " +
                    "phone(Hashed): " + phoneHashed + ", " +
                    "serial(Hashed): " + serialHashed + ", " +
                    "samID: " + (samID == null ? "null" : samID) + ", " +
                    "mobileID: " + (mobileID == null ? "null" : mobileID) + ", " +
                    "info: " + (error == null ? "null" : error);
            log(event);
        }

        public void logPincodeVerification(boolean result, String pincode, String samID, String error)
        {
            // Only whether a pincode was given is recorded; its value is never put into the event.
            String event = "Pincode -- " +
                    "verified: " + result +  ", " +
                    "pincode: " + (pincode == null ? "null": "<redacted>") + ", " +
                    "samID: " + (samID == null ? "null" : samID) + ", " +
                    "info: " + (error == null ? "null" : error);
            log(event);
        }

        /**
         *
         * @param result Got result or not
         * @param serial Serial Number
         * @param samID ID if discovered
         * @param error detailed failure info
         */
        public void logSerialVerification(boolean result, String serial, String samID, String error)
        {
            String serialHashed = sha256Hex(serial);
            if (serialHashed == null)
            {
                serialHashed = "<Hashing error>";
            }
            // A null error prints as "<null>" here, not "null" as in the other events.
            String event =   "Serial -- " +
                    "verified: " + result +  ", " +
                    "serial(Hashed): " + serialHashed + ", " +
                    "samID: " + (samID == null ? "null" : samID) + ", " +
                    "info: " + (error == null ? "<null>" : error);
            log(event);
        }

        public void hashIdentifiers(String samID, String phone, String serial, String mobileID, String error)
        {

            @Nullable String phonerHashed = sha256Hex(phone);
            @Nullable String serialHashed = sha256Hex(serial);
        }

        /**
         * Log when we try to update mobile id.
         */
        public void logAgentMobileIdUpdate(boolean success, String error)
        {
            // error is concatenated directly, so a null error prints as "null".
            String event = "Agent Mobile ID Update -- " +
                    "successful: " + success +  ", " +
                    "info: " + error;
                    log(event);
        }

        public void logCloudPushTokenUpdate(boolean success, String error)
        {
            String event = "Cloud Push Token Update -- " +
                    "successful: " + success +  ", " +
                    "info: " + error;
                    log(event);
        }
    }
}
