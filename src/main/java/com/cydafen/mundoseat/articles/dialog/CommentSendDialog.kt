/*
 * A DialogFragment whose two buttons only forward to callbacks stored by the setters; it holds no
 * other state.
 */
package com.cydafen.mundoseat.articles.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cydafen.mundoseat.databinding.DialogCommentSendBinding

/**
 * Tells the user the comment was sent: "rules" and "agree" hand over to the callbacks set here.
 */
class CommentSendDialog : DialogFragment() {

    /**
     * Stays null until its setter runs; a tap before then does nothing because of the ?.invoke
     * call.
     */
    private var rulesCallback: (() -> Unit)? = null
    private var agreeCallback: (() -> Unit)? = null

    fun setOnRulesButtonClicked(callback: () -> Unit) {
        rulesCallback = callback
    }

    fun setOnAgreeButtonClicked(callback: () -> Unit) {
        agreeCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false, so the fragment adds the returned root itself.
        val binding = DialogCommentSendBinding.inflate(inflater, container, false)
        binding.rulesButton.setOnClickListener { rulesCallback?.invoke() }
        binding.agreeButton.setOnClickListener { agreeCallback?.invoke() }
        return binding.root
    }
}
