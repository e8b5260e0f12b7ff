/*
 * Shows a two-column grid of videos for the category named by the "title" intent extra, using
 * entries read from a bundled asset JSON file. getJson reads assets/type/<title>.json and parses
 * it into a list of VideoEntity, which fills the adapter. Tapping a grid item opens that entry's
 * video through its vid.
 */
package com.evraria.module_main.activiy

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.adapter.HomeVideoAdapter
import com.evraria.module_main.databinding.ActivityHomeMoveBinding
import com.evraria.module_main.entity.VideoEntity
import com.evraria.module_video.utils.JumpVideoActivityUtils

class HomeMoveActivity : BaseViewModelActivity<ActivityHomeMoveBinding, BaseViewModel>() {
    private val homeVideoAdapter: HomeVideoAdapter by lazy { HomeVideoAdapter(this) }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityHomeMoveBinding {
        return ActivityHomeMoveBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val type = intent.getStringExtra("title")
        // The same extra names the asset file and also becomes the window title.
        title = type
        binding.word.adapter = homeVideoAdapter
        binding.word.layoutManager = GridLayoutManager(this, 2)
        if (type != null) {
            // If parsing returns null, the grid gets no data.
            getJson(type)?.let {
                homeVideoAdapter.refreshData(it)
            }
        }

        homeVideoAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<VideoEntity> {
            override fun itemClick(view: View, position: Int, data: VideoEntity) {
                super.itemClick(view, position, data)
                // Only the entry's vid is passed on to the video screen.
                JumpVideoActivityUtils.jumpBiliVideo(this@HomeMoveActivity, data.vid)
            }
        })
    }

    /**
     * 根据type 获取data
     * @param type String
     */
    private fun getJson(type: String): MutableList<VideoEntity>? {
        // A list type is needed here because Gson cannot infer the element type of a generic list
        // at runtime.
        return GsonUtils.getGson().fromJson<MutableList<VideoEntity>?>(
            ResourceUtils.readAssets2String("type/${type}.json"),
            GsonUtils.getListType(VideoEntity::class.java)

        )
    }
}
