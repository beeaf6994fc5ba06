/*
 * Callbacks for a chosen article URL, to open it or its comments.
 */
package com.cydafen.mundoseat.main;

public interface OnArticlesListListener {

    void onArticleSelected(String url);
    void onArticleCommentsSelected(String url);
}
