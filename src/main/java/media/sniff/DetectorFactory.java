package media.sniff;

public interface DetectorFactory {

  /**
   * Creates a detector.
   *
   * @param fileTypeConfig The input the detector is created for.
   * @param isNewModel The flag passed along with it.
   * @return The detector.
   */
  Detector create(bc.a_2 fileTypeConfig, boolean isNewModel);
}
