/*
 * Binds one Word per list row: its 1-based index, spelling, two phonetic strings and four
 * part-of-speech meanings. It then shows or hides groups of views according to three flags the
 * caller sets on the adapter. Two voice buttons each build an audio request from the word and hand
 * it to MediaPlayerUtils with the button's checked state. The flags are read at bind time, so
 * changing them affects a row only when it is bound again.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.databinding.AdapterClassWordBinding
import com.evraria.module_main.entity.Word
import com.evraria.module_main.utils.MediaPlayerUtils

class ClassWordAdapter(context: Context) :
    BaseRvAdapter<Word, AdapterClassWordBinding>(context) {
    var isWord = true // 是否有单词
    var isPhonetic = true // 是否有音标
    var isInterpretation = true // 是否有解释
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterClassWordBinding {
        return AdapterClassWordBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: AdapterClassWordBinding,
        entity: Word,
        position: Int
    ) {
        binding.apply {
            // Position is zero-based, so the first row shows 1.
            index.text = "${position + 1}" // 下标
            word.text = entity.word // 单词
            us.text = "美 /${entity.usPhonetic}/" // 美标
            ua.text = "英 /${entity.ukPhonetic}/" // 英标
            // Each null meaning falls back to 无, so a word with only a noun meaning gives "V. 无"
            // on the v line.
            n.text = "N. ${entity.translations.meanings.N ?: "无"}"
            v.text = "V. ${entity.translations.meanings.V ?: "无"}"
            adj.text = "ADJ. ${entity.translations.meanings.ADJ ?: "无"}"
            adv.text = "ADV. ${entity.translations.meanings.ADV ?: "无"}"

            if (isWord) { // 是否需要单词
                word.visibility = View.VISIBLE
            } else {
                word.visibility = View.GONE
            }

            if (isPhonetic) { // 是否需要音标
                usPhonetic.visibility = View.VISIBLE
                uaPhonetic.visibility = View.VISIBLE
            } else {
                usPhonetic.visibility = View.GONE
                uaPhonetic.visibility = View.GONE
            }

            // Inside binding.apply, the bare name isInterpretation resolves to the binding's view,
            // so the adapter's flag needs the qualified reference. The unqualified isWord and
            // isPhonetic above are Booleans and so reach the adapter fields.
            if (this@ClassWordAdapter.isInterpretation){
                isInterpretation.visibility = View.VISIBLE
            }else {
                isInterpretation.visibility = View.GONE
            }

            // Both listeners put entity.word into the query. uaVoice sends type 1 and usVoice
            // sends type 2, each with the button's checked state at click time.
            uaVoice.setOnFastClickListener {
                MediaPlayerUtils.audioPrepare(
                    "https://dict.youdao.com/dictvoice?audio=${entity.word}&type=1",
                    uaVoice.isChecked
                )
            }
            usVoice.setOnFastClickListener {
                MediaPlayerUtils.audioPrepare(
                    "https://dict.youdao.com/dictvoice?audio=${entity.word}&type=2",
                    usVoice.isChecked
                )
            }
        }
    }

}
