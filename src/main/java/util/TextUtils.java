package util;

import java.util.List;

/**
 * Joins names for one line of text, e.g. "Amy, Ben, Cleo", keeping the result within a number of
 * characters.
 */
public final class TextUtils {

    private TextUtils() {
    }

    public static String joinWithLimit(List<String> names, int limit) {
        return joinWithLimit(names, limit, ", ", false);
    }

    /**
     * Names are added in order while they fit in limit characters. With wholeNamesOnly, a name that
     * does not fit is left out and "…" ends the text; otherwise the text is cut at limit and "…"
     * added. Text that fits comes back unchanged.
     */
    public static String joinWithLimit(List<String> names, int limit, String separator,
            boolean wholeNamesOnly) {
        StringBuilder joined = new StringBuilder();
        for (String name : names) {
            String next = joined.length() == 0 ? name : separator + name;
            if (joined.length() + next.length() > limit) {
                if (wholeNamesOnly && joined.length() > 0) {
                    return joined.append('…').toString();
                }
                joined.append(next);
                return joined.substring(0, Math.max(0, limit)) + '…';
            }
            joined.append(next);
        }
        return joined.toString();
    }

    /**
     * Kotlin-style default arguments: bit 4 of mask takes the default separator (", "), bit 8 the
     * default wholeNamesOnly (false).
     */
    public static String joinWithLimit$default(List<String> names, int limit, String separator,
            boolean wholeNamesOnly, int mask, Object marker) {
        if ((mask & 4) != 0) {
            separator = ", ";
        }
        if ((mask & 8) != 0) {
            wholeNamesOnly = false;
        }
        return joinWithLimit(names, limit, separator, wholeNamesOnly);
    }
}
