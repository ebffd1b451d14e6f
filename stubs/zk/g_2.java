// Stand-in for kotlin.text.StringsKt (older build: s = replace$default; a set bit in mask takes the default).
package zk;

public final class g_2 {
    private g_2() {
    }

    /** replace$default */
    public static String s(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
