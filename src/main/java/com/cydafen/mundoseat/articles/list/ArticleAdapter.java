/*
 * Supplies one row per article and pairs each article with the like entry and comment entry whose
 * news id matches the article id. setAdapter must be called before the list asks for a count,
 * because getCount reads the articles list directly. The context comes from the subclass's init
 * step. getView recycles a row when the list offers one, otherwise it builds one with the fragment
 * given to setFragment, and it rebinds every row on each call.
 */
package com.cydafen.mundoseat.articles.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cydafen.mundoseat.webservice.model.Article;
import com.cydafen.mundoseat.webservice.model.comment.Comments;
import com.cydafen.mundoseat.webservice.model.comment.Like;

import java.util.List;

public class ArticleAdapter extends BaseAdapter
{
    Context context;

    List<Article> articles;
    List<Comments> comments;
    List<Like> likes;
    ThumbListener thumbListener;
    CommentsListener commentsListener;
    ArticleListFragment fragment;

    public void setFragment(ArticleListFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Lists are kept by reference. likes and comments may be null or empty, which gives every row
     * zero counts, but articles must be non-null.
     */
    public void setAdapter(List<Article> articles,
                       List<Like> likes,
                       List<Comments> comments,
                       ThumbListener thumbListener,
                       CommentsListener commentsListener) {

        this.articles = articles;
        this.comments = comments;
        this.likes = likes;
        this.thumbListener = thumbListener;
        this.commentsListener = commentsListener;

    }

    /**
     * Empty hook called by the subclass right after it assigns context.
     */
    void initAdapter() {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticleItemView articleItemView;
        if (convertView == null)
        {
            // A new row is built only when there is no convertView to reuse, and it receives the
            // fragment for its refresh callback.
            articleItemView = ArticleItemView_.build(context, fragment);
        }
        else
        {
            articleItemView = (ArticleItemView) convertView;
        }

        Article article = getItem(position);
        Like like = getLike(article);
        Comments comments = getComment(article);
        articleItemView.bind(context, article, like, comments, thumbListener, commentsListener);

        return articleItemView;

    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Article getItem(int position) {
        return articles.get(position);
    }

    /**
     * Linear scan that does not stop early, so the last match wins. For likes with ids A, B, A,
     * the second A is returned. Returns null when nothing matches.
     */
    private Like getLike(Article article) {
        Like returningLike = null;
        if (likes != null && !likes.isEmpty()) {
            for (Like like : likes) {
                if (like.getId_noticia().equals(article.getArticleId())) {
                    returningLike = like;
                }
            }
        }
        return returningLike;
    }

    /**
     * Same last-match scan as getLike, run over the comments list.
     */
    private Comments getComment(Article article) {
        Comments returningComment = null;
        if (comments != null && !comments.isEmpty()) {
            for (Comments comment : comments) {
                if (comment.getId_noticia().equals(article.getArticleId())) {
                    returningComment = comment;
                }
            }
        }
        return returningComment;
    }


    @Override
    public long getItemId(int position) {
        // The position is the id, so an id follows the slot in the list rather than the article.
        return position;
    }
}
