/*
 * Static entry points that create sinks and sources for files, streams and sockets, wrap them in
 * buffered forms and test an AssertionError. Each method only forwards its arguments to
 * Okio__JvmOkioKt or Okio__OkioKt and returns that result unchanged.
 */
package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class Okio {
    /**
     * Declares FileNotFoundException, the checked error for a file that cannot be opened.
     */
    public static final Sink appendingSink(File file) throws FileNotFoundException {
       return Okio__JvmOkioKt.appendingSink(file);
    }

    public static final Sink blackhole() {
       return Okio__OkioKt.blackhole();
    }

    /**
     * The two buffer overloads differ only by argument type: a Sink yields a BufferedSink and a
     * Source yields a BufferedSource.
     */
    public static final BufferedSink buffer(Sink receiver$0) {
       return Okio__OkioKt.buffer(receiver$0);
    }

    public static final BufferedSource buffer(Source receiver$0) {
       return Okio__OkioKt.buffer(receiver$0);
    }

    public static final boolean isAndroidGetsocknameError(AssertionError receiver$0) {
       return Okio__JvmOkioKt.isAndroidGetsocknameError(receiver$0);
    }

    public static final Sink sink(File receiver$0) {
        return Okio__JvmOkioKt.sink(receiver$0);
    }

    public static final Sink sink(File receiver$0, boolean append) {
        return Okio__JvmOkioKt.sink(receiver$0, append);
    }

    public static final Sink sink(OutputStream receiver$0) {
        return Okio__JvmOkioKt.sink(receiver$0);
    }

    /**
     * The Socket variants declare IOException, unlike the File and OutputStream sinks.
     */
    public static final Sink sink(Socket receiver$0) throws IOException {
        return Okio__JvmOkioKt.sink(receiver$0);
    }

    /**
     * Forwards all four arguments, mask and unused included, without reading any of them here.
     */
    public static Sink sink$default(File file, boolean append, int mask, Object unused) {
       return Okio__JvmOkioKt.sink$default(file, append, mask, unused);
    }

    public static final Source source(File receiver$0) {
        return Okio__JvmOkioKt.source(receiver$0);
    }

    public static final Source source(InputStream receiver$0) {
        return Okio__JvmOkioKt.source(receiver$0);
    }

    public static final Source source(Socket receiver$0) throws IOException {
        return Okio__JvmOkioKt.source(receiver$0);
    }
}
