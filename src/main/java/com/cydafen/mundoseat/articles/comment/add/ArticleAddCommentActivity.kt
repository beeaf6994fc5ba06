/*
 * Lets the user post a comment on an article. The article's title and id arrive as intent extras,
 * and the send button checks that both the alias and the comment are non-empty. The upload runs on
 * a background thread through AndroidAnnotations. The result comes back on the UI thread, either
 * as a confirmation dialog the user cannot cancel or as a long toast with the server's error text.
 * AndroidAnnotations calls the @AfterInject method before the @AfterViews one, so the header
 * already has the title read from the extras.
 */
package com.cydafen.mundoseat.articles.comment.add

import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.articles.dialog.CommentSendDialog
import com.cydafen.mundoseat.articles.rules.ArticleCommentRulesActivity_
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.webservice.WSCaller
import org.androidannotations.annotations.AfterInject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Background
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.UiThread
import org.androidannotations.annotations.ViewById

@EActivity(R.layout.activity_add_comment)
open class ArticleAddCommentActivity : AppCompatActivity() {

    @ViewById(R.id.aliasEditText)
    lateinit var aliasEditText: EditText
    @ViewById(R.id.commentEditText)
    lateinit var commentEditText: EditText
    @ViewById(R.id.sendButton)
    lateinit var sendButton: TextView
    @ViewById(R.id.articleTitle)
    lateinit var articleTitle: TextView

    @Bean
    lateinit var wsCaller: WSCaller
    /**
     * Both stay empty when the activity starts without extras, in which case postComment sends an
     * empty article id.
     */
    private var title: String = ""
    private var id: String = ""

    @AfterInject
    fun init() {
        val bundle = intent.extras
        if (bundle != null) {
            // These keys must match the ones CommentListActivity puts in its intent; a missing key
            // gives the empty default rather than null.
            title = bundle.getString("the.title.of.the.article.where.adding.a.comment", "")
            id = bundle.getString("the.id.of.the.article.where.adding.a.comment", "")
        }
    }

    @AfterViews
    fun initViews() {
        setToolbarTitle(getString(R.string.add_comment_title))
        articleTitle.text = title
        sendButton.setOnClickListener {
            val alias = aliasEditText.text.toString()
            val comment = commentEditText.text.toString()
            // The text is not trimmed, so a field holding only spaces passes this check.
            if (alias.isNotEmpty() && comment.isNotEmpty()) {
                postComment(comment, alias)
            } else {
                val emptyField = getString(R.string.add_comment_empty_field)
                showErrorMessage(emptyField)
            }
        }
    }

    private fun setToolbarTitle(title: String?) {
        val titleToolbar =  findViewById<TextView>(R.id.toolbar_title)
        titleToolbar.text = title
        val backBtn = findViewById<ImageView>(R.id.btnBack)
        backBtn.visibility = View.VISIBLE
        backBtn.setOnClickListener { onBackPressed() }
    }

    @Background
    open fun postComment(comment: String, nick: String) {
        AdobeMetrics.trackArticleEvent(AdobeMetrics.ACTION_SEND_COMMENT, title)
        // The device id identifies the comment's author on the server
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        val response = wsCaller.postComment(comment, androidId, id, nick)
        // Only a non-null response whose status is exactly "OK" counts as success. A null
        // response, or one without error_msg, shows the generic "Error" text.
        if (response != null && response.status == "OK") {
            openSendDialog()
        } else {
            val error = response?.error_msg ?: "Error"
            showErrorMessage(error)
        }
    }

    @UiThread
    open fun openSendDialog() {
        // The request can finish after the user has left, so the dialog is not shown on an
        // activity that is already finishing.
        if (isFinishing) {
            return
        }
        val dialog = CommentSendDialog()
        // The user must press one of the two buttons; only the agree button closes this activity.
        dialog.isCancelable = false
        dialog.setOnRulesButtonClicked {
            AdobeMetrics.trackArticleEvent(AdobeMetrics.ACTION_SEE_RULES, title)
            // Started from the dialog fragment, which keeps this activity and its dialog
            // underneath, so going back from the rules returns to them.
            ArticleCommentRulesActivity_.intent(dialog)
                .start()
            dialog.requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation)
        }
        dialog.setOnAgreeButtonClicked {
            AdobeMetrics.trackArticleEvent(AdobeMetrics.ACTION_CONFIRM_COMMENT, title)
            finish()
        }

        dialog.show(supportFragmentManager, "commend.send.dialog.tag")
    }

    @UiThread
    open fun showErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Collection starts on every resume and pauses on every pause, so it runs only while this
     * screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        AdobeMetrics.startCollecting(this)
    }

    override fun onPause() {
        super.onPause()
        AdobeMetrics.pauseCollecting()
    }
}
