/*
 * Holds two floats fixed at construction in private final fields, read back through getFirst and
 * getSecond.
 */
package geometry;

public class FloatPair {

  private final float first;
  private final float second;

  public FloatPair(float first, float second) {
    this.first = first;
    this.second = second;
  }

  public float getSecond() {
    return second;
  }

  public float getFirst() {
    return first;
  }

}
