/*
 * Subclasses supply the row binding and fill it with one entity. The adapter keeps its own copy of
 * the items and counts one extra position for the footer when a footer is set. It hands the same
 * footer binding back whenever the list asks for a footer holder. Rows sit at positions 0 to
 * items.size - 1, and the footer, if any, sits at items.size. The file also holds a tap throttle
 * that each view keeps for itself.
 */
package com.evraria.lib_base.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over view bindings: subclasses inflate a row and bind one entity to it. An
 * optional footer follows the rows.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<BaseRvAdapter.BindingHolder>() {
    /**
     * Private, so only refreshData changes the rows.
     */
    private val items = mutableListOf<T>()
    private var footer: ViewBinding? = null

    /**
     * Starts as a listener that does nothing, so it is never null.
     */
    var mItemClickListener: OnListClickListener<T> = object : OnListClickListener<T> {}

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    /**
     * Replaces the rows with a copy of the list, so the caller may pass a view such as subList.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFooterView(binding: ViewBinding) {
        footer = binding
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    /**
     * Example: 10 rows and a footer give 11 positions, with the footer at position 10.
     */
    override fun getItemCount(): Int = items.size + if (footer != null) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position == items.size && footer != null) TYPE_FOOTER else TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // Read into a local so the smart cast to non-null holds, since the property is a var.
        val footer = footer
        if (viewType == TYPE_FOOTER && footer != null) {
            (footer.root.parent as? ViewGroup)?.removeView(footer.root)
            return BindingHolder(footer)
        }
        // Subclasses only get TYPE_ROW here, because the footer type is answered above whenever a
        // footer is set.
        return BindingHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The footer position is skipped: its binding is filled by whoever passed it in. The cast
        // holds because every other holder came from getViewBinding.
        if (position < items.size) bindView(holder.binding as VB, items[position], position)
    }

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T) {}
    }

    private companion object {
        const val TYPE_ROW = 0
        const val TYPE_FOOTER = 1
    }
}

/**
 * A click listener that drops a tap coming within [interval] ms of the last one it passed on. Each
 * view keeps its own time, apart from QuickClickUtils.
 */
fun View.setOnFastClickListener(interval: Long = 500, block: (View) -> Unit) {
    // Starting at -interval lets the first tap through. Example with interval 500 and taps at
    // 1000, 1300 and 1600 ms: the first and last taps pass. A dropped tap leaves lastClick
    // unchanged, unlike QuickClickUtils, where every call restarts the interval.
    var lastClick = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            block(it)
        }
    }
}
