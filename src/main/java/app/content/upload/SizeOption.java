/*
 * Immutable pair of an int size and an enabled flag, fixed at construction and read through two
 * getters.
 */
package app.content.upload;

public final class SizeOption {
  private final int size;
  private final boolean enabled;

  public SizeOption(int size, boolean enabled) {
    this.size = size;
    this.enabled = enabled;
  }

  public int getSize() {
    return size;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
