/*
 * Binds one BookListItem per row: cover image, name, word total and description. A row tap is
 * forwarded to the item click listener with the position and item captured at bind time.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.lib_base.utils.QuickClickUtils
import com.evraria.module_main.databinding.AdapterMainHomeClassBinding
import com.evraria.module_main.entity.BookListItem

class HomeClassAdapter(context: Context) :
    BaseRvAdapter<BookListItem, AdapterMainHomeClassBinding>(context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterMainHomeClassBinding {
        return AdapterMainHomeClassBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: AdapterMainHomeClassBinding,
        entity: BookListItem,
        position: Int
    ) {
        // properties.cover is appended to a fixed host, so it must be a path on that host rather
        // than a full URL.
        ImageGlideUtils.glideLoad(
            context,
            "https://wordforest.cn" + entity.properties.cover,
            binding.img
        )
        binding.title.text = entity.name
        // For a total of 3000, this shows 词汇量：3000.
        binding.vocabulary.text = "词汇量：${entity.total}"

        binding.root.setOnFastClickListener {
            // On top of setOnFastClickListener, the tap is forwarded only when
            // QuickClickUtils.isFastClick() returns false.
            if (!QuickClickUtils.isFastClick())
                mItemClickListener.itemClick(it, position, entity)
        }

        binding.context.text = entity.properties.description
    }
}
