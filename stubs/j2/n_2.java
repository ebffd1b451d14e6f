// Stand-in for kotlin.Unit.
package j2;

public final class n_2 {
    public static final n_2 INSTANCE = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
