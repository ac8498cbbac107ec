// Stand-in for com.github.barteksc.pdfviewer.PDFView (barteksc/AndroidPdfViewer). That library is not served by
// the registries this build uses, and it renders through native pdfium, which does not run on the host JVM; this
// view renders with android.graphics.pdf.PdfRenderer instead. load() renders every page into an ImageView in a
// vertical list, or a horizontal one of page-wide pages with swipeHorizontal(true).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends FrameLayout {
    private static final String TAG = "PDFView";
    // all page bitmaps together stay below this many bytes; larger documents render at a lower resolution
    private static final long MAX_BYTES = 48L * 1024 * 1024;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    // bumped by every load and recycle; pages rendered for an older value are dropped
    private volatile int mGeneration;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Drops the shown pages and stops a load still running. */
    public void recycle() {
        mGeneration++;
        removeAllViews();
        for (Bitmap bitmap : mBitmaps) {
            bitmap.recycle();
        }
        mBitmaps.clear();
    }

    public class Configurator {
        private final File mFile;
        private int mDefaultPage;
        private boolean mEnableSwipe = true;
        private boolean mSwipeHorizontal;

        private Configurator(File file) {
            mFile = file;
        }

        public Configurator defaultPage(int page) {
            mDefaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            mEnableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            mSwipeHorizontal = swipeHorizontal;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }

    private void load(final Configurator config) {
        recycle();
        final int generation = mGeneration;
        final boolean horizontal = config.mSwipeHorizontal;
        // The pages here are plain ImageViews in a scroll view and cannot be zoomed, unlike the
        // library's view, which supports pinch and double-tap zoom.
        final ViewGroup scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        final LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(pages, new LayoutParams(horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        scroller.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // swipe disabled: the touch is consumed before the scroll view sees it
                return !config.mEnableSwipe;
            }
        });
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        new Thread(new Runnable() {
            @Override
            public void run() {
                render(config, generation, width, scroller, pages);
            }
        }, "pdf-render").start();
    }

    private void render(Configurator config, final int generation, final int width, final ViewGroup scroller,
                        final LinearLayout pages) {
        try {
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(config.mFile, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer;
            try {
                renderer = new PdfRenderer(fd);
            } catch (Exception e) {
                fd.close();
                throw e;
            }
            try {
                int count = renderer.getPageCount();
                double bytes = 0;
                // Unlike the library, which renders only the visible parts on demand, this stub
                // renders all pages up front. It first sums their ARGB bitmap sizes at full width
                // and then shrinks both sides by the square root of MAX_BYTES / total. For
                // example, a total of 4 × MAX_BYTES gives scale 0.5.
                for (int i = 0; i < count; i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    bytes += 4.0 * width * width * page.getHeight() / page.getWidth();
                    page.close();
                }
                float scale = bytes > MAX_BYTES ? (float) Math.sqrt(MAX_BYTES / bytes) : 1f;
                int defaultPage = Math.max(0, Math.min(config.mDefaultPage, count - 1));
                for (int i = 0; i < count && generation == mGeneration; i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    int bitmapWidth = Math.max(1, Math.round(width * scale));
                    int bitmapHeight = Math.max(1, Math.round((float) bitmapWidth * page.getHeight() / page.getWidth()));
                    final Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    final boolean isDefault = i == defaultPage;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            addPage(generation, bitmap, width, scroller, pages, isDefault);
                        }
                    });
                }
            } finally {
                renderer.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot render " + config.mFile, e);
        }
    }

    private void addPage(int generation, Bitmap bitmap, int width, final ViewGroup scroller, LinearLayout pages,
                         boolean isDefault) {
        if (generation != mGeneration) {
            bitmap.recycle();
            return;
        }
        mBitmaps.add(bitmap);
        boolean horizontal = pages.getOrientation() == LinearLayout.HORIZONTAL;
        final ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);
        pages.addView(image, new LinearLayout.LayoutParams(horizontal ? width : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        if (isDefault) {
            image.post(new Runnable() {
                @Override
                public void run() {
                    scroller.scrollTo(image.getLeft(), image.getTop());
                }
            });
        }
    }
}
