/*
 * Subclass of ArticleToolsRow that supplies its wiring. Construction injects the category
 * web-service caller, and the first onFinishInflate inflates the article_tools_row layout, binds
 * the child views and routes their clicks to the parent's handlers. It also sets threading:
 * updateUI and updateUIText run the parent's logic on the UI thread, while addToFavorite and
 * getCategory run it on a background executor. Code that creates the view outside XML inflation
 * should use build, which performs the inflation step itself.
 */
package com.cydafen.mundoseat.articles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerCategory_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticleToolsRow_
    extends ArticleToolsRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards inflation so the layout is added only once, even if onFinishInflate is called both
     * from build and by the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ArticleToolsRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ArticleToolsRow build(Context context, AttributeSet attrs) {
        ArticleToolsRow_ instance = new ArticleToolsRow_(context, attrs);
        // A view created in code gets no framework onFinishInflate call, so build makes that call
        // to inflate and bind the children.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.article_tools_row, this);
            // Notifying calls onViewChanged on the listener registered in init_, which fills the
            // view fields and attaches the click listeners.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs after binding, so it can already use the view fields.
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is swapped for this instance's notifier during registration and then
        // restored, so the registration reaches only this view and any outer notifier already in
        // use is kept.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        wsCallerCategory = WSCallerCategory_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type must match the view that is found, or a
        // ClassCastException is thrown where the result is used; an unknown id gives null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field stays null when the layout lacks its id, and the null checks below then skip
        // attaching that listener.
        numberLikes = ((TextView) hasViews.internalFindViewById(R.id.numberLikes));
        articlePublicationDate = ((TextView) hasViews.internalFindViewById(R.id.articlePublicationDate));
        articleCategory = ((TextView) hasViews.internalFindViewById(R.id.articleCategory));
        imgThumb = ((AppCompatImageView) hasViews.internalFindViewById(R.id.imgThumb));
        comments = ((TextView) hasViews.internalFindViewById(R.id.comments));
        imgComments = ((ImageView) hasViews.internalFindViewById(R.id.imgComments));
        imgFavorite = ((ImageView) hasViews.internalFindViewById(R.id.imgFavorite));
        {
            View view = hasViews.internalFindViewById(R.id.imgFavorite);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    public void onClick(View view) {
                        ArticleToolsRow_.this.addToFavorite();
                    }

                });
            }
        }
        // Both the thumb icon and the like count call thumbsUp, just as both the comments icon and
        // the comments text call onCommentsClick.
        if (imgThumb!= null) {
            imgThumb.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ArticleToolsRow_.this.thumbsUp();
                }

            });
        }
        if (numberLikes!= null) {
            numberLikes.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ArticleToolsRow_.this.thumbsUp();
                }

            });
        }
        if (imgComments!= null) {
            imgComments.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ArticleToolsRow_.this.onCommentsClick();
                }

            });
        }
        if (comments!= null) {
            comments.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ArticleToolsRow_.this.onCommentsClick();
                }

            });
        }
    }

    @Override
    public void updateUI(final boolean notify) {
        // Runs the parent's update on the main thread with no delay, so this method can be called
        // from the background tasks below.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ArticleToolsRow_.super.updateUI(notify);
            }
        }, 0);
    }

    @Override
    public void updateUIText(final String id) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ArticleToolsRow_.super.updateUIText(id);
            }
        }, 0);
    }

    @Override
    public void addToFavorite() {
        // The parent's favorite logic runs off the UI thread, and any throwable is passed to the
        // default uncaught handler so it is not lost inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    ArticleToolsRow_.super.addToFavorite();
                } catch (Throwable exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }
        });
    }

    @Override
    public void getCategory(final List<String> categoryId) {
        // Follows the same background pattern as addToFavorite to load categories for the given
        // ids.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    ArticleToolsRow_.super.getCategory(categoryId);
                } catch (Throwable exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }
        });
    }

}
