/*
 * The factory ignores both of its arguments and returns one shared instance, so every detector
 * created through getFactory is the same object and returns false for all inputs.
 */
package media.sniff;

/**
 * A {@link Detector} that never matches anything.
 */
public class NoMatchDetector implements Detector {

  private static final DetectorFactory factory = new NoMatchDetectorFactory();

  static final NoMatchDetector instance = new NoMatchDetector();

  public static DetectorFactory getFactory() {
    return factory;
  }

  @Override public boolean matches(Object input, MatchOptions options) {
    return false;
  }

  public static class NoMatchDetectorFactory implements DetectorFactory {
    @Override public Detector create(bc.a_2 fileTypeConfig,
        boolean isNewModel) {
      return instance;
    }
  }
}
