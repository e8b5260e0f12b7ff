/*
 * Work started with launch reports to the screen through two LiveData that the activity observes:
 * loading drives the dialog and toast carries messages. send picks the way to set a value that
 * suits the calling thread.
 */
package com.evraria.lib_base.model

import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Asks its activity (BaseViewModelActivity) for the loading dialog and for toasts, from any thread.
 */
open class BaseViewModel : ViewModel() {
    private val loadingState = MutableLiveData<Boolean>()
    private val toastMessage = MutableLiveData<String?>()

    /**
     * Exposed read-only, so only this model's methods change them.
     */
    val loading: LiveData<Boolean> get() = loadingState
    val toast: LiveData<String?> get() = toastMessage

    fun showLoading() = loadingState.send(true)

    fun hideLoading() = loadingState.send(false)

    fun showToast(message: String?) = toastMessage.send(message)

    /**
     * Runs the block off the main thread (Room refuses blocking queries there); it is cancelled
     * with the model.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    private fun <T> MutableLiveData<T>.send(value: T) {
        // setValue throws off the main thread. postValue delivers later on the main thread and
        // keeps only the latest value posted in the meantime, so a show and a hide posted together
        // may arrive only as the hide.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
