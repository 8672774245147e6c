package com.syrovik.samtools.login;

/**
 * The tokens of a username/password login: the auth token (a JWT) and the refresh token.
 */
public class LoginTokens {
    private final String authToken;
    private final String refreshToken;

    public LoginTokens(String authToken, String refreshToken) {
        this.authToken = authToken;
        this.refreshToken = refreshToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
