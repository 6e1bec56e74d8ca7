/*
 * Holds two strings, both built once when the class loads. The second string is the first one
 * repeated on two lines joined by a newline.
 */
package textlayout;

import kotlin.text.r_2;

public abstract class SampleText {
    private static final String singleLine = r_2.D("H", 10);
    private static final String twoLines = singleLine + "\n" + singleLine;

    public static final String getSingleLine() {
        return singleLine;
    }

    public static final String getTwoLines() {
        return twoLines;
    }
}
