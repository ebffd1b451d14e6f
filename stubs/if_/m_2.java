// Stand-in for the minified com.google.android.exoplayer2.upstream.DataReader (if_.m_2): is the real interface.
package if_;

import com.google.android.exoplayer2.upstream.DataReader;

public interface m_2 extends DataReader {
}
