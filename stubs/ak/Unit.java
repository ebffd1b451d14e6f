// Stand-in for kotlin.Unit (a = INSTANCE).
package ak;

/**
 * A class apart from kotlin.Unit, so its instance never equals kotlin.Unit.INSTANCE; only toString
 * matches.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
