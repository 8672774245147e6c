/*
 * Holds one token string and builds its equality, hash code and string form from that field alone,
 * using the Play services Objects helpers.
 */
package auth.token;

import androidx.annotation.q0_2;

import annotations.Keep;
import com.google.android.gms.common.internal.Objects;

@Keep
public class AuthToken {
    private String token;

    @Keep
    public AuthToken(@q0_2 String token) {
        this.token = token;
    }

    @Keep
    @q0_2
    public String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and an instance of a subclass with the same token still
        // compares equal.
        if (!(o instanceof AuthToken)) {
            return false;
        } else {
            AuthToken result = (AuthToken)o;
            return Objects.equal(token, result.token);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[]{token});
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("token", token).toString();
    }
}
