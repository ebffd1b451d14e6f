// Stand-in for kotlin.text.CharsKt (e = titlecase(Char)).
package wk;

public final class a_2 {
    private a_2() {
    }

    /** titlecase */
    public static String e(char c) {
        return kotlin.text.CharsKt.titlecase(c);
    }
}
