/*
 * Sink that is also a WritableByteChannel and offers an OutputStream view; every write method
 * except writeAll returns BufferedSink, so calls can be chained.
 */
package okio;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer e();

    BufferedSink E();

    BufferedSink R();


    @Override
    void flush();

    OutputStream outputStream();


    BufferedSink write(ByteString byteString);


    BufferedSink write(byte[] bArr);

    BufferedSink write(byte[] bArr, int i, int i2);

    /**
     * Returns a long rather than the sink, so it ends a chain.
     */
    long writeAll(Source source);

    BufferedSink writeByte(int i);

    BufferedSink j1(long j);

    BufferedSink z0(long j);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int i);

    BufferedSink writeUtf8(String str);

    BufferedSink writeUtf8(String str, int i, int i2);
}
