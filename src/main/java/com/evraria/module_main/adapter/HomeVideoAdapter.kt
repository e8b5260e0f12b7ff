/*
 * Binds one VideoEntity per row: its img field is loaded as the image through ImageGlideUtils and
 * its title is shown. A row tap is passed to the item click listener.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.AdapterHomeHotCourseBinding
import com.evraria.module_main.entity.VideoEntity

class HomeVideoAdapter(context: Context) :
    BaseRvAdapter<VideoEntity, AdapterHomeHotCourseBinding>(context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterHomeHotCourseBinding {
        return AdapterHomeHotCourseBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: AdapterHomeHotCourseBinding,
        entity: VideoEntity,
        position: Int
    ) {
        // img is used exactly as given, unlike the cover path in HomeClassAdapter, which gets a
        // host prefix.
        ImageGlideUtils.glideLoad(context, entity.img, binding.img)
        binding.title.text = entity.title
        binding.root.setOnFastClickListener {
            // position and entity are the ones captured at bind time, and no QuickClickUtils check
            // is made here.
            mItemClickListener.itemClick(it,position,entity)
        }
    }
}
