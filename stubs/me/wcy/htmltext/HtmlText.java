/*
 * Stand-in for the HtmlText library, which no registry reachable here serves: renders HTML into a
 * TextView with android.text.Html, loads each <img> through the HtmlImageLoader (its default
 * drawable meanwhile, the loaded bitmap or its error drawable after) and passes taps on links and
 * images to the OnTagClickListener.
 */
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HtmlText {
    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(final TextView textView) {
        final List<String> imageUrls = new ArrayList<>();
        Spanned html = Html.fromHtml(source == null ? "" : source,
                url -> getImage(textView, url, imageUrls), null);
        SpannableStringBuilder text = new SpannableStringBuilder(html);

        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String url = span.getURL();
            replaceSpan(text, span, new URLSpan(url) {
                @Override
                public void onClick(View widget) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onLinkClick(widget.getContext(), url);
                    } else {
                        super.onClick(widget);
                    }
                }
            });
        }
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onImageClick(widget.getContext(), imageUrls, position);
                    }
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
    }

    private Drawable getImage(final TextView textView, String url, List<String> imageUrls) {
        imageUrls.add(url);
        if (imageLoader == null) {
            return null;
        }
        final ImageHolder holder = new ImageHolder();
        holder.show(imageLoader.getDefaultDrawable());
        imageLoader.loadImage(url, new HtmlImageLoader.Callback() {
            @Override
            public void onLoadComplete(Bitmap bitmap) {
                holder.show(new BitmapDrawable(textView.getResources(), bitmap));
                // A new layout measures the image at its new size.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadFailed() {
                holder.show(imageLoader.getErrorDrawable());
                textView.setText(textView.getText());
            }
        });
        return holder;
    }

    private static void replaceSpan(SpannableStringBuilder text, Object old, Object span) {
        int start = text.getSpanStart(old);
        int end = text.getSpanEnd(old);
        int flags = text.getSpanFlags(old);
        text.removeSpan(old);
        text.setSpan(span, start, end, flags);
    }

    /** The drawable an ImageSpan keeps, showing whichever image is current (getCurrent()). */
    private final class ImageHolder extends Drawable {
        private Drawable drawable;

        void show(Drawable image) {
            drawable = image;
            if (image == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = Math.max(image.getIntrinsicWidth(), 0);
            int height = Math.max(image.getIntrinsicHeight(), 0);
            int maxWidth = imageLoader.getMaxWidth();
            if (maxWidth > 0 && width > 0 && (imageLoader.fitWidth() || width > maxWidth)) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            invalidateSelf();
        }

        @Override
        public Drawable getCurrent() {
            return drawable != null ? drawable : this;
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
