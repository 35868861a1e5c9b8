// Stand-in for the ad SDK's AdView, which no registry serves: it fetches nothing and shows a
// plain placeholder banner.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    /**
     * The size and ad unit id are ignored, and loadAd ignores its request. The real view uses
     * these to fetch and size ads.
     */
    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }
}
