package app.scroll;

/** The scroller calls that a fling needs; OverScrollerWrapper hands them to an OverScroller. */
public abstract class ScrollerProxy {
  public abstract void fling(int x, int y, int velocityX, int velocityY, int minX, int maxX,
      int minY, int maxY, int overX, int overY);

  public abstract void forceFinished(boolean shouldAbort);

  public abstract int getCurrX();

  public abstract int getCurrY();

  public abstract boolean isFinished();
}
