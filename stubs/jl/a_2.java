// Stand-in for jl.a_2: a stream-to-file copy utility (a = copy an InputStream into a File); no
// library serves it, so it copies with plain java.io streams.
package jl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {
    private a_2() {
    }

    public static void a(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
