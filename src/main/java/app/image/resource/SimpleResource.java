/*
 * Wraps a non-null object as a Glide Resource that needs no cleanup on recycle and reports the
 * wrapped object's runtime class.
 */
package app.image.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public abstract class SimpleResource implements Resource {
  protected final Object data;

  public SimpleResource(Object data) {
    this.data = Preconditions.checkNotNull(data);
  }

  @Override
  public void recycle() {
    // Nothing to do.
  }

  @Override
  public Class getResourceClass() {
    return data.getClass();
  }

  @Override
  public final Object get() {
    return data;
  }

  @Override
  public final int getSize() {
    // Reports 1 for any data, so every resource counts the same in size-based accounting.
    return 1;
  }
}
