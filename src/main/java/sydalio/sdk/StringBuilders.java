/*
 * Returns a fresh StringBuilder that already holds the given string; TarExtractor uses it to build
 * paths.
 */
package sydalio.sdk;

public abstract class StringBuilders {

    public static StringBuilder newStringBuilder(String original) {

        StringBuilder sb = new StringBuilder();

        return sb.append(original);


    }
}
