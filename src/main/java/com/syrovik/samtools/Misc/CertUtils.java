/*
 * Collects static helpers for X.509 certificates, RSA signature checks and dotted version
 * comparison. Certificates come from PEM text, app assets or class-loader resources through a
 * CertificateFactory. They can be stored in, read from or deleted from the Android keystore by
 * alias; each keystore call loads the store first and prints any failure instead of throwing it.
 * verifySignature builds two RSA public keys from the Base64 strings in getEmbeddedPublicKey and
 * getAlternatePublicKey and accepts a signature that either key verifies. The version helpers
 * split a "major.minor.patch" string and compare it field by field against a fixed or given
 * threshold.
 */
package com.syrovik.samtools.Misc;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;


import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import com.syrovik.samtools.di.ServiceModule;

public class CertUtils{

    static String defaultValue = "";

    /**
     * Removes the BEGIN and END marker lines, Base64-decodes what remains and parses it as one
     * X.509 certificate. Printing the subject assumes the factory returned an X509Certificate.
     * Parse failures propagate as CertificateException.
     */
    public static Certificate parsePemCertificate(String pemEncodedCertificate) throws CertificateException, IOException {


        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

        pemEncodedCertificate = pemEncodedCertificate.replaceAll("-----BEGIN CERTIFICATE-----", "");
        pemEncodedCertificate = pemEncodedCertificate.replaceAll("-----END CERTIFICATE-----", "");

        byte[] decodedBytes = Base64.decode(pemEncodedCertificate, Base64.DEFAULT);

        InputStream inputStream = new ByteArrayInputStream(decodedBytes);

        Certificate ca = certFactory.generateCertificate(inputStream);
        System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());

        inputStream.close();

        return ca;
    }

    /**
     * Delete a certificate from the device's keystore.
     *
     * @param alias The alias name of the certificate to delete.
     */
    public static void deleteKeyStoreEntry(final String alias) {
        // Any failure, such as a load error or an unavailable provider, is printed and swallowed,
        // so the caller gets no signal that nothing was deleted.
        try {
            // Get the instance of the keystore
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");

            // Initialize the keystore
            keyStore.load(null);

            // Delete the entry associated with
            // the specified alias in the key store
            keyStore.deleteEntry(alias);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Algorithm names shared by the two key builders and verifySignature; LOG_TAG is used only by
     * the log line in isVersionNormalizeBw.
     */
    private final static String ALGORITHM_RSA = "RSA";
    private final static String LOG_TAG = "Utils";
    private final static String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /**
     * Builds an RSA public key from a Base64 string that X509EncodedKeySpec reads as an encoded
     * public key. A rejected key spec is printed and null is returned instead of an exception;
     * only a missing RSA algorithm propagates.
     */
    public static PublicKey getEmbeddedPublicKey() throws NoSuchAlgorithmException {
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
        PublicKey publicKey = null;
        String embeddedAppKey = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICYeNWGaEBx7S+4WnZOL9WKzkEO17bhPq2WSKtlrxvkXrEoKguZvc7tvISnFWkdLzcmrpamCgOE/LNLLVILyueAP6m3EeeFCsEDMqTId5XZ1qMALDeeg3EynkCzApHb1+MnhCnqTFujXErx2xkMVi9u1J2yKzW+muO/XmrSdAK0KErUhHqgrt6AMAfhPc7di+gl7o1uEtdtHwpI2SsjSY4NazFuk3EgD8sPGBKh4Gac3fCVQ9fIZ3qoHKpcNQNbUt4P6vvzvQ1/HDXTLFngEf1Xtm3ETrPE5scRJNDyqFvbBc8LDFtqCfG84UCSY3jzv44TeygZBB1hbeS4xjbgOdprn/aFLZKEBB6qJix8gPmhQx9CPoKtI5uuzHoX1nHgoFtvVhtiisGiTHJ4j+P9xnqbthBdu79B6LGlstuH2DNx7a/t1U5OmEO93T7dgWe5RKkVlMlgPNiv7P3aSlZYrdg2wQ3ay4RX2Uj7LS8DTuhYhLdR4wN7grm6Bg2JGZ0UiIfye4XZY8y+jfYZ5Ut8UanT26yL3Kr50i1iNV/C8QP6ULnET1n6xaqYlLQ35UVBN21g/NxVffmt8AM4mrewgHZFAfeQ+lR+r0mM3lgoSKj7oS0Nk1/iNESh8N6uKAEi/+ChKUVNRyPLJXapyZYLhhh4JUWtxJoSxvWMRb0GyRz7tIqEuIB7W4RBiDWWY==";

        String embeddedTestKey = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA7PygoqUJBPOZoEUQNdCr+4Jca9b7WLLk6Smp0ImvlNabNCOVngN4mLYqTwWvMurhU6NpimnNxLGWaYJNw1do29zL7fVb38IFxpsYnUoBppOfw+wV3n2Xp+XyHzs+0klEfOzeGcT66+cwMZtROrV3bT40MrMA/A0FNiC6+HQte+bSNsbNx4C29sHvaaSKNqjCAaSbfrzAse0eKgtysiLlk9evYEMYBBSbJoRlG90X8HIAKT7y8w2NMOvhl+OTLztINlxciboFEwPdW9u+AfBrxt40YPD1/PemE3gn1261J1v2Ya+OlnoDE2vn1OqYCPvlmJmRWJc2slNpAVdykFXkRNZmq7uf5OUVVDdZYRqEwolqBMfogFXUTbMa/gEZyO+wJixvH1J0wGDeFSJBBawGqW96j0NXXWSpLzgaeQEZfXHL6lxUZYFeAmWDhN+fU1D/ghnT4jkVesak3U30mSuZu9tGRHNy//WF/zyircJhYX9xbI3AvO1APGpHWEZDCkgY7wfJpzFlxfXr8VumKBwM/LMyozkwHcu43YMtwo7PaqGscimI53zCvL+QMSoughS2UkWBozkuqdLDSqcajFkv7Q1KM72v7W5v/3n+m6pbDNXDLCzfhiMulqMHlqr1biOdQy99Zy/SASA9L4P/eyIS1QQuxhbIPPiGlL25xPJj500CAwEAAQ==";


        // useAlternateKey chooses which string is decoded, and since it returns false,
        // embeddedAppKey is the one used.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(useAlternateKey() ? embeddedTestKey: embeddedAppKey, Base64.DEFAULT));
        try {
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    /**
     * Same construction as getEmbeddedPublicKey over a second pair of strings, giving
     * verifySignature a second key to accept. It also returns null when the key spec is rejected.
     */
    public static PublicKey getAlternatePublicKey() throws NoSuchAlgorithmException {
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
        PublicKey publicKey = null;
        String alternateAppKey = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICPpERTuCOw/IWgeCfCPz7Zv8w4gna4PiD5ZiOGEzPobFe1WKaIdCpENOfGSEgxM99DgZ/LJPouBRy8wbYS5XmMYLVmAhsxguoYUT1om22BlHvC8RPD/0OQti1HFDfHF7XEQt8MkiIKleFlqrao81WMmxpKAZHSvDE6wBAJHMk4mBNkywHO6yvkUzczHRbhc1EE9iPWC9A4gudC4KNAQ5qKaAn7Q6uMUli5O31cFihp8QZx4ml138RSDJa3bY0rEhIxdQ3va/NUbsvWfbu6zV16xTgOW5HYVT8X2i0W8fs0sZ718xUh7b7eBt1ONJ4pKu4disQBI2C8EmM/V2K/HbSx7HUB0j4BSzbBhyDajOSoxY9mDGIrn76OxhzDbbcis5Eo+2KZ4ayYaEdto1WV0C4/GFUhFjUTp6yVd763A4tOFP6r8MLbaU6vI8m+gRKurb04BKbcOVB19vxbNvBkMZoIc9OtoeRXP4abDdC6wF6Ca5pEFwscIlSmREnW2nDEWvp4vnz6MBUa6zEp6pclxeRJO9dEYLHOh4C/5uijq3AWfy5v/Q5sVgdTwRI7+YJxGVG7tmHFG8nsdIoQVCQhMq2ktt5Tw/UnfCAGRxI5rByTqEdQuzjDUiDijnAPw/8OZwrT3JKBffk7RLNUEVVQ7DcrkyKdu6e+ZYz8Sa7qd+INcW4X7WcmKGGLeFDBS==";

        String alternateTestKey = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA1eIY5Xv2p9SmpuHbjO3I+D3fFjZzaUxiX3tPn2NJnrNCIVBsSi0r4CWFK77pOZLSvR3jvgk68mJLamTRXcSocTyE93cCtX3qGebHetFqs0sWcH3KKHGMwbObxmI3bLyg9pGfNBWNIQmiZ9QBBD0SPLkJVyS21WmEcChbKu3LjGd7k9T4FrnOJuPGU8xEC5Qy0QfhkYCmP23VU4RL6GXPAzXpEXg0OAF44y2gJIV2oVmFZqxVuEJKY6tV17mpjsYCbTtgVWTGOs5f8pr1p+MzkGAFyy+13KPpfuw1u6rbC4M7tvWPyLbb8OLzzNatEd49ujgyI7DY7NAeSRgxW94Ii/8fQ7BXCFZ7AvKbe7Q8lqL3B845i1HSGQPJ46LARCJnrlB0Y6tVGLuIpw5TKtHcAmkczMbK5hV6F+IQPev9Ea63+juuU7VqQba4scVBcpg+Ki3z+fdUl+GnGV0bx2cLcWdMtCxUzmYb6of4zQEjGhtdt/NZe6dlhP0+q1wwieKNHZaY+lyBhcWfpzI7bBeQoynXv1XqQ3J+sMxRUga+6h883iToI/EvHUMZaiEBFYtUMcyJlJpRaS14KpQLLqMdO8jNs3cA9bFB60BJu9MoPG6+A5/RGqU4erTcmp3oOFgE8xgirUQZEKF40H0gADfMMR7tsaC5ncGfwUzbGL1ep9cCAwEAAQ==";


        // With useAlternateKey returning false, alternateAppKey is the string decoded here.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(useAlternateKey() ? alternateTestKey : alternateAppKey, Base64.DEFAULT));
        try {
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    /**
     * Shared switch read by both key builders, so both pick their first-named or second-named
     * string together.
     */
    private static boolean useAlternateKey() {
            return false;
    }




    /**
     * Opens the named file from the app's assets through the given Context and parses one X.509
     * certificate from it. A missing asset surfaces as an IOException from open.
     */
    public static Certificate loadAssetCertificate(final String fileName,
                                                   final Context context)
            throws CertificateException, IOException {
        final CertificateFactory cf = CertificateFactory.getInstance("X.509");
        final InputStream caInput = new BufferedInputStream(context.getAssets().open(fileName));

        Certificate ca = cf.generateCertificate(caInput);
        caInput.close();

        return ca;
    }

    /**
     * Returns the certificate stored under alias. It returns null when the alias is absent or when
     * any keystore error occurs, and that error is printed rather than thrown.
     */
    public static Certificate getKeyStoreCertificate(final String alias) {
        Certificate ca = null;
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");

            keyStore.load(null);
            ca = keyStore.getCertificate(alias);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ca;
    }



    /**
     * Reads from the class-loader path "res/raw/" plus fileName, not through Android resources, so
     * the file must be reachable at that path inside the package.
     */
    public static Certificate loadRawCertificate(final String fileName)
            throws CertificateException, IOException {
        final CertificateFactory cf = CertificateFactory.getInstance("X.509");

        InputStream caInput = CertUtils.class.getClassLoader().getResourceAsStream("res/raw/" + fileName);

        Certificate ca = cf.generateCertificate(caInput);
        caInput.close();

        return ca;
    }


    /**
     * A null certificate returns before the keystore is touched. Otherwise the certificate is
     * written as a trusted-certificate entry under alias, and errors are printed and swallowed.
     */
    public static void storeCertificateInKeyStore(final String alias,
                                                  final Certificate ca) {
        if(ca == null) {
            return;
        }

        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");

            keyStore.load(null);
            keyStore.setCertificateEntry(alias, ca);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both Signature objects get the same data, one initialised with each embedded key, and the
     * signature is valid if either verifies it. Because || short-circuits, the alternate verify
     * runs only when the first key rejects the signature.
     */
    public static boolean verifySignature(byte[] data, byte[] signatureBytesCP) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
//        get the app embedded key
        Signature signer = Signature.getInstance(SIGNATURE_ALGORITHM);
        signer.initVerify(getEmbeddedPublicKey());

        signer.update(data);

//        get the alternate embedded key

        Signature alternateKeySigner = Signature.getInstance(SIGNATURE_ALGORITHM);
        alternateKeySigner.initVerify(getAlternatePublicKey());
        alternateKeySigner.update(data);

//        either key may match
        return signer.verify(signatureBytesCP) || alternateKeySigner.verify(signatureBytesCP);
    }


    /**
     * Catches only Error from the app-context lookup and then reports "unknown"; an Exception
     * thrown by that call still propagates.
     */
    public static String getAppPackageName(){
        try{
            return ServiceModule.INSTANCE.getAppContext().getPackageName();
        } catch (Error e){
            e.printStackTrace();
            return "unknown";
        }
    }

    /**
     * Returns true only for versions strictly above 2.9.0, comparing major, then minor, then
     * patch. For example, "2.9.1" and "2.10.0" give true, while "2.9.0" and "1.20.5" give false.
     * Null or empty input gives false. Input with fewer than three dot-separated parts throws
     * ArrayIndexOutOfBoundsException, and a non-numeric part that the comparison reaches throws
     * NumberFormatException.
     */
    public static boolean isVersionAbove29(String agentVersion) {
        if (TextUtils.isEmpty(agentVersion)) {
            return false;
        }
        // split takes a regex, so the dot must be escaped. Trailing empty parts are dropped, so
        // "2.9." yields only two elements, and any part after the third is ignored.
        String[] verParts = agentVersion.split("\\.");
        String maj = verParts[0];
        String min = verParts[1];
        String patch = verParts[2];

        if (Integer.parseInt(maj) < 2) {
            return false;
        } else if (Integer.parseInt(maj) > 2) {
            return true;
        } else if (Integer.parseInt(min) < 9) {
            return false;
        } else if (Integer.parseInt(min) > 9) {
            return true;
        }
        return (Integer.parseInt(patch) > 0);
    }

    /**
     * Same comparison with 2.10.0 as the threshold: "2.10.1" and "3.0.0" give true, while "2.10.0"
     * and "2.9.9" give false. The input is logged before any check, and the same three-part
     * requirement applies.
     */
    public static boolean isVersionNormalizeBw(String agentVersion){
        Log.i(LOG_TAG, "isVersionNormalizeBw: agentVersion: "+agentVersion);
        if (TextUtils.isEmpty(agentVersion)) {
            return false;
        }
        String[] verParts = agentVersion.split("\\.");
        String maj = verParts[0];
        String min = verParts[1];
        String patch = verParts[2];

        if (Integer.parseInt(maj) < 2) {
            return false;
        } else if (Integer.parseInt(maj) > 2) {
            return true;
        } else if (Integer.parseInt(min) < 10) {
            return false;
        } else if (Integer.parseInt(min) > 10) {
            return true;
        }
        return (Integer.parseInt(patch) > 0);
    }

    /**
     * General form with an inclusive patch check. For a threshold of 2, 9, 0, "2.9.0" gives true
     * where isVersionAbove29 gives false, and "2.8.99" gives false. Major and minor decide first,
     * and patch is compared only when both match. Null or empty input gives false.
     */
    public static boolean isVersionAtLeast(String agentVersion, int atLeastMaj, int atLeastMin, int atLeastPatch) {
        if (TextUtils.isEmpty(agentVersion)) {
            return false;
        }
        String[] verParts = agentVersion.split("\\.");
        String maj = verParts[0];
        String min = verParts[1];
        String patch = verParts[2];

        if (Integer.parseInt(maj) < atLeastMaj) {
            return false;
        } else if (Integer.parseInt(maj) > atLeastMaj) {
            return true;
        } else if (Integer.parseInt(min) < atLeastMin) {
            return false;
        } else if (Integer.parseInt(min) > atLeastMin) {
            return true;
        }
        return (Integer.parseInt(patch) >= atLeastPatch);
    }


}
