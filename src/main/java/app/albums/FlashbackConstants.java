/*
 * Holds one string key, which is exposed only through a static getter.
 */
package app.albums;

public abstract class FlashbackConstants {
    private static final String flashbackWork = "FLASHBACK_WORK";

    public static final String getFlashbackWork() {
        return flashbackWork;
    }
}
