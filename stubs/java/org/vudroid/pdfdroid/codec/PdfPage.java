// Stand-in for org.vudroid.pdfdroid.codec.PdfPage of VuDroid (native MuPDF codec, not served by any registry);
// renders with android.graphics.pdf.PdfRenderer, which is opened and closed for each rendering.
package org.vudroid.pdfdroid.codec;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class PdfPage {
    private final File mFile;
    private final int mPageNumber;

    PdfPage(File file, int pageNumber) {
        mFile = file;
        mPageNumber = pageNumber;
    }

    /**
     * Renders the part pageSliceBounds of the page (fractions of the page: 0,0,1,1 is the whole page)
     * into a width x height bitmap on white.
     */
    public Bitmap renderBitmap(int width, int height, RectF pageSliceBounds) throws IOException {
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer renderer;
        try {
            renderer = new PdfRenderer(fd);
        } catch (IOException | RuntimeException e) {
            fd.close();
            throw e;
        }
        try {
            PdfRenderer.Page page = renderer.openPage(mPageNumber);
            try {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                float sliceWidth = pageSliceBounds.width() * page.getWidth();
                float sliceHeight = pageSliceBounds.height() * page.getHeight();
                Matrix matrix = new Matrix();
                matrix.postTranslate(-pageSliceBounds.left * page.getWidth(), -pageSliceBounds.top * page.getHeight());
                matrix.postScale(width / sliceWidth, height / sliceHeight);
                page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            } finally {
                page.close();
            }
        } finally {
            renderer.close();
        }
    }

    /** The renderer is closed after each rendering, so there is nothing to release. */
    public void recycle() {
    }
}
