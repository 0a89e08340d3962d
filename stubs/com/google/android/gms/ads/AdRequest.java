// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here): an
// empty request. Only the members the app's ads package calls.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
