// Stand-in for kotlin.text.StringsKt (older build: B = indexOf$default, m = replace$default;
// a set bit in mask takes the default).
package h.w;

public final class e_2 {
    private e_2() {
    }

    /** indexOf$default */
    public static int B(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** replace$default */
    public static String m(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
