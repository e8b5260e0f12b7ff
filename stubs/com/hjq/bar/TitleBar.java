/*
 * Stand-in for the TitleBar library's view, which no registry reachable here serves. The app only
 * inflates it, so it is a plain view.
 */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This TitleBar draws no title, back arrow or side buttons and ignores the TitleBar attributes set
 * in the layout. The library's TitleBar builds those views from those attributes.
 */
public class TitleBar extends FrameLayout {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
