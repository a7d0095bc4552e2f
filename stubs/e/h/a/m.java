// Stand-in for a file/stream utility class (obfuscated as e.h.a.m; not served here): read a stream to text,
// close quietly, copy a stream into a named file.
package e.h.a;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class m {

    private m() {
    }

    /** Reads the whole stream as text in the given charset. */
    public static String a(InputStream in, String charsetName) throws IOException {
        return new String(in.readAllBytes(), charsetName);
    }

    /** Closes quietly; null is allowed. */
    public static void a(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
            // closing quietly
        }
    }

    /** Copies the stream into a file of that name under the files dir, closes the stream, returns the file. */
    public static File a(Context context, String fileName, InputStream in) throws IOException {
        File file = new File(context.getFilesDir(), fileName);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream src = in; OutputStream out = new FileOutputStream(file)) {
            src.transferTo(out);
        }
        return file;
    }
}
