package json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A JsonReader that opens and closes objects and arrays by token and counts the characters it
 * has read.
 */
public class JsonReader2 extends JsonReader {
    private final CountingReader counter;

    public JsonReader2(Reader in) {
        this(new CountingReader(in));
    }

    private JsonReader2(CountingReader in) {
        super(in);
        counter = in;
    }

    /**
     * Consumes the given structural token; a token of any other kind is an IllegalStateException,
     * as with beginObject and the like.
     */
    public void expect(JsonToken token) throws IOException {
        switch (token) {
            case BEGIN_OBJECT:
                beginObject();
                break;
            case END_OBJECT:
                endObject();
                break;
            case BEGIN_ARRAY:
                beginArray();
                break;
            case END_ARRAY:
                endArray();
                break;
            default:
                throw new IllegalArgumentException("Not a structural token: " + token);
        }
    }

    public long getContentLength() {
        return counter.count;
    }

    private static class CountingReader extends FilterReader {
        long count;

        CountingReader(Reader in) {
            super(in);
        }

        @Override
        public int read() throws IOException {
            int c = super.read();
            if (c >= 0) {
                count++;
            }
            return c;
        }

        @Override
        public int read(char[] buffer, int offset, int length) throws IOException {
            int n = super.read(buffer, offset, length);
            if (n > 0) {
                count += n;
            }
            return n;
        }
    }
}
