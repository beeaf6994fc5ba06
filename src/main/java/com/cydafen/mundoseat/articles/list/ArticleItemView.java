/*
 * One article row: a LinearLayout whose image, title, video marker and tools row are assigned by
 * its subclass after inflation and then filled by bind. bind resets the row, fills the title and
 * image from the article content, shows the video marker for one category, and pushes the parsed
 * like and comment counts into the tools row. Clicks in the tools row are forwarded to the
 * listeners, and its refresh callback asks the fragment to refresh its stored list.
 */
package com.cydafen.mundoseat.articles.list;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.ArticleToolsRow;
import com.cydafen.mundoseat.webservice.model.Article;
import com.cydafen.mundoseat.webservice.model.comment.Comments;
import com.cydafen.mundoseat.webservice.model.comment.Like;
import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.Unit;

public class ArticleItemView
        extends LinearLayout {

    private final ArticleListFragment fragment;

    public ArticleItemView(final Context context, ArticleListFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * These views are null until the subclass looks them up after inflation, so bind works only on
     * a built row.
     */
    ImageView articleImg;

    ImageView ivVideo;

    TextView articleTitle;

    ArticleToolsRow articleToolsRow;

    public void bind(Context context,
                     Article article,
                     Like like,
                     Comments comment,
                     final ThumbListener thumbListener,
                     final CommentsListener commentsListener) {

        final boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet);
        // setTextSize(float) takes scaled pixels: 40 on tablets, 27 otherwise.
        final float sizeTitle = isTablet ? 40 : 27;
        articleTitle.setTextSize(sizeTitle);

        articleToolsRow.bind(article, () -> {
            fragment.refreshStoredList();
            return null;
        });

        // A recycled row may still hold the previous article's state, so the visibilities, title
        // and image are reset on every bind.
        articleToolsRow.imgComments.setVisibility(VISIBLE);
        ivVideo.setVisibility(GONE);
        articleTitle.setText("");
        // Cancels any pending load, so an image still arriving for the row's previous article
        // cannot land after the new one is bound.
        Picasso.get().cancelRequest(articleImg);
        articleImg.setImageDrawable(null);

        if (article != null) {
            Article.Content content = article.getContent();
            if (content != null) {
                String title = content.getArticleTitle();
                if(!TextUtils.isEmpty(title)) {
                    articleTitle.setText(title);
                }

                if (content.getArticleImageUrl() != null) {
                    // A height of 0 tells Picasso to keep the aspect ratio at a width of 500
                    // pixels.
                    Picasso.get().load(content.getArticleImageUrl()).resize(500, 0).into(articleImg);
                }

                List<String> categories = content.getCategories();
                // The loop stops at the first matching category, and the marker stays hidden when
                // none matches.
                for (String category : categories) {
                    if (category.equals("SEAT:mundoseat_app_cathegory/con_video")) {
                        ivVideo.setVisibility(VISIBLE);
                        break;
                    }
                }
            }
        }

        if (like != null) {
            try {
                // Any positive number means liked: "1" is liked and "0" is not. If either string
                // fails to parse, for example null or "abc", the catch resets the row to not liked
                // with 0 likes, even when setLiked(true) already ran.
                boolean isLiked = Integer.parseInt(like.getLiked()) > 0;
                articleToolsRow.setLiked(isLiked);
                int numLikes = Integer.parseInt(like.getNum_likes());
                articleToolsRow.setNumberLikes(numLikes);
            } catch (NumberFormatException e) {
                articleToolsRow.setLiked(false);
                articleToolsRow.setNumberLikes(0);
            }
        } else {
            articleToolsRow.setLiked(false);
            articleToolsRow.setNumberLikes(0);
        }

        if (comment != null) {
            try {
                // A count that does not parse, including null, shows as 0 comments.
                int numComments = Integer.parseInt(comment.getNum_comments());
                articleToolsRow.setNumberComments(numComments);
            } catch (NumberFormatException e) {
                articleToolsRow.setNumberComments(0);
            }
        } else {
            articleToolsRow.setNumberComments(0);
        }

        if (thumbListener != null) {
            // The tools row takes a Kotlin function type, so the lambda returns Unit.INSTANCE
            // after forwarding the article, the liked state and the like count.
            articleToolsRow.setOnThumbClicked((articleData, liked, likesNumber) -> {
                thumbListener.onThumbClicked(articleData, liked, likesNumber);
                return Unit.INSTANCE;
            });
        }

        if (commentsListener != null) {
            articleToolsRow.setOnCommentsClicked(() -> {
                // Uses the article captured by this bind call, so the click reports the id of the
                // article shown when the row was bound.
                commentsListener.onCommentsListener(article.getArticleId());
                return Unit.INSTANCE;
            });
        }

    }
}
