// Stand-in for kotlin.text.StringsKt (minified names; a set bit in a $default form's mask takes the default).
package wk;

import java.util.List;

public final class g_2 {
    private g_2() {
    }

    /** indexOf$default */
    public static int I(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** split$default */
    public static List<String> b0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** trim */
    public static CharSequence r0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** replace$default */
    public static String s(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** trimEnd(CharSequence, vararg Char) */
    public static CharSequence s0(CharSequence text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    /** trimEnd(String, vararg Char) */
    public static String t0(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    /** last */
    public static char v0(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    /** contains$default */
    public static boolean x(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
