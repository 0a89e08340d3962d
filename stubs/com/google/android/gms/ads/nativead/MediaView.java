// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK, not served
// here): an empty FrameLayout, as the stand-in ad has no media. Only what the app's layouts use.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
