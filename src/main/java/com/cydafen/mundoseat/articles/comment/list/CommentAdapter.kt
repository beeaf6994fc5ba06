/*
 * Adapts a list of Comment items to a RecyclerView, building each row as a generated
 * CommentViewHolder view and handing it the optional block-user callback on bind. context must be
 * assigned before the first row is created. The callback should be set before rows bind, since
 * rows bound earlier keep the value they were given.
 */
package com.cydafen.mundoseat.articles.comment.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase
import com.cydafen.mundoseat.recyclerview.ViewWrapper
import com.cydafen.mundoseat.webservice.model.comment.Comment

class CommentAdapter : RecyclerViewAdapterBase<Comment, CommentViewHolder>() {

    private var onBlockUser: OnBlockUser? = null

    lateinit var context: Context

    override fun onBindViewHolder(holder: ViewWrapper<CommentViewHolder>, position: Int) {
        val model = items[position]
        val view = holder.view
        view.bind(model, onBlockUser)
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view = CommentViewHolder_.build(context)
        // Rows fill the list's width and are as tall as their content.
        view.rootView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    fun onBlockUser(onBlockUser: OnBlockUser) {
        this.onBlockUser = onBlockUser
    }

    interface OnBlockUser {
        fun onBlockUser()
    }
}
