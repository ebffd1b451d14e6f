// Stand-in for the minified com.google.android.exoplayer2.ParserException (md.s2_2): is the real ParserException,
// with the newer (message, cause, contentIsMalformed, dataType) constructor the code calls.
package md;

import com.google.android.exoplayer2.ParserException;

public class s2_2 extends ParserException {
  public s2_2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
    super(message, cause);
  }
}
