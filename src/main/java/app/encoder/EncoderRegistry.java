/*
 * Fluent registration contract that binds a class either to an object encoder (e_2) or to a value
 * encoder (g_2). The self-referential type bound lets each register call return the concrete
 * registry type, so calls can be chained.
 */
package app.encoder;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.e_2;
import com.google.firebase.encoders.g_2;

public interface EncoderRegistry<T extends EncoderRegistry<T>> {
    @NonNull
    <U> T registerObjectEncoder(@NonNull Class<U> classType, @NonNull e_2<? super U> objectEncoder);

    @NonNull
    <U> T registerValueEncoder(@NonNull Class<U> classType, @NonNull g_2<? super U> valueEncoder);
}
