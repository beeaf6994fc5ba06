/*
 * Fetches a response once the views are injected and routes it: an OK status goes to onSuccess,
 * any other status goes to onError with the server message, and a null response goes to onError
 * with the no-internet text.
 */
package com.cydafen.mundoseat.trivial.ranking

import androidx.fragment.app.Fragment

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.webservice.model.trivial.response.BaseResponse

import org.androidannotations.annotations.AfterViews

abstract class BaseTriviaRankings<T : BaseResponse> : Fragment() {

    @AfterViews
    fun afterViews() {
        requestValue()
    }

    open fun requestValue() {
        val value: T? = getRequestingValue()
        // This runs after the fetch, so a detached fragment still makes the request but drops its
        // result.
        if (activity == null) return
        value?.apply {
            if (status == "OK") {
                onSuccess(this)
            } else {
                onError(error_msg)
            }
        } ?: onError(getString(R.string.dialog_no_internet_msg))
    }

    abstract fun getRequestingValue(): T?

    abstract fun onSuccess(item: T)

    abstract fun onError(error: String?)
}
