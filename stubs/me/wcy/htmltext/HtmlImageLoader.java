/*
 * Stand-in for the HtmlText library, which no registry reachable here serves: the image loader that
 * HtmlText asks for each <img>.
 */
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface HtmlImageLoader {
    /** Loads the image at url and reports to the callback, on the main thread. */
    void loadImage(String url, Callback callback);

    /** Shown while the image loads. */
    Drawable getDefaultDrawable();

    /** Shown when the image could not be loaded. */
    Drawable getErrorDrawable();

    /** The widest an image may be shown, in pixels; 0 or less for no limit. */
    int getMaxWidth();

    /** Whether every image is scaled to getMaxWidth(). */
    boolean fitWidth();

    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }
}
