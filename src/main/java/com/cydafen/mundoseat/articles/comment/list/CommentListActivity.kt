/*
 * Shows every comment of an article in a RecyclerView under a count header. The comments arrive as
 * a parcelable list extra, together with the article's title and id. The add-comment button
 * forwards the same title and id under the same extra keys to ArticleAddCommentActivity, which
 * reads them back. The list is built once in initViews from the extras; onResume only resumes
 * metrics.
 */
package com.cydafen.mundoseat.articles.comment.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.articles.comment.add.ArticleAddCommentActivity_
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.webservice.model.comment.Comment
import org.androidannotations.annotations.AfterInject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(R.layout.activity_comment_list)
open class CommentListActivity : AppCompatActivity() {
    @ViewById(R.id.rv_comments)
    lateinit var commentsList: RecyclerView
    @ViewById(R.id.tv_number_coments)
    lateinit var numberComments: TextView
    @ViewById(R.id.btn_new_coment)
    lateinit var addCommentButton: AppCompatButton
    private var title: String = ""
    private var id: String = ""

    /**
     * Filled once in init and then passed to the adapter in setList.
     */
    private val comments = ArrayList<Comment>()

    @AfterInject
    fun init() {
        val bundle = intent.extras
        if (bundle != null) {
            title = bundle.getString("the.title.of.the.article.where.adding.a.comment", "")
            id = bundle.getString("the.id.of.the.article.where.adding.a.comment", "")
            val myComments = bundle.getParcelableArrayList<Comment>("the.full.list.of.comments.of.this.article")
            // A missing list extra leaves the list empty, so the header shows a count of zero.
            comments.addAll(myComments ?: listOf())
        }
    }

    @AfterViews
    fun initViews() {
        // Recorded every time the views are set up, which includes each recreation of the
        // activity.
        AdobeMetrics.trackState("Artículo", "Todos_comentarios")
        setToolbarTitle(title)
        setList()
        addCommentButton.setOnClickListener {
            AdobeMetrics.trackArticleEvent(AdobeMetrics.ACTION_ADD_COMMENT, title)
            // The extra keys here must stay identical to those ArticleAddCommentActivity reads in
            // its init.
            ArticleAddCommentActivity_.intent(this)
                .extra("the.title.of.the.article.where.adding.a.comment", title)
                .extra("the.id.of.the.article.where.adding.a.comment", id)
                .start()
            // Must follow start to apply to this transition: the new screen slides in and this one
            // gets no exit animation.
            overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation)
        }
    }

    private fun setToolbarTitle(title: String) {
        val titleToolbar =  findViewById<TextView>(R.id.toolbar_title)
        titleToolbar.text = title
        val logo = findViewById<ImageView>(R.id.actionBarMenuLogoImg)
        logo.visibility = View.GONE
        val backBtn = findViewById<ImageView>(R.id.btnBack)
        backBtn.visibility = View.VISIBLE
        backBtn.setOnClickListener { onBackPressed() }
    }

    private fun setList() {
        val adapter = CommentAdapter()
        adapter.context = this
        adapter.setItems(comments)
        commentsList.adapter = adapter
        // The resource is a format pattern filled with the comment count; for example, a list of 3
        // comments passes 3 into it.
        var count = getString(R.string.article_detail_comment_number)
        count = String.format(count, comments.size)
        numberComments.text = count
    }

    override fun onResume() {
        super.onResume()
        AdobeMetrics.startCollecting(this)
    }

    override fun onPause() {
        super.onPause()
        AdobeMetrics.pauseCollecting()
    }
}
