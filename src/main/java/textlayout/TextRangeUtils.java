/*
 * Returns what text.o reports for the range from 0 to the text's full length.
 */
package textlayout;

public abstract class TextRangeUtils {
    public static final boolean containsWholeText(J0.d_2 text) {
        return text.o(0, text.length());
    }
}
