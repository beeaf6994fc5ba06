/*
 * Single-method callback that receives an article id.
 */
package com.cydafen.mundoseat.articles.list;

public interface CommentsListener {

    public void onCommentsListener(String artId);
}
