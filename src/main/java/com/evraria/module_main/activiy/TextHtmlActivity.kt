/*
 * Shows an HTML string passed in the launching intent as rich text in binding.htmlText, and uses
 * the "title" extra as the screen title. The HtmlText builder gets an image loader that fetches
 * each embedded image as a bitmap through Glide and reports success or failure back to the
 * library's callback. It also supplies placeholder drawables for images still loading and images
 * that failed. The view model is a plain BaseViewModel, so all the work happens in initView.
 */
package com.evraria.module_main.activiy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivetyMainTextBinding

import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText
import me.wcy.htmltext.OnTagClickListener

class TextHtmlActivity : BaseViewModelActivity<ActivetyMainTextBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivetyMainTextBinding {
        return ActivetyMainTextBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Either extra may be null if the starter omits it, and the html value goes straight to
        // HtmlText.from unchecked.
        val htmlText = intent.getStringExtra("html")
        title = intent.getStringExtra("title")
        HtmlText.from(htmlText)
            .setImageLoader(object : HtmlImageLoader {
                override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                    // Glide is bound to this activity, so each request follows the activity's
                    // lifecycle. Each image URL that HtmlText asks for arrives here, and callback
                    // receives either the decoded bitmap or a failure.
                    Glide.with(this@TextHtmlActivity)
                        .asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // The superclass handling runs first, then the failure is passed
                                // on to the HtmlText callback.
                                super.onLoadFailed(errorDrawable)
                                callback.onLoadFailed()
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                callback.onLoadComplete(resource)
                            }

                        })
                }

                override fun getDefaultDrawable(): Drawable {
                    // The !! turns a missing drawable resource into an exception, and
                    // getErrorDrawable below does the same.
                    return ContextCompat.getDrawable(
                        this@TextHtmlActivity,
                        R.drawable.image_placeholder_loading
                    )!!
                }

                override fun getErrorDrawable(): Drawable {
                    return ContextCompat.getDrawable(
                        this@TextHtmlActivity,
                        R.drawable.image_placeholder_fail
                    )!!
                }

                override fun getMaxWidth(): Int {
                    // Returns the TextView's current width, which is 0 if the view has not been
                    // measured and laid out when the library asks.
                    return binding.htmlText.width
                }

                override fun fitWidth(): Boolean {
                    return false
                }
            })
            .setOnTagClickListener(object :OnTagClickListener{
                override fun onImageClick(context: Context?, urlList: MutableList<String>?, position: Int) {
                }

                override fun onLinkClick(context: Context?, url: String?) {
                }

            })
            .into(binding.htmlText)

    }
}
