// Stand-in for app.styleable.n_2: kotlin.Unit.
package app.styleable;

public final class n_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private n_2() {
    }
}
