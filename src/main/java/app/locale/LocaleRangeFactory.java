/*
 * Builds a Locale.LanguageRange from a range string through its one-argument constructor.
 */
package app.locale;

import java.util.Locale;

public final class LocaleRangeFactory {
    public static Locale.LanguageRange createLanguageRange(String range) {
        return new Locale.LanguageRange(range);
    }
}
