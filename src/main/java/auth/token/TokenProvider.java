/*
 * Contract for getting a token either directly or as a Task, where the flag asks for a forced
 * refresh.
 */
package auth.token;

import androidx.annotation.q0_2;

import annotations.Keep;
import auth.result.TokenResult;
import com.google.android.gms.tasks.Task;

@Keep
public interface TokenProvider {
    @q0_2
    @Keep
    String getToken();

    @Keep
    Task<TokenResult> fetchToken(boolean forceRefresh);
}
