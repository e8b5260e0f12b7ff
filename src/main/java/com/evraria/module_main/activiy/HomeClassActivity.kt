/*
 * Shows a paged list of words for the category named by the "type" intent extra, with a footer for
 * moving between pages and buttons that hide or show parts of each row. The view model's word list
 * arrives as JSON strings that the observer parses into data, and then sets maxPage from the word
 * count. changePage then shows one slice of data in the adapter and renders the footer page
 * labels. Each footer control changes page and calls changePage again. Each toggle flips a flag on
 * the adapter and redraws every row.
 */
package com.evraria.module_main.activiy

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.QuickClickUtils
import com.evraria.module_main.R
import com.evraria.module_main.adapter.ClassWordAdapter
import com.evraria.module_main.databinding.ActivityHomeClassBinding
import com.evraria.module_main.databinding.AdapterClassWordFoolBinding
import com.evraria.module_main.entity.Word
import com.evraria.module_main.net.BookViewModel
import com.evraria.module_main.room.BookBasedata
import com.evraria.module_main.room.WordListApplication
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class HomeClassActivity : BaseViewModelActivity<ActivityHomeClassBinding, BookViewModel>() {
    private val classWordAdapter: ClassWordAdapter by lazy { ClassWordAdapter(this) }
    private lateinit var footerBinding: AdapterClassWordFoolBinding
    /**
     * Current page, counted from 1; maxPage stays 0 until the first word list has been parsed.
     */
    private var page: Int = 1
    private var maxPage: Int = 0

    /**
     * 记录单页单词数量
     */
    private val wordNumber = 10

    /**
     * Every word parsed for this category; each page shows a slice of this list, not a separate
     * load.
     */
    private val data: MutableList<Word> = mutableListOf()

    override fun createViewModel(): BookViewModel {
        // The factory takes the Room DAO, so the view model's queries run against the local book
        // database.
        return ViewModelProvider(this, WordListApplication(BookBasedata.getDataBase().dao()))[BookViewModel::class.java]
    }

    override fun createViewBinding(): ActivityHomeClassBinding {
        return ActivityHomeClassBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        val type = intent.getStringExtra("type")
        binding.title.setText(type)
        binding.word.adapter = classWordAdapter
        binding.word.layoutManager = LinearLayoutManager(this)
        binding.word.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)

        // 设置底部
        footerBinding = AdapterClassWordFoolBinding.inflate(layoutInflater, binding.word, false)
        // The footer holds the previous and next arrows and the labels for the previous, current
        // and next page numbers.
        classWordAdapter.setFooterView(footerBinding)

        model.wordList.observe(this) {
            for (d in it) {
                // Each entry stores one Word as a JSON string in its word field, and it is
                // appended to data.
                data.add(GsonUtils.fromJson(d.word, GsonUtils.getType(Word::class.java)))
            }

            // For example, 25 words gives 24 / 10 + 1 = 3 pages, 20 words 2 pages, and 0 words 1 page.
            maxPage = (data.size - 1) / wordNumber + 1
            // Shows the current page (page 1 on first load) and fills the footer labels.
            changePage()
            hideLoadingDialog()
        }

        // Without the extra, no query runs and the loading dialog is never shown, so the list
        // stays empty.
        if (type != null) {
            model.getWordList(type)
            showLoadingDialog()
        }

        footerBinding.after.setOnClickListener {
            // An interstitial ad is requested on every footer and toggle click, before the click's
            // own paging checks run.
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            // A fast repeat click also lands in this branch and shows the first-page toast, even
            // when page is above 1.
            if (page == 1 || QuickClickUtils.isFastClick()) {
                ToastUtils.showShort("已经是第一页啦")
            } else {
                page--
                changePage()
                binding.word.scrollToPosition(0)
            }
        }
        footerBinding.next.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            if (!QuickClickUtils.isFastClick()) {
                // On the last page the arrow does nothing.
                if (page != maxPage) {
                    page++
                    changePage()
                    binding.word.scrollToPosition(0)
                }
            }
        }
        footerBinding.nextPage.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            // The label holds page + 1, written by changePage, so it always parses as a number. As
            // with the next arrow, paging stops at maxPage.
            if (page != maxPage) {
                page = footerBinding.nextPage.text.toString().toInt()
                changePage()
                binding.word.scrollToPosition(0)
            }
        }
        footerBinding.afterPage.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            // The label holds page - 1, and changePage hides it on page 1.
            page = footerBinding.afterPage.text.toString().toInt()
            changePage()
            binding.word.scrollToPosition(0)
        }

        functionalAreaClickEvent()

    }

    /**
     * 切换页面
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun changePage() {
        // INVISIBLE keeps the previous-page label's space, so the other footer labels do not shift
        // on page 1.
        if (page != 1) {
            footerBinding.afterPage.text = "${page - 1}"
            footerBinding.afterPage.visibility = View.VISIBLE
        } else {
            footerBinding.afterPage.visibility = View.INVISIBLE
        }
        footerBinding.page.text = "${page}"
        footerBinding.nextPage.text = "${page + 1}"
        // 当前页的单词范围，末页可能不足一页
        val start = minOf((page - 1) * wordNumber, data.size)
        // For example, with 25 words on page 3, start = 20 and end = 25, so the last page shows 5
        // words. min keeps both bounds within data.size.
        val end = minOf(page * wordNumber, data.size)
        classWordAdapter.refreshData(data.subList(start, end))
    }

    /**
     * 功能区点击事件
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun functionalAreaClickEvent() {
        binding.isPhonetic.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            // The label is chosen from the flag before the flip on the next line, so each click
            // swaps both the text and the flag.
            binding.isPhonetic.text =
                if (classWordAdapter.isPhonetic) "音标" else "音标隐藏"
            classWordAdapter.isPhonetic = !classWordAdapter.isPhonetic
            classWordAdapter.notifyDataSetChanged()
        }
        binding.isInterpretation.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            binding.isInterpretation.text =
                if (classWordAdapter.isInterpretation) "释义" else "释义隐藏"
            classWordAdapter.isInterpretation = !classWordAdapter.isInterpretation
            classWordAdapter.notifyDataSetChanged()
        }
        binding.isWord.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            binding.isWord.text =
                if (classWordAdapter.isWord) "单词" else "单词隐藏"
            classWordAdapter.isWord = !classWordAdapter.isWord
            classWordAdapter.notifyDataSetChanged()
        }
        binding.back.setOnClickListener { finish() }
    }
}
