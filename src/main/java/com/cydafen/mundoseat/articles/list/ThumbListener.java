/*
 * Callback for a thumb tap on an article, carrying its liked state and like count.
 */
package com.cydafen.mundoseat.articles.list;

import com.cydafen.mundoseat.articles.ArticleToolsRow;

public interface ThumbListener {

    void onThumbClicked(final ArticleToolsRow.ArticleData article, boolean isLiked, int numLikes);
}
