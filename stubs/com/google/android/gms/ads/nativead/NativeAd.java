// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, not served
// here): a plain ad whose texts say it is a stand-in, with a grey icon. Only the members the app
// calls.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    public NativeAd() {
    }

    public String getHeadline() {
        return "Stand-in ad";
    }

    public String getBody() {
        return "This ad comes from the stand-in for the Google Mobile Ads SDK.";
    }

    public String getCallToAction() {
        return "Stand-in";
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.LTGRAY);
            }
        };
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
