/*
 * Wires ArticleDetailFragment into a running screen: it reads the fragment arguments, supplies two
 * web service callers, inflates the layout, binds views by id, attaches click handlers, and moves
 * chosen superclass methods onto the main thread or a background executor. onCreate installs this
 * instance's notifier and runs init_, which registers this object as a view listener, reads the
 * arguments and gets the callers. onCreateView then builds contentView_, and onViewCreated fires
 * the notifier so onViewChanged binds every view through internalFindViewById and finally calls
 * init(). onDestroyView drops those references, and FragmentBuilder_ creates instances with their
 * argument Bundle already filled.
 */
package com.cydafen.mundoseat.articles.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.ArticleToolsRow_;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerCategory_;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.cydafen.mundoseat.webservice.model.comment.ArticleSocialData;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Only instances of this subclass get the argument injection, view binding and thread routing, so
 * ArticleDetailFragment must be created through builder() rather than constructed directly.
 */
public final class ArticleDetailFragment_ extends ArticleDetailFragment implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Bundle keys shared by FragmentBuilder_ (which writes them) and injectFragmentArguments_
     * (which reads them); renaming one side alone would make the fragment silently fall back to
     * its default values.
     */
    public static final String ART_NAME_ARG = "artName";
    public static final String IS_COMMENTS_CLICKED_ARG = "isCommentsClicked";
    /**
     * Root view from onCreateView, kept until onDestroyView; while it is null,
     * internalFindViewById returns null for every id.
     */
    private View contentView_;
    /**
     * One notifier per fragment instance, so listeners registered during this instance's onCreate
     * are notified only when this fragment's view is created.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean store for the BeanHolder contract, keyed by class, so it holds at most one bean per
     * class and a second putBean for the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so artName, isCommentsClicked and both callers are already
        // set when the superclass onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: the caller's declared type decides T, so binding an id to a field
        // of the wrong view type fails with ClassCastException at the assignment, not here.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes priority; the layout fragment_article_detail is
        // inflated only when super returns null, with attachToRoot false because the fragment
        // manager adds the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_article_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each reference set in onViewChanged is cleared here so the fragment holds no views from
        // a destroyed hierarchy; any view field added to onViewChanged needs a matching line here,
        // and superclass code running after this point sees null fields.
        contentView_ = null;
        articleImage = null;
        contentLyt = null;
        articleTitleText = null;
        progressBarLyt = null;
        linearFather = null;
        btnPlayVideo = null;
        relatedArticlesLyt = null;
        relatedArticle1 = null;
        relatedArticle2 = null;
        relatedArticle3 = null;
        relatedArticle1Image = null;
        relatedArticle1Desc = null;
        relatedArticle1Title = null;
        relatedArticle2Image = null;
        relatedArticle2Desc = null;
        relatedArticle2Title = null;
        relatedArticle3Image = null;
        relatedArticle3Desc = null;
        relatedArticle3Title = null;
        tabletIconsLyt = null;
        secondaryImgLyt = null;
        gallery = null;
        btnFullscreen = null;
        contentLayout = null;
        socialiconsLyt = null;
        socialIconFacebook = null;
        socialIconTwitter = null;
        socialIconWWW = null;
        addCommentButton = null;
        formLyt = null;
        spinnerVisitors = null;
        formNIS = null;
        formName = null;
        formSurname = null;
        formEmail = null;
        containerRightPeople = null;
        tvRightPeopleDescription = null;
        tvRightPeopleAuthor = null;
        tvRightPeopleSubtitle = null;
        containerLeftPeople = null;
        tvLeftPeopleDescription = null;
        tvLeftPeopleAuthor = null;
        tvLeftPeopleSubtitle = null;
        articleToolsRow = null;
        article_tools_3 = null;
        article_tools_divider_3 = null;
        article_tools_1 = null;
        article_tools_divider_1 = null;
        article_tools_2 = null;
        article_tools_divider_2 = null;
        twitterShareButton = null;
        facebookShareButton = null;
        whatsappShareButton = null;
        emailShareButton = null;
        othersShareButton = null;
        numberComments = null;
        seeAllButton = null;
        commentsList = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Both callers come from their getInstance_ factories using the hosting activity, which is
        // attached at this stage of onCreate.
        this.wsCallerCategory = WSCallerCategory_.getInstance_(getActivity());
        this.wsCaller = WSCaller_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated; the notifier calls back onViewChanged(this), whose
        // lookups go through internalFindViewById against the contentView_ that onCreateView has
        // already stored.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment, for example builder().artName(name).build(), which
     * returns an ArticleDetailFragment_ with its arguments set.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean was stored for that exact class; a subclass or interface key
        // does not match.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup can yield null when the inflated layout has no view with that id; the
        // listener setup below checks each clickable view for null, but other code that uses these
        // fields has to handle null as well.
        articleImage = hasViews.internalFindViewById(R.id.articleImage);
        contentLyt = hasViews.internalFindViewById(R.id.contentLyt);
        articleTitleText = hasViews.internalFindViewById(R.id.articleTitleText);
        progressBarLyt = hasViews.internalFindViewById(R.id.progressBarLyt);
        linearFather = hasViews.internalFindViewById(R.id.linearFather);
        btnPlayVideo = hasViews.internalFindViewById(R.id.btnPlayVideo);
        relatedArticlesLyt = hasViews.internalFindViewById(R.id.relatedArticlesLyt);
        relatedArticle1 = hasViews.internalFindViewById(R.id.relatedArticle1);
        relatedArticle2 = hasViews.internalFindViewById(R.id.relatedArticle2);
        relatedArticle3 = hasViews.internalFindViewById(R.id.relatedArticle3);
        relatedArticle1Image = hasViews.internalFindViewById(R.id.relatedArticle1Image);
        relatedArticle1Desc = hasViews.internalFindViewById(R.id.relatedArticle1Desc);
        relatedArticle1Title = hasViews.internalFindViewById(R.id.relatedArticle1Title);
        relatedArticle2Image = hasViews.internalFindViewById(R.id.relatedArticle2Image);
        relatedArticle2Desc = hasViews.internalFindViewById(R.id.relatedArticle2Desc);
        relatedArticle2Title = hasViews.internalFindViewById(R.id.relatedArticle2Title);
        relatedArticle3Image = hasViews.internalFindViewById(R.id.relatedArticle3Image);
        relatedArticle3Desc = hasViews.internalFindViewById(R.id.relatedArticle3Desc);
        relatedArticle3Title = hasViews.internalFindViewById(R.id.relatedArticle3Title);
        tabletIconsLyt = hasViews.internalFindViewById(R.id.tabletIconsLyt);
        secondaryImgLyt = hasViews.internalFindViewById(R.id.secondaryImgLyt);
        gallery = hasViews.internalFindViewById(R.id.gallery);
        btnFullscreen = hasViews.internalFindViewById(R.id.btnFullscreen);
        contentLayout = hasViews.internalFindViewById(R.id.contentLayout);
        socialiconsLyt = hasViews.internalFindViewById(R.id.socialiconsLyt);
        socialIconFacebook = hasViews.internalFindViewById(R.id.socialIconFacebook);
        socialIconTwitter = hasViews.internalFindViewById(R.id.socialIconTwitter);
        socialIconWWW = hasViews.internalFindViewById(R.id.socialIconWWW);
        addCommentButton = hasViews.internalFindViewById(R.id.addCommentButton);
        formLyt = hasViews.internalFindViewById(R.id.formLyt);
        spinnerVisitors = hasViews.internalFindViewById(R.id.spinnerVisitors);
        formNIS = hasViews.internalFindViewById(R.id.formNIS);
        formName = hasViews.internalFindViewById(R.id.formName);
        formSurname = hasViews.internalFindViewById(R.id.formSurname);
        formEmail = hasViews.internalFindViewById(R.id.formEmail);
        containerRightPeople = hasViews.internalFindViewById(R.id.containerRightPeople);
        tvRightPeopleDescription = hasViews.internalFindViewById(R.id.tvRightPeopleDescription);
        tvRightPeopleAuthor = hasViews.internalFindViewById(R.id.tvRightPeopleAuthor);
        tvRightPeopleSubtitle = hasViews.internalFindViewById(R.id.tvRightPeopleSubtitle);
        containerLeftPeople = hasViews.internalFindViewById(R.id.containerLeftPeople);
        tvLeftPeopleDescription = hasViews.internalFindViewById(R.id.tvLeftPeopleDescription);
        tvLeftPeopleAuthor = hasViews.internalFindViewById(R.id.tvLeftPeopleAuthor);
        tvLeftPeopleSubtitle = hasViews.internalFindViewById(R.id.tvLeftPeopleSubtitle);
        articleToolsRow = hasViews.internalFindViewById(R.id.articleToolsRow);
        article_tools_3 = hasViews.internalFindViewById(R.id.article_tools_3);
        article_tools_divider_3 = hasViews.internalFindViewById(R.id.article_tools_divider_3);
        article_tools_1 = hasViews.internalFindViewById(R.id.article_tools_1);
        article_tools_divider_1 = hasViews.internalFindViewById(R.id.article_tools_divider_1);
        article_tools_2 = hasViews.internalFindViewById(R.id.article_tools_2);
        article_tools_divider_2 = hasViews.internalFindViewById(R.id.article_tools_divider_2);
        twitterShareButton = hasViews.internalFindViewById(R.id.twitterShareButton);
        facebookShareButton = hasViews.internalFindViewById(R.id.facebookShareButton);
        whatsappShareButton = hasViews.internalFindViewById(R.id.whatsappShareButton);
        emailShareButton = hasViews.internalFindViewById(R.id.emailShareButton);
        othersShareButton = hasViews.internalFindViewById(R.id.othersShareButton);
        numberComments = hasViews.internalFindViewById(R.id.numberComments);
        seeAllButton = hasViews.internalFindViewById(R.id.seeAllButton);
        commentsList = hasViews.internalFindViewById(R.id.commentsList);
        // Kept in a local because only its click handler is needed; no field holds the send
        // button.
        View view_btnSend = hasViews.internalFindViewById(R.id.btnSend);
        // Every click handler calls the overridden method on this subclass, so routing applies:
        // onPlayButtonClicked is overridden below to run in the background, so tapping play
        // returns at once and the superclass body runs on a worker thread.
        if (btnPlayVideo != null) {
            btnPlayVideo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ArticleDetailFragment_.this.onPlayButtonClicked();
                }
            });
        }
        if (socialIconFacebook != null) {
            socialIconFacebook.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ArticleDetailFragment_.this.onSocialIconFacebookClick();
                }
            });
        }
        if (socialIconTwitter != null) {
            socialIconTwitter.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ArticleDetailFragment_.this.onSocialIconTwitterClick();
                }
            });
        }
        if (socialIconWWW != null) {
            socialIconWWW.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ArticleDetailFragment_.this.onSocialIconWWWClick();
                }
            });
        }
        // Sending the form goes through onSendFormClick, which is not overridden here, so it runs
        // on the main thread as the click itself does.
        if (view_btnSend != null) {
            view_btnSend.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ArticleDetailFragment_.this.onSendFormClick();
                }
            });
        }
        if (gallery != null) {
            gallery.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ArticleDetailFragment_.this.onGalleryClicked();
                }
            });
        }
        if (secondaryImgLyt != null) {
            secondaryImgLyt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ArticleDetailFragment_.this.onSecondaryImgLytClicked();
                }
            });
        }
        if (btnFullscreen != null) {
            btnFullscreen.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ArticleDetailFragment_.this.onFullscreenBtnClicked();
                }
            });
        }
        // Called last, after every field is bound and every listener attached, so init() can rely
        // on the views being present wherever the layout contains them.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or with a key missing, the field keeps its superclass default instead
        // of being overwritten with null or false.
        if (args_ != null) {
            if (args_.containsKey(ART_NAME_ARG)) {
                // A key that is present but mapped to null still assigns null here, so a present
                // key does not guarantee a non-null artName.
                artName = args_.getString(ART_NAME_ARG);
            }
            if (args_.containsKey(IS_COMMENTS_CLICKED_ARG)) {
                isCommentsClicked = args_.getBoolean(IS_COMMENTS_CLICKED_ARG);
            }
        }
    }

    @Override
    void onTwitterShortenedURLError() {
        // Hands the superclass body to the main thread through UiThreadExecutor with zero delay,
        // so background tasks can call this method and the view changes it makes still happen on
        // the main thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.onTwitterShortenedURLError();
            }
        }
        , 0);
    }

    @Override
    void onTwitterShortenedURLSuccess() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.onTwitterShortenedURLSuccess();
            }
        }
        , 0);
    }

    @Override
    void showError() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.showError();
            }
        }
        , 0);
    }

    /**
     * Same main-thread routing; a background task that ends a load can call this directly without
     * posting to a handler itself.
     */
    @Override
    void hideProgressBar() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.hideProgressBar();
            }
        }
        , 0);
    }

    @Override
    void onGetArticleSuccess() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.onGetArticleSuccess();
            }
        }
        , 0);
    }

    @Override
    void onGetArticleError() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.onGetArticleError();
            }
        }
        , 0);
    }

    /**
     * statusCode is final so the Runnable can capture it; the superclass receives exactly the
     * value passed in, for example 200 stays 200, just on the main thread.
     */
    @Override
    void onSendViveSeat(final int statusCode) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.onSendViveSeat(statusCode);
            }
        }
        , 0);
    }

    @Override
    void playVideo(final String videoId) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.playVideo(videoId);
            }
        }
        , 0);
    }

    @Override
    void setRelatedArticles(final String categoryId) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.setRelatedArticles(categoryId);
            }
        }
        , 0);
    }

    /**
     * Both arguments are captured before the hop, so an index of 2 with its title HTML arrive
     * together in the superclass call on the main thread.
     */
    @Override
    void updateTabletDescription(final int index, final String titleHtml) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.updateTabletDescription(index, titleHtml);
            }
        }
        , 0);
    }

    /**
     * The ArticleSocialData reference is handed to the main thread as it is, with no copy made;
     * changing that object after this call can change what the superclass sees when the task runs.
     */
    @Override
    void setNewsSocialData(final ArticleSocialData articleSocialData) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.setNewsSocialData(articleSocialData);
            }
        }
        , 0);
    }

    @Override
    void hideNewsSocialData() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.hideNewsSocialData();
            }
        }
        , 0);
    }

    @Override
    void updateLikes(final boolean isLiked) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.updateLikes(isLiked);
            }
        }
        , 0);
    }

    @Override
    void updateListLikes() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ArticleDetailFragment_.super.updateListLikes();
            }
        }
        , 0);
    }

    @Override
    void getTwitterShortenedURL(final String longUrl) {
        // Runs the superclass body on BackgroundExecutor with zero delay, so the caller returns at
        // once; any Throwable is passed to the default uncaught exception handler instead of being
        // lost inside the executor task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    ArticleDetailFragment_.super.getTwitterShortenedURL(longUrl);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * The superclass body runs off the main thread, so any view change it makes must go through
     * the UI-routed methods above, such as onGetArticleSuccess or hideProgressBar, rather than
     * touching views directly.
     */
    @Override
    void getArticle(final String articleName) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    ArticleDetailFragment_.super.getArticle(articleName);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Reached from the btnPlayVideo click handler; the tap returns at once and the superclass work
     * runs later on a worker thread.
     */
    @Override
    void onPlayButtonClicked() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    ArticleDetailFragment_.super.onPlayButtonClicked();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * The five form values are captured as plain strings and passed to the superclass in the same
     * order: name, surname, visitors, nis, email. Changing the form fields after the click does
     * not affect this send.
     */
    @Override
    void sendViveSeatForm(final String name, final String surname, final String visitors, final String nis, final String email) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    ArticleDetailFragment_.super.sendViveSeatForm(name, surname, visitors, nis, email);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Each call schedules its own task, so loading several indexes in a row, for example 0, 1 and
     * 2, gives three independent tasks with no ordering promised by this code.
     */
    @Override
    void getTabletArticleDetail(final int index, final String articleId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    ArticleDetailFragment_.super.getTabletArticleDetail(index, articleId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    void getNewsData() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    ArticleDetailFragment_.super.getNewsData();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * The call returns before the superclass runs; a call such as onThumbClicked(id, true, 3) has
     * not finished when it returns, so code that needs the result has to wait for the UI-routed
     * updateLikes or updateListLikes.
     */
    @Override
    void onThumbClicked(final String articleId, final boolean isLiked, final int numLikes) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    ArticleDetailFragment_.super.onThumbClicked(articleId, isLiked, numLikes);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Gathers arguments into the inherited args Bundle and produces the fragment; each setter
     * returns the builder so calls can be chained.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ArticleDetailFragment> {

        @Override
        public ArticleDetailFragment build() {
            // Always creates the subclass so the wiring above runs, while the return type stays
            // the parent fragment type.
            ArticleDetailFragment_ fragment_ = new ArticleDetailFragment_();
            // Attaches the Bundle filled by the setters below, and injectFragmentArguments_ reads
            // it back during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * For example, artName("x").isCommentsClicked(true) puts both keys into the Bundle; a
         * setter that is never called leaves its key absent, and the fragment then keeps its
         * default for that field.
         */
        public FragmentBuilder_ artName(String artName) {
            args.putString(ART_NAME_ARG, artName);
            return this;
        }

        public FragmentBuilder_ isCommentsClicked(boolean isCommentsClicked) {
            args.putBoolean(IS_COMMENTS_CLICKED_ARG, isCommentsClicked);
            return this;
        }
    }
}
