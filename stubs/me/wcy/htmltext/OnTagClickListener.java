/*
 * Stand-in for the HtmlText library, which no registry reachable here serves: taps on the links and
 * images of the rendered text.
 */
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

public interface OnTagClickListener {
    /** An image was tapped: all image URLs of the text, in order, and the tapped one's index. */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
