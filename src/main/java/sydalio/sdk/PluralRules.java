/*
 * Maps an integer count to a plural category for a language code. Each rule sorts counts by exact
 * values, by n % 10 or by n % 100. forLocale first asks chineseRule, which returns Other on every
 * path, so it always goes on to pick a rule from the country argument. A two-letter code is looked
 * up in forLanguage, a three-letter code uses defaultRule, and any other length returns Other.
 * forLanguage falls back to defaultRule for codes it does not list, and pluralNames gives each
 * category's lowercase name.
 */
package sydalio.sdk;

import java.util.HashMap;

import sydalio.sdk.LocalizationSdk.PluralCategory;

public abstract class PluralRules {


    /**
     * Passes the device language as both the language and the country argument, so forLocale's
     * length check and lookup run on the language code; for "de" and n = 1 the result is One.
     */
    public static PluralCategory forLocaleInfo(DeviceInfo deviceInfo, int n) {
        return forLocale(n, deviceInfo.getLanguage(), deviceInfo.getLanguage());
    }

    /**
     * Both strings must be non-null, since chineseRule calls startsWith on language and this
     * method calls length on country. Example: country "ru" with n = 3 goes to russianRule and
     * gives Few, while country "" gives Other for every n.
     */
    public static PluralCategory forLocale(int n, String language, String country) {
        PluralCategory tag =  chineseRule(n, language);
        PluralCategory other = PluralCategory.Other;

        if(tag == other) {
            if(country.length() == 2)
                return forLanguage(n, country);
            else if(country.length() == 3)
                return defaultRule(n); // three-letter codes fall back to the default rule
        }

        return tag;
    }

    /**
     * Matching is exact and case-sensitive, so "EN" or "pt-BR" is not listed and falls through to
     * defaultRule. The codes id, ja, ko, ms, th, tr and vi return Other for every n.
     */
    public static PluralCategory forLanguage(int n, String language) {
        PluralCategory other = PluralCategory.Other;

        if (language.equals("ar"))
        {
            return arabicRule(n);
        }
        if  (language.equals("ca"))
        {
            return  catalanRule(n);
        }
        if  (language.equals("hr"))
        {
            return  croatianRule(n);
        }
        if  (language.equals("cs"))
        {
            return  czechRule(n);
        }
        if  (language.equals("da"))
        {
            return  danishRule(n);
        }
        if  (language.equals("nl"))
        {
            return  dutchRule(n);
        }
        if  (language.equals("en"))
        {
            return  defaultRule(n);
        }
        if  (language.equals("fr"))
        {
            return  frenchRule(n);
        }
        if  (language.equals("de"))
        {
            return  germanRule(n);
        }
        if  (language.equals("fi"))
        {
            return  finnishRule(n);
        }
        if  (language.equals("el"))
        {
            return  greekRule(n);
        }
        if  (language.equals("he"))
        {
            return  hebrewRule(n);
        }
        if  (language.equals("hu"))
        {
            return  hungarianRule(n);
        }
        if  (language.equals("id"))
        {
            return  other;
        }
        if  (language.equals("it"))
        {
            return  italianRule(n);
        }
        if  (language.equals("ja") || language.equals("ko"))
        {
            return  other;
        }
        if  (language.equals("lv"))
        {
            return  latvianRule(n);
        }
        if  (language.equals("ms"))
        {
            return  other;
        }
        if  (language.equals("nb"))
        {
            return  norwegianBokmalRule(n);
        }
        if  (language.equals("nn"))
        {
            return  norwegianNynorskRule(n);
        }
        if  (language.equals("pl"))
        {
            return  polishRule(n);
        }
        if  (language.equals("pt"))
        {
            return  portugueseRule(n);
        }
        if  (language.equals("ro"))
        {
            return  romanianRule(n);
        }
        if  (language.equals("ru"))
        {
            return  russianRule(n);
        }
        if  (language.equals("es"))
        {
            return  spanishRule(n);
        }
        if  (language.equals("sk"))
        {
            return  slovakRule(n);
        }
        if  (language.equals("sv"))
        {
            return  swedishRule(n);
        }
        if  (language.equals("th") || language.equals("tr"))
        {
            return  other;
        }
        if  (language.equals("uk"))
        {
            return  ukrainianRule(n);
        }
        if  (language.equals("vi"))
        {
            return  other;
        }

        return defaultRule(n);
    }

    /**
     * Only exactly 1 is One; 0, negative counts and everything above 1 are Other.
     */
    public static PluralCategory defaultRule(int n) {
        if(n != 1)
            return PluralCategory.Other;
        return PluralCategory.One;
    }

    public static PluralCategory arabicRule(int n) {
        switch (n)
        {
            case 0: return PluralCategory.Zero;
            case 1: return PluralCategory.One;
            case 2: return PluralCategory.Two;
            default:
                // Past 2 the last two digits decide: 103 has mod 3 and is Few, and 111 has mod 11
                // and is Many. 100, 101 and 102 have mod 0 to 2 and are Other, and a negative n
                // gives a negative remainder and also lands in Other.
                int mod = n % 100;
                if (mod >= 3 && mod <= 10)
                    return PluralCategory.Few;
                else if (mod >= 11)
                    return PluralCategory.Many;
                else
                    return PluralCategory.Other;
        }
    }

    public static PluralCategory catalanRule(int n) {
        if(n != 1)
            return PluralCategory.Other;
        return PluralCategory.One;
    }

    /**
     * A count ending in 1 is One unless it ends in 11 (21 is One, 11 is Many). Endings 2 to 4 are
     * Few unless they end in 12 to 14 (22 is Few, 12 is Many). Every other count, including 0,
     * breaks out of the switch to Many.
     */
    public static PluralCategory croatianRule(int n) {
        int mod = n % 10;
        int mod100 = n % 100;

        switch (mod)
        {
            case 1:
                if (mod100 != 11)
                    return PluralCategory.One;
                break;

            case 2: case 3: case 4:
                if((mod100 != 12) && (mod100 != 13) && (mod100 != 14))
                    return PluralCategory.Few;
                break;
        }

        return PluralCategory.Many;
    }

    /**
     * Returns Other on every path; neither n nor the language prefix changes the result.
     */
    public static PluralCategory chineseRule(int n, String language) {

        // Chinese has a single plural form
        if (language.startsWith("zh-")) return PluralCategory.Other;
        if (language.equals("zh")) return PluralCategory.Other;

        return PluralCategory.Other;
    }

    /**
     * Matches exact values with no modulo, so 22 is Other even though 2 is Few.
     */
    public static PluralCategory czechRule(int n) {
        switch (n)
        {
            case 1: return PluralCategory.One;
            case 2:
            case 3:
            case 4:
                return PluralCategory.Few;

            default:
                return PluralCategory.Other;
        }
    }

    public static PluralCategory danishRule(int n) {
        if(n != 1)
            return PluralCategory.Other;
        return PluralCategory.One;
    }

    public static PluralCategory dutchRule(int n) {
        if(n != 1)
            return PluralCategory.Other;
        return PluralCategory.One;
    }

    public static PluralCategory finnishRule(int n) {
        return defaultRule(n);
    }

    public static PluralCategory frenchRule(int n) {
        // values from 0-1 count as One
        if(n != 0 && n != 1) return PluralCategory.Other;
        return PluralCategory.One;
    }

    public static PluralCategory germanRule(int n) {
        return defaultRule(n);
    }

    public static PluralCategory greekRule(int n) {
        return defaultRule(n);
    }

    /**
     * Exact values 1 and 2 give One and Two, and 3 to 10 give Other. Past that, and for 0,
     * multiples of ten give Many, so 0 and 20 are Many while 21 is Other.
     */
    public static PluralCategory hebrewRule(int n) {
        int mod = n % 10;

        switch (n)
        {
            case 1: return PluralCategory.One;
            case 2: return PluralCategory.Two;
            case 3:case 4:case 5: case 6:case 7:case 8: case 9:case 10:
                return PluralCategory.Other;

            default:
                if (mod == 0)
                    return PluralCategory.Many;
                else
                    return PluralCategory.Other;
        }
    }

    public static PluralCategory hungarianRule(int n) {
        return defaultRule(n);
    }

    public static PluralCategory italianRule(int n) {

        return defaultRule(n);
    }

    public static PluralCategory latvianRule(int n) {
        // The checks run in order, so 0 becomes Zero before the digit tests; no count gives Other,
        // and both 5 and 12 give Many.
        int mod10 = n % 10;
        int mod100 = n % 100;

        if (n == 0) return PluralCategory.Zero; // zero
        else if (n==1) return PluralCategory.One; // one
        else if (mod10 == 1 && mod100 != 11) return PluralCategory.One; // one: ends in 1 but not in 11
        else return PluralCategory.Many; // other... which maps to many
    }

    public static PluralCategory norwegianBokmalRule(int n) {
        return defaultRule(n);
    }

    public static PluralCategory norwegianNynorskRule(int n) {
       return defaultRule(n);
    }


    /**
     * Only exactly 1 is One, so 21 gives Many. Endings 2 to 4 give Few unless the last two digits
     * are 12 to 14, where the switch breaks out to Many (22 is Few, 112 is Many).
     */
    public static PluralCategory polishRule(int n) {
        int mod10 = n % 10;
        int mod100 = n % 100;

        if (n == 1) return PluralCategory.One; // one
        else if (mod10 == 2 || mod10 == 3 || mod10 == 4) {
            switch (mod100) {
                case 12: case 13: case 14: break;
                default: return PluralCategory.Few; // few
            }
        }

        return PluralCategory.Many; // many
    }

    public static PluralCategory portugueseRule(int n) {
        if (n != 1) return PluralCategory.Other; // other
        else return PluralCategory.One; // one

    }

    /**
     * 0 and counts whose last two digits are 2 to 19 are Few, so 105 and 119 are Few while 101 and
     * 120 are Other.
     */
    public static PluralCategory romanianRule(int n) {
        int mod100 = n % 100;
        if (n==1) return PluralCategory.One; // one
        else if (n == 0 || (mod100 > 1 && mod100 <= 19)) return PluralCategory.Few; // few
        else return PluralCategory.Other; // other

    }

    public static PluralCategory russianRule(int n) {
        int mod10 = n % 10;

        // Last two digits 11 to 14 break out to Many before the last-digit tests, so 111 is Many
        // while 21 is One and 22 is Few. 0 and endings 5 to 9 also reach Many.
        switch (n % 100) {
            case 11: case 12: case 13: case 14: break;
            default:
                if (mod10 == 1) {
                    return PluralCategory.One; // one
                } else if (mod10 == 2 || mod10 == 3 || mod10 == 4) {
                    return PluralCategory.Few; // few
                }
                break;
        }
        return PluralCategory.Many; // many zero
    }

    /**
     * Exact values only, as in czechRule: 1 is One, 2 to 4 are Few, and 24 is Other.
     */
    public static PluralCategory slovakRule(int n) {
        if (n == 1) return PluralCategory.One; // one
        else if (n==2
                || n == 3
                || n==4)
            return PluralCategory.Few; // few
        else return PluralCategory.Other; // other
    }

    public static PluralCategory spanishRule(int n) {
        if (n != 1) return PluralCategory.Other; // other
        else return PluralCategory.One; // one
    }

    public static PluralCategory swedishRule(int n) {
        if (n != 1) return PluralCategory.Other; // other
        else return PluralCategory.One; // one
    }

    /**
     * Same arithmetic as russianRule: 31 is One, 33 is Few, and 13 and 25 are Many.
     */
    public static PluralCategory ukrainianRule(int n) {
        int mod10 = n % 10;

        switch (n % 100) {
            case 11: case 12: case 13: case 14: break;
            default:
                if (mod10 == 1) {
                    return PluralCategory.One; // one
                } else if (mod10 == 2 || mod10 == 3 || mod10 == 4) {
                    return PluralCategory.Few; // few
                }
                break;
        }

        // many zero
        return PluralCategory.Many;
    }



    /**
     * Filled in an instance initializer of an anonymous HashMap subclass. The map is raw, so
     * callers get Object values and must cast them to String. The final field stops reassignment
     * but not put or remove, and getPluralNames hands out this same shared map.
     */
    public static final HashMap pluralNames = new HashMap() {{
        put(PluralCategory.Zero, "zero");
        put(PluralCategory.One, "one");
        put(PluralCategory.Two, "two");
        put(PluralCategory.Few, "few");
        put(PluralCategory.Many, "many");
        put(PluralCategory.Other, "other");
    }};

    public static HashMap getPluralNames() { return pluralNames; }
}
