package app.listitems;

/**
 * One row of a name list: the name, an optional badge icon and an optional second line.
 */
public class ClickableName {
  private final String name;
  private Integer iconRes;
  private String secondLine;
  private boolean pending;

  public ClickableName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Integer getIconRes() {
    return iconRes;
  }

  public void setBadge(int iconRes) {
    this.iconRes = iconRes;
  }

  public String getSecondLine() {
    return secondLine;
  }

  public void setSubtitle(String subtitle) {
    this.secondLine = subtitle;
  }

  /** A row with a second line is shown in the two-line layout. */
  public boolean isDoubleLine() {
    return secondLine != null;
  }

  public boolean isPending() {
    return pending;
  }

  public void setPending(boolean pending) {
    this.pending = pending;
  }
}
