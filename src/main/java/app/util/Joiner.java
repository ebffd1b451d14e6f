/*
 * Concatenates the string forms of a sequence with a fixed separator between neighbours and none
 * at either end. An empty sequence gives "". join builds into a fresh StringBuilder via
 * appendToBuilder and appendTo. Items that are not character sequences go through toString, so a
 * null item throws.
 */
package app.util;

import java.io.IOException;
import java.util.Iterator;

public class Joiner {

  private final String separator;

  private Joiner(String separator) {
    this.separator = separator;
  }

  public static Joiner on(String separator) {
    return new Joiner(separator);
  }

  public Appendable appendTo(Appendable appendable, Iterator<?> parts) throws IOException {
    if (parts.hasNext()) {
      appendable.append(toCharSequence(parts.next()));
      while (parts.hasNext()) {
        appendable.append(separator);
        appendable.append(toCharSequence(parts.next()));
      }
    }
    return appendable;
  }

  /**
   * StringBuilder's append never throws IOException, so the checked exception is rethrown as an
   * AssertionError.
   */
  public final StringBuilder appendToBuilder(StringBuilder builder, Iterator<?> parts) {
    try {
      appendTo(builder, parts);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    return builder;
  }

  public final String join(Iterable<?> parts) {
    return join(parts.iterator());
  }

  public final String join(Iterator<?> tokens) {
    return appendToBuilder(new StringBuilder(), tokens).toString();
  }

  CharSequence toCharSequence(Object part) {
    return part instanceof CharSequence ? (CharSequence) part : part.toString();
  }
}
