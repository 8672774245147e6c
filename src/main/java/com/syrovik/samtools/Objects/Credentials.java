/*
 * Holds the login data for a SAM session: an id and password, an optional certificate, and
 * optional JWT and refresh tokens. The static factory builds an instance from login tokens. It
 * reads the "custom:sam_id" claim out of the auth JWT, leaves the password empty and sets no
 * certificate. The four- and five-argument overloads delegate to the full five-argument
 * constructor. Whether a refresh token was supplied is what isCreatedFromUsernameAndPasswordLogin
 * reports.
 */
package com.syrovik.samtools.Objects;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.syrovik.samtools.login.LoginTokens;

import java.security.cert.Certificate;

public class Credentials {
    public String samID;
    public String samPwd;
    public Certificate cert;
    public String mobileID;
    private String jwtToken;
    private String refreshToken;

    /**
     * The sam id comes from the JWT's claims, not from a separate field of the tokens. A token
     * that the JWT library cannot decode surfaces as DecodeException before any object is built.
     */
    public static Credentials createFromTokensAndParseJwtClaims(LoginTokens tokens) throws DecodeException {
        String samId = getSamIdFromLoginToken(tokens.getAuthToken());
        return new Credentials(samId, "", null, tokens.getAuthToken(), tokens.getRefreshToken());
    }

    private static String getSamIdFromLoginToken(String jwtToken) throws DecodeException {
        return new JWT(jwtToken)
                .getClaim("custom:sam_id").asString();
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSamID() {
        return samID;
    }

    /**
     * True only for a non-null, non-empty refresh token. The (samId, samPwd, cert, jwtToken)
     * overload passes "" as refresh token, so credentials built through it report false.
     */
    public boolean isCreatedFromUsernameAndPasswordLogin() {
        return refreshToken != null && !refreshToken.isEmpty();
    }

    public Credentials(String samId, String samPwd) {
        mobileID = null;
        this.samID = samId;
        this.samPwd = samPwd;
    }

    public Credentials(String samId, String samPwd, Certificate cert) {
        mobileID = null;
        this.samID = samId;
        this.samPwd = samPwd;
        this.cert = cert;
    }

    public Credentials(String samId, String samPwd, String jwtToken) {
        this.mobileID = null;
        this.samID = samId;
        this.samPwd = samPwd;
        this.jwtToken = jwtToken;
    }

    public Credentials(String samId, String samPwd, Certificate cert, String jwtToken) {
        // Delegates with an empty refresh token rather than null.
        this(samId, samPwd, cert, jwtToken, "");
    }
    public Credentials(String samId, String samPwd, String jwtToken, String refreshToken) {
        this(samId, samPwd,null, jwtToken, refreshToken);
    }

    public Credentials(String samId, String samPwd, Certificate cert, String jwtToken, String refreshToken) {
        this.mobileID = null;
        this.samID = samId;
        this.samPwd = samPwd;
        this.cert = cert;
        this.jwtToken = jwtToken;
        this.refreshToken = refreshToken;
    }
}
