/*
 * Stand-in for SpinKit's SpinKitView, which no package registry serves: a plain indeterminate
 * ProgressBar that layouts can declare as the loading spinner.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    /**
     * Shows the platform's plain spinner; unlike SpinKit, which draws its styled animation, it
     * ignores SpinKit's style and colour attributes.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
