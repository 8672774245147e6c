/*
 * Contract for code that is handed an encoder registry and registers its encoders on it.
 */
package app.encoder;

import androidx.annotation.NonNull;

public interface Configurator {
    void configure(@NonNull EncoderRegistry<?> registry);
}
