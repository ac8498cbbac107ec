/*
 * Renders one page of a PDF into a Bitmap through the vudroid codec. Pdf2Bitmap opens the file,
 * takes the page at the given index, renders it at the requested size, and frees the page,
 * document and context in finally, whether or not rendering succeeded. getPdfCover renders page
 * index 0 of a File. Errors from opening or rendering reach the caller as exceptions.
 */
package com.lorrirex.dpcasale.util;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.io.File;

import org.vudroid.pdfdroid.codec.PdfContext;
import org.vudroid.pdfdroid.codec.PdfDocument;
import org.vudroid.pdfdroid.codec.PdfPage;

public class PdfUtil {
    public static Bitmap getPdfCover(File file, int targetWidth, int targetHeight) throws Exception {
        return Pdf2Bitmap(file.getAbsolutePath(), 0, targetWidth, targetHeight);
    }
    /**
     * 将 pdf 文件转成 Bitmap 图片
     *
     * @param path     pdf文件路径
     * @param pageNum  需要转换 pdf 文件的页数
     * @param width    需要 Bitmap 图片的宽
     * @param height   需要 Bitmap 图片的高
     * @return
     * @throws Exception
     */
    public static Bitmap Pdf2Bitmap(String path, int pageNum, int width, int height) throws Exception {
        PdfContext pdf_conext = new PdfContext();
        PdfDocument doc = null;
        PdfPage vuPage = null;
        try {
            doc = (PdfDocument) pdf_conext.openDocument(path);
            vuPage = (PdfPage) doc.getPage(pageNum);
            // A rectangle from 0 to 1 on both axes selects the whole page in relative coordinates
            // rather than a slice of it.
            RectF rf = new RectF();
            rf.right = 1;
            rf.bottom = 1;
            Bitmap bitmap =vuPage.renderBitmap(width, height, rf);
            return bitmap;
        } finally {
            if (vuPage != null) {
                vuPage.recycle();
            }
            if (doc != null) {
                doc.recycle();
            }
            pdf_conext.recycle();
        }
    }
}
