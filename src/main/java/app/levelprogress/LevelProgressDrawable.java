/*
 * Turns drawable level changes into whole percentages for a listener and draws nothing itself, so
 * it serves only as a level-change hook.
 */
package app.levelprogress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Drawable that draws nothing and reports each level change (0 to 10000) to its LevelListener
 * as a percentage.
 */
public class LevelProgressDrawable extends Drawable {
  private final LevelListener levelListener;

  public LevelProgressDrawable(LevelListener levelListener) {
    this.levelListener = levelListener;
  }

  @Override
  protected boolean onLevelChange(int level) {
    // Levels run from 0 to 10000, and the cast truncates: 5000 gives 0.5 and then 50, while 9999
    // gives 99.99 and then 99.
    final double levelPercent = level / 10000.0;
    final int somePercentValue = (int) (levelPercent * 100);

    // A null listener is allowed; the level is then converted but not reported.
    if (levelListener != null) {
      levelListener.onLevelChanged(somePercentValue);
    }

    // Passes on the base class result, which tells callers whether the drawable needs redrawing.
    return super.onLevelChange(level);
  }

  @Override
  public void draw(Canvas canvas) {

  }

  @Override
  public void setAlpha(int alpha) {

  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {

  }

  @Override
  public int getOpacity() {
    return 0;
  }
}
