// Stand-in for com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation of the Tingyun
// (NetworkBench) monitoring agent (not served by any registry): decodes through BitmapFactory.
package com.networkbench.agent.impl.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class NBSBitmapFactoryInstrumentation {

    public static Bitmap decodeByteArray(byte[] data, int offset, int length, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }
}
