/*
 * Static entry points that create Sink and Source objects from files, output and input streams,
 * sockets and NIO paths, wrap them in buffered forms, or give a sink with no target stream. Each
 * method passes its arguments unchanged to b0_2 or c0_2 and returns the result as is. The file
 * overloads f and g differ only in whether append is supplied.
 */
package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import kotlin.Metadata;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmOverloads;
import nullability.NotNull;
import support.RequiresNio;

@Metadata(d1 = {"okio/b0", "okio/c0"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class Okio {
    @NotNull
    public static final Sink a(@NotNull File file) throws FileNotFoundException {
        return b0_2.b(file);
    }

    @NotNull
    @JvmName(name = "blackhole")
    public static final Sink blackhole() {
        return c0_2.a();
    }

    // c and d add a buffering layer around an existing sink or source, and both hand the work to
    // c0_2.
    @NotNull
    public static final BufferedSink c(@NotNull Sink sink) {
        return c0_2.b(sink);
    }

    @NotNull
    public static final BufferedSource d(@NotNull Source source) {
        return c0_2.c(source);
    }

    public static final boolean e(@NotNull AssertionError e) {
        return b0_2.d(e);
    }

    @NotNull
    @JvmOverloads
    public static final Sink f(@NotNull File file) throws FileNotFoundException {
        // Calls the bridge k with mask 1 and a null marker, so append is marked as defaulted
        // rather than taken from the literal passed here.
        return k(file, false, 1, null);
    }

    @NotNull
    @JvmOverloads
    public static final Sink g(@NotNull File file, boolean append) throws FileNotFoundException {
        // With append supplied, this skips the bridge and goes straight to b0_2.
        return b0_2.f(file, append);
    }

    @NotNull
    public static final Sink h(@NotNull OutputStream stream) {
        return b0_2.g(stream);
    }

    @NotNull
    public static final Sink i(@NotNull Socket socket) throws IOException {
        return b0_2.h(socket);
    }

    @RequiresNio
    @NotNull
    public static final Sink j(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
        // options is passed on as the varargs array, so a call with no options passes an empty
        // array.
        return b0_2.i(path, options);
    }

    // Default-argument bridge: the mask marks which arguments take their defaults.
    public static Sink k(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        return b0_2.j(file, append, mask, marker);
    }

    @NotNull
    public static final Source l(@NotNull File file) throws FileNotFoundException {
        return b0_2.k(file);
    }

    @NotNull
    public static final Source m(@NotNull InputStream stream) {
        return b0_2.l(stream);
    }

    @NotNull
    public static final Source n(@NotNull Socket socket) throws IOException {
        return b0_2.m(socket);
    }

    @RequiresNio
    @NotNull
    public static final Source o(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
        return b0_2.n(path, options);
    }
}
