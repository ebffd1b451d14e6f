/*
 * Single-method callback that hands a TreasureFragment to its implementer.
 */
package app.scheduling;

public interface GemCallback {
    void onEvent(TreasureFragment treasureFragment);
}
