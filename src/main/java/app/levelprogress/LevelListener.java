package app.levelprogress;

/**
 * Told by LevelProgressDrawable of each level change, as a whole percentage from 0 to 100.
 */
public interface LevelListener {
  void onLevelChanged(int percent);
}
