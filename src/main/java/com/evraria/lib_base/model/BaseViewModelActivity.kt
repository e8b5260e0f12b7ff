/*
 * Subclasses supply the binding, the model and initView, and onCreate wires them up in that order.
 * One loading dialog is made lazily, and the model's loading value shows and hides it.
 */
package com.evraria.lib_base.model

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils

/**
 * Sets the binding's root as the content, creates the model and shows what it asks for (loading
 * dialog, toasts), then hands over to initView.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var model: VM
    private var loadingDialog: Dialog? = null

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding and model are both set before initView runs, so subclasses can use them there.
        // Observers tied to this activity only deliver while it is started.
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        model.loading.observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
        model.toast.observe(this) { ToastUtils.showShort(it) }
        initView()
    }

    fun showLoadingDialog() {
        // Made once and reused. It is not cancelable, so only hideLoadingDialog closes it.
        val dialog = loadingDialog ?: AlertDialog.Builder(this)
            .setView(ProgressBar(this))
            .setCancelable(false)
            .create()
            .also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before the activity goes, so the dialog's window is not left attached to a
        // destroyed activity.
        hideLoadingDialog()
        super.onDestroy()
    }
}
