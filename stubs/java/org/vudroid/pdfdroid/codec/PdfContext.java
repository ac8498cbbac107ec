// Stand-in for org.vudroid.pdfdroid.codec.PdfContext of VuDroid (native MuPDF codec, not served by any registry);
// backed by android.graphics.pdf.PdfRenderer.
package org.vudroid.pdfdroid.codec;

import java.io.FileNotFoundException;
import java.io.File;

public class PdfContext {

    public PdfDocument openDocument(String path) throws FileNotFoundException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        return new PdfDocument(file);
    }

    /** Nothing stays open between renderings here, so there is nothing to release. */
    public void recycle() {
    }
}
