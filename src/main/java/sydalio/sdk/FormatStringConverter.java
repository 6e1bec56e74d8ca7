/*
 * Rewrites placeholders found by percentPattern into forms java.util.Formatter accepts. A token
 * whose conversion character is in conversionMap keeps its prefix and gets the mapped character,
 * unless it contains a modifierPattern character, in which case the whole token becomes %s. Tokens
 * with unmapped conversions, or preceded by t or T, become %s only under the nested conditions in
 * convertFormat. The result is null for null or empty input, for text with no tokens, and whenever
 * nothing changed, so null means no rewrite was needed.
 */
package sydalio.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatStringConverter {

    public final Pattern percentPattern = Pattern.compile("\\%(\\d+\\$)?([-+0#])?(\\d+|\\*)?(\\.(\\d+|\\*))?((\\d+\\$)|(<))?(hh?|ll?|L|z|j|t|T)?[DdiuUfFeEgGxXoOscpaA@yjmYHIklMSLNpzZQbBhCtT]");
    /**
     * This is a character class: find succeeds when any single listed character, such as l, z, t
     * or h, appears anywhere in the token.
     */
    public final Pattern modifierPattern = Pattern.compile("[hh?|ll?|L|z|j|t|T]");
    public final Pattern conversionPattern = Pattern.compile("[H|I|k|l|M|S|L|N|p|z|Z|s|Q|B|b|h|A|a|C|Y|y|j|m|d|e]");
    public final Map conversionMap = buildConversionMap();

    public final int countMatches(Matcher m) {
        int count = 0;
        while (m.find()) {
            count += 1;
        }
        return count;
    }

    /**
     * Keys are source conversion characters and values are their Java replacements; for example D
     * and i both become d, and @ becomes s.
     */
    public final Map buildConversionMap() {
        Map conversionMap = new HashMap();
        conversionMap.put("@", "s");
        conversionMap.put("d","d");
        conversionMap.put("D","d");
        conversionMap.put("x","x");
        conversionMap.put("X","X");
        conversionMap.put("o","o");
        conversionMap.put("O","o");
        conversionMap.put("f","f");
        conversionMap.put("e","e");
        conversionMap.put("g","g");
        conversionMap.put("G","G");
        conversionMap.put("c","c");
        conversionMap.put("C","C");
        conversionMap.put("s","s");
        conversionMap.put("S","S");
        conversionMap.put("a","a");
        conversionMap.put("A","A");
        conversionMap.put("F", "f");
        conversionMap.put("i","d");
        conversionMap.put("u","d");
        conversionMap.put("U","d");
        conversionMap.put("p","d");
        conversionMap.put("E","E");
        conversionMap.put("b", "b");
        conversionMap.put("B","B");
        return Collections.unmodifiableMap(conversionMap);
    }

    public String convertFormat(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }

        Matcher m;
        m = percentPattern.matcher(text);
        ArrayList<String> replacedPercentTokens = new ArrayList<>();
        while (m.find()) {
            replacedPercentTokens.add(m.group());
        }
        if (replacedPercentTokens.size() > 0) {
            String result = text;
            for (String token : replacedPercentTokens) {
                String lastChar = token.substring(token.length() - 1);
                // Every match is at least two characters long (a percent sign and a conversion
                // character), so length - 2 is always a valid index.
                char beforeConversionChar = token.charAt(token.length() - 2);
                if (!conversionMap.containsKey(lastChar) || beforeConversionChar == 'T' || beforeConversionChar == 't') {
                    if (!conversionPattern.matcher(lastChar).matches() || (beforeConversionChar != 'T' && beforeConversionChar != 't')) {
                        if (modifierPattern.matcher(token).find()) {
                            result = result.replace(token, "%s");
                        }
                    }
                } else {
                    if (countMatches(modifierPattern.matcher(token)) > 0) {
                        // Example: %lu maps u to d but contains l, so every occurrence becomes %s.
                        result = result.replaceAll(Pattern.quote(token), "%s");
                    } else {
                        String replacement = (String) conversionMap.get(lastChar);
                        // Example: %1$D becomes %1$d, while %d maps to itself and leaves the text
                        // unchanged.
                        result = result.replace(token, token.substring(0, token.length() - 1) + replacement);
                        if (result.equals(text)) {
                            continue;
                        }
                    }
                }
            }
            // 'Count %d' yields an unchanged string here and so returns null, while 'Hi %@'
            // returns 'Hi %s'.
            if (text.equals(result)) {
                return null;
            }
            return result;
        }
        return null;
    }
}
