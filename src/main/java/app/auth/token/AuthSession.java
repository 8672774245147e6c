/*
 * Declares the contract for an authentication session. A token can be requested through
 * requestToken, read directly through getToken, which may return null, or delivered to a
 * TokenListener registered through setTokenListener. saveCredentials takes a non-null login and
 * password and may fail with IOException.
 */
package app.auth.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.m_2;

import java.io.IOException;

import annotations.Api;

@Api
public interface AuthSession {
    @Api
    @NonNull m_2<String> requestToken();

    @Api
    @Nullable
    String getToken();

    @Api
    void setTokenListener(TokenListener tokenListener);

    @Api
    void saveCredentials(@NonNull String login, @NonNull String password) throws IOException;

    @Api
    String getId();

    @Api
    interface TokenListener {
        @Api
        void onTokenReceived(String token);
    }
}
