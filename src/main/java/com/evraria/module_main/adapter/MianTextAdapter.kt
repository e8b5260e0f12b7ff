/*
 * Binds each EnglishText to a row that shows only its title. A tap on the row is reported to the
 * item click listener together with the row position and the item.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.databinding.AdapterMianStrategyBinding
import com.evraria.module_main.entity.EnglishText

class MianTextAdapter(context: Context) :
    BaseRvAdapter<EnglishText, AdapterMianStrategyBinding>(context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterMianStrategyBinding {
        return AdapterMianStrategyBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: AdapterMianStrategyBinding,
        entity: EnglishText,
        position: Int
    ) {
        binding.title.text = entity.title
        // The listener is replaced on every bind, so a recycled row reports the item it was last
        // bound to.
        binding.root.setOnFastClickListener {
            mItemClickListener.itemClick(it,position,entity)
        }
    }
}
