/*
 * Callback set for fullscreen, article marking, favorite deletion and action bar titles.
 */
package com.cydafen.mundoseat.main;

public interface ArticleDetailListener {
    boolean onFullscreenClicked();
    void markArticleInList(String id);
    void onDeleteFavorite();
    void updateActionBar(String title);
}
