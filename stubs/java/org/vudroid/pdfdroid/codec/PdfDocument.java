// Stand-in for org.vudroid.pdfdroid.codec.PdfDocument of VuDroid (native MuPDF codec, not served by any
// registry); backed by android.graphics.pdf.PdfRenderer.
package org.vudroid.pdfdroid.codec;

import java.io.File;

public class PdfDocument {
    private final File mFile;

    PdfDocument(File file) {
        mFile = file;
    }

    /** Page pageNumber, counted from 0. */
    public PdfPage getPage(int pageNumber) {
        return new PdfPage(mFile, pageNumber);
    }

    /** Nothing stays open between renderings here, so there is nothing to release. */
    public void recycle() {
    }
}
