package scrollprogress;

import android.view.MotionEvent;

import geometry.FloatPair;

public abstract class TouchProgressBase implements TouchProgressSource {

  private FloatPair bounds;

  TouchProgressBase(FloatPair bounds)
  {
    this.bounds=bounds;
  }

  @Override
  public float getTouchFraction(MotionEvent ev) {
    float Y = ev.getY();

    if(Y <= this.bounds.getFirst()) {
      return 0F;
    }
    else if(Y >= this.bounds.getSecond()) {
      return 1F;
    }
    else{
      // Between the bounds the result is the offset from the lower bound over the span; e.g. bounds
      // (100, 500) and Y 300 give 0.5.
      return (Y - this.bounds.getFirst()) / (this.bounds.getSecond() - this.bounds.getFirst());
    }
  }


  public void setBounds(FloatPair bounds) {
    this.bounds = bounds;
  }
}
