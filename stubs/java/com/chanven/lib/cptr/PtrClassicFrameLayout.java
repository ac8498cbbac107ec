// Stand-in for com.chanven.lib.cptr.PtrClassicFrameLayout of CommonPullToRefresh (Chanven, not served by any
// registry): the PtrFrameLayout with the classic header, used in the layouts; the header is not drawn here.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
