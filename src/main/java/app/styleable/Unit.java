package app.styleable;

/**
 * A value that carries nothing. There is one instance.
 */
public final class Unit {
  public static final Unit INSTANCE = new Unit();

  private Unit() {
  }
}
