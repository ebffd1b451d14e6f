// Stand-in for kotlin.text.StringsKt (real names and minified $default forms; a set bit in mask takes the default).
package wk;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    /** indexOf$default */
    public static int I(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return indexOf$default(text, string, startIndex, ignoreCase, mask, unused);
    }

    public static int indexOf$default(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf$default */
    public static int N(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.lastIndexOf(text, string,
                (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** split */
    public static List<String> Z(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** split$default */
    public static List<String> b0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** substringBefore$default */
    public static String q0(String text, String delimiter, String missingDelimiterValue, int mask, Object unused) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    /** trim */
    public static CharSequence r0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** replace$default */
    public static String s(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return replace$default(text, oldValue, newValue, ignoreCase, mask, unused);
    }

    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** contains$default */
    public static boolean x(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
