/*
 * Declares one match check over an untyped input and options.
 */
package media.sniff;

public interface Detector {

  interface MatchOptions {
  }

  boolean matches(Object input, MatchOptions options);
}
