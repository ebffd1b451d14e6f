// Stand-in for kotlin.jvm.internal.StringCompanionObject (a = INSTANCE).
package ok;

public final class StringCompanionObject {
    /**
     * A new object of this class, not Kotlin's own StringCompanionObject instance.
     */
    public static final StringCompanionObject INSTANCE = new StringCompanionObject();
    public static final StringCompanionObject a = INSTANCE;

    private StringCompanionObject() {
    }
}
