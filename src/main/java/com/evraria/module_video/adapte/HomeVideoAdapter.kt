/*
 * Binds each VideoEntity to the hot course card layout in a list. Each row loads the entity's
 * image through ImageGlideUtils and sets its title, and a click on the whole card passes the view,
 * position and entity to mItemClickListener.
 */
package com.evraria.module_video.adapte

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_video.databinding.AdapterHomeHotCourseBinding
import com.evraria.module_video.entity.VideoEntity

class HomeVideoAdapter(context: Context) :
    BaseRvAdapter<VideoEntity, AdapterHomeHotCourseBinding>(context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterHomeHotCourseBinding {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return AdapterHomeHotCourseBinding.inflate(from, parent, false)

    }

    override fun bindView(binding: AdapterHomeHotCourseBinding, entity: VideoEntity, position: Int) {
        ImageGlideUtils.glideLoad(this.context,entity.img,binding.img)
        binding.title.text=entity.title
        binding.root.setOnClickListener { mItemClickListener.itemClick(it, position, entity) }
    }
}
