/*
 * Layers android.util.JsonReader over a counting FilterReader, so one object both parses the
 * stream and reports how far into the source it has read. JsonReader fills its own buffer ahead of
 * the tokens it hands out, so the count can run past the current token. The value-reading methods
 * pass straight through to JsonReader.
 */
package json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.Closeable;
import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads a settings archive: structural tokens are consumed through expect(), and the characters
 * read so far are counted for the content length.
 */
public class JsonReader2 implements Closeable {

    /**
     * Sits between the source and JsonReader, so every character JsonReader pulls is counted here.
     */
    private final CountingReader counter;
    private final JsonReader reader;

    public JsonReader2(Reader in) {
        counter = new CountingReader(in);
        reader = new JsonReader(counter);
    }

    /**
     * Consumes the next token, which must be the given begin or end token; anything else throws.
     */
    public void expect(JsonToken token) throws IOException {
        // Only the four structural tokens map to a JsonReader call, and that call throws
        // IllegalStateException if the next token in the stream is a different one.
        switch (token) {
            case BEGIN_OBJECT:
                reader.beginObject();
                break;
            case END_OBJECT:
                reader.endObject();
                break;
            case BEGIN_ARRAY:
                reader.beginArray();
                break;
            case END_ARRAY:
                reader.endArray();
                break;
            default:
                // NAME, STRING, NUMBER, BOOLEAN, NULL and END_DOCUMENT land here, before any input
                // is consumed.
                throw new IllegalArgumentException("Not a structural token: " + token);
        }
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    /**
     * Characters read from the underlying reader so far.
     */
    public long getContentLength() {
        // A count of chars, not bytes, so multi-byte UTF-8 input gives a smaller number than its
        // size on disk.
        return counter.count;
    }

    @Override
    public void close() throws IOException {
        // JsonReader closes the reader it wraps, so this also closes the counting reader and the
        // source.
        reader.close();
    }

    private static final class CountingReader extends FilterReader {
        private long count;

        CountingReader(Reader in) {
            super(in);
        }

        @Override
        public int read() throws IOException {
            int c = super.read();
            // End of stream (-1) is not counted.
            if (c != -1) {
                count++;
            }
            return c;
        }

        @Override
        public int read(char[] buffer, int offset, int length) throws IOException {
            int n = super.read(buffer, offset, length);
            // n is -1 at end of stream and can be 0 for a zero-length request; only a positive n
            // is added, so a read that returns 120 chars adds 120.
            if (n > 0) {
                count += n;
            }
            return n;
        }
    }
}
