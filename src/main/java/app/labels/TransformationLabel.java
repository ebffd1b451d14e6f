package app.labels;

import app.tracking.types.MeasureUnit;

/**
 * A height or weight label on a photo: the text shown, its unit label and which measure it is.
 */
public final class TransformationLabel {
  private final String labelId;
  private final String value;
  private final MeasureUnit measureUnit;

  public TransformationLabel(String labelId, String value, MeasureUnit measureUnit) {
    this.labelId = labelId;
    this.value = value;
    this.measureUnit = measureUnit;
  }

  public String getLabelId() {
    return labelId;
  }

  public String getValue() {
    return value;
  }

  public MeasureUnit getMeasureUnit() {
    return measureUnit;
  }
}
