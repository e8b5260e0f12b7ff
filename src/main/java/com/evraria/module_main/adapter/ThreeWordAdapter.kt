/*
 * Binds each string in the list to a row that shows the word, its one-based position and two voice
 * toggles. Tapping either toggle first checks that the word is made only of letters. If it is, the
 * toggle passes MediaPlayerUtils a dictionary audio URL built from the word, along with the
 * toggle's current checked state. The two URLs differ only in their type query value.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.databinding.AdapterThreeWordBinding
import com.evraria.module_main.utils.MediaPlayerUtils
import java.util.regex.Pattern

class ThreeWordAdapter(context: Context) :
    BaseRvAdapter<String, AdapterThreeWordBinding>(context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterThreeWordBinding {
        return AdapterThreeWordBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterThreeWordBinding, entity: String, position: Int) {
        binding.word.text = entity
        // Adapter positions start at 0, so the first row is labelled "1".
        binding.index.text = (position + 1).toString()
        binding.uaVoice.setOnFastClickListener {
            if (!validateEn(entity)) return@setOnFastClickListener
            MediaPlayerUtils.audioPrepare(
                "https://dict.youdao.com/dictvoice?audio=${entity}&type=1",
                binding.uaVoice.isChecked
            )
        }
        binding.usVoice.setOnFastClickListener {
            if (!validateEn(entity)) return@setOnFastClickListener
            MediaPlayerUtils.audioPrepare(
                "https://dict.youdao.com/dictvoice?audio=${entity}&type=2",
                binding.usVoice.isChecked
            )
        }
    }

    /**
     * The whole string must match, and at least one letter is required, so "", "ice cream" and
     * "café" all fail. On failure a short toast is shown and no audio is requested.
     */
    private fun validateEn(text: String): Boolean {
        if (!Pattern.matches("[a-zA-Z]+", text)) {
            Toast.makeText(context, "输入的值中含有非英文字母", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

}
