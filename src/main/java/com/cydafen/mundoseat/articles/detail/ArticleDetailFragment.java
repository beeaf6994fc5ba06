/*
 * Shows one news article loaded by name. onAttach requires the host to implement
 * ArticleDetailListener, and after views are injected init() wires the share buttons and calls
 * updateArticle, which clears the screen and starts getArticle on a background thread. getArticle
 * stores the result in the article field, loads related articles and server categories, and hands
 * off to onGetArticleSuccess on the UI thread. That method fills the title, image, HTML body,
 * video button, gallery, social icons, form and related slots, then starts getNewsData for likes
 * and comments. Click handlers for sharing, liking, commenting, gallery, video and related
 * articles read the article, shareUrl and categoriesServer fields set by the last load. Background
 * methods return results through UiThread methods, several of which stop early when the fragment
 * is no longer added.
 */
package com.cydafen.mundoseat.articles.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.cydafen.mundoseat.Application;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.ArticleToolsRow_;
import com.cydafen.mundoseat.articles.comment.add.ArticleAddCommentActivity_;
import com.cydafen.mundoseat.articles.comment.list.CommentAdapter;
import com.cydafen.mundoseat.articles.comment.list.CommentListActivity_;
import com.cydafen.mundoseat.articles.detail.gallery.GalleryActivity_;
import com.cydafen.mundoseat.articles.detail.gallery.GalleryImagesModel;
import com.cydafen.mundoseat.articles.html5.VideoYoutube;
import com.cydafen.mundoseat.data.model.ArtCategory;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerCategory;
import com.cydafen.mundoseat.database.DBApiCaller;
import com.cydafen.mundoseat.database.model.OfflineArticle;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.AppData;
import com.cydafen.mundoseat.extras.ArticleUtils;
import com.cydafen.mundoseat.extras.BitmapUtils;
import com.cydafen.mundoseat.extras.Utils;
import com.cydafen.mundoseat.factory.list.FACTORY_LIST_TYPE;
import com.cydafen.mundoseat.main.ArticleDetailListener;
import com.cydafen.mundoseat.webservice.WSCaller;
import com.cydafen.mundoseat.webservice.Webservice;
import com.cydafen.mundoseat.webservice.model.Article;
import com.cydafen.mundoseat.webservice.model.ArticleDetail;
import com.cydafen.mundoseat.webservice.model.comment.ApiResponse;
import com.cydafen.mundoseat.webservice.model.comment.ArticleSocialData;
import com.cydafen.mundoseat.webservice.model.comment.Comment;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

@EFragment(R.layout.article_detail)
public class ArticleDetailFragment extends Fragment {

    static final String SOCIAL_ICON_FACEBOOK = "facebook";
    static final String SOCIAL_ICON_TWITTER = "twitter";
    static final String SOCIAL_ICON_WWW = "google";
    /**
     * Injected by the generated subclass from the fragment arguments under
     * ArticleDetailActivity.ARTICLE_URL. init() passes it to updateArticle, and a null value hides
     * the content instead of loading anything.
     */
    @FragmentArg(ArticleDetailActivity.ARTICLE_URL)
    String artName;

    @ViewById(R.id.content_layout)
    ScrollView contentLayout;
    @ViewById(R.id.article_title)
    TextView articleTitleText;
    @ViewById(R.id.article_image)
    ImageView articleImage;
    @ViewById(R.id.btn_play_video)
    ImageView btnPlayVideo;
    @ViewById(R.id.btn_fullscreen)
    ImageView btnFullscreen;
    @ViewById(R.id.content_lyt)
    LinearLayout contentLyt;
    @ViewById(R.id.socialicons_lyt)
    View socialiconsLyt;
    @ViewById(R.id.social_icon_facebook)
    ImageView socialIconFacebook;
    @ViewById(R.id.social_icon_twitter)
    ImageView socialIconTwitter;
    @ViewById(R.id.social_icon_www)
    ImageView socialIconWWW;
    @ViewById(R.id.spinnerVisitors)
    Spinner spinnerVisitors;
    @ViewById(R.id.form_lyt)
    View formLyt;
    /**
     * The four form inputs are shown only when the article's center column is a form.
     * onSendFormClick requires all four to be non-empty before it sends them.
     */
    @ViewById(R.id.article_form)
    EditText formNIS;
    @ViewById(R.id.article_form_name)
    EditText formName;
    @ViewById(R.id.article_form_surname)
    EditText formSurname;
    @ViewById(R.id.article_form_email)
    EditText formEmail;
    @ViewById(R.id.progress_bar_lyt)
    View progressBarLyt;
    @ViewById(R.id.related_articles_lyt)
    View relatedArticlesLyt;

    /**
     * There are three fixed related-article slots. setRelatedArticles fills them in order by slot
     * index 0, 1, 2, and resetArticle hides all three before each load.
     */
    @ViewById(R.id.related_article_1)
    View relatedArticle1;
    @ViewById(R.id.related_article_2)
    View relatedArticle2;
    @ViewById(R.id.related_article_3)
    View relatedArticle3;

    @ViewById(R.id.gallery)
    View gallery;

    @ViewById(R.id.secondary_images_lyt)
    LinearLayout secondaryImgLyt;

    @ViewById(R.id.linear_father)
    LinearLayoutCompat linearFather;

    @ViewById(R.id.containerleftpeople)
    LinearLayout containerLeftPeople;
    @ViewById(R.id.containerrightpeople)
    LinearLayout containerRightPeople;

    @ViewById(R.id.tv_leftpeople_subtitle)
    TextView tvLeftPeopleSubtitle;
    @ViewById(R.id.tvleftpeople)
    TextView tvLeftPeopleDescription;
    @ViewById(R.id.tvleftpeopleauthor)
    TextView tvLeftPeopleAuthor;
    @ViewById(R.id.tv_rightpeople_subtitle)
    TextView tvRightPeopleSubtitle;
    @ViewById(R.id.tvrightpeople)
    TextView tvRightPeopleDescription;
    @ViewById(R.id.tvrightpeopleauthor)
    TextView tvRightPeopleAuthor;

    /**
     * Share buttons. setShareButtonsActions sets their listeners once, in init(), and the
     * listeners read the shared fields only when tapped.
     */
    @ViewById(R.id.twitterboton)
    ImageButton twitterShareButton;
    @ViewById(R.id.facebookboton)
    ImageButton facebookShareButton;
    @ViewById(R.id.whatsappboton)
    ImageButton whatsappShareButton;
    @ViewById(R.id.emailboton)
    ImageButton emailShareButton;
    @ViewById(R.id.othersboton)
    ImageButton othersShareButton;

    /**
     * The comments block below the article. setNewsSocialData fills it and hideNewsSocialData
     * hides it when social data is incomplete.
     */
    @ViewById(R.id.number_comments)
    TextView numberComments;
    @ViewById(R.id.comments_list)
    RecyclerView commentsList;
    @ViewById(R.id.see_all_button)
    TextView seeAllButton;

    @ViewById(R.id.add_comment_button)
    AppCompatButton addCommentButton;

    /**
     * Image, title and description views for related slots 1 to 3. setRelatedArticles picks among
     * them by the same slot index it uses for relatedArticle1..3.
     */
    @ViewById(R.id.relatedarticle1_image)
    ImageView relatedArticle1Image;
    @ViewById(R.id.relatedarticle1_title)
    TextView relatedArticle1Title;
    @ViewById(R.id.relatedarticle1_desc)
    TextView relatedArticle1Desc;
    @ViewById(R.id.relatedarticle2_image)
    ImageView relatedArticle2Image;
    @ViewById(R.id.relatedarticle2_title)
    TextView relatedArticle2Title;
    @ViewById(R.id.relatedarticle2_desc)
    TextView relatedArticle2Desc;
    @ViewById(R.id.relatedarticle3_image)
    ImageView relatedArticle3Image;
    @ViewById(R.id.relatedarticle3_title)
    TextView relatedArticle3Title;
    @ViewById(R.id.relatedarticle3_desc)
    TextView relatedArticle3Desc;

    /**
     * In related-article clicks, the visibility of this layout decides between
     * setTabletIconsVisible and asking the host to update its action bar.
     */
    @ViewById(R.id.tablet_icons_lyt)
    View tabletIconsLyt;

    /**
     * Tools row of the shown article. article_tools_1..3 are the rows inside the three related
     * slots, and they are made visible only on tablets.
     */
    @ViewById(R.id.article_tools_row)
    ArticleToolsRow_ articleToolsRow;
    @ViewById(R.id.article_tools_1)
    ArticleToolsRow_ article_tools_1;
    @ViewById(R.id.article_tools_2)
    ArticleToolsRow_ article_tools_2;
    @ViewById(R.id.article_tools_3)
    ArticleToolsRow_ article_tools_3;

    @ViewById(R.id.article_tools_divider_1)
    View article_tools_divider_1;
    @ViewById(R.id.article_tools_divider_2)
    View article_tools_divider_2;
    @ViewById(R.id.article_tools_divider_3)
    View article_tools_divider_3;

    /**
     * Categories loaded from the server on each successful getArticle. They turn category ids into
     * display names for choosing the related category, for tracking and for labelling related
     * slots. The list is empty until the first load succeeds.
     */
    List<ArtCategory> categoriesServer = new ArrayList<>();
    private final FACTORY_LIST_TYPE factoryType = FACTORY_LIST_TYPE.FACTORY_CURRENTLY;
    private final String categoryFactory = "";
    /**
     * Name given to the last updateArticle call that had a non-null value.
     */
    private String articleName = "";
    /**
     * Request code that lets onActivityResult tell the return from the video player apart from
     * other results.
     */
    private final int YOUTUBE_REQ_CODE = 101;
    @Bean
    WSCaller wsCaller;
    @Bean
    WSCallerCategory wsCallerCategory;
    /**
     * When true, setNewsSocialData scrolls to the comments once social data arrives.
     * scrollToComments resets it to false.
     */
    boolean isCommentsClicked;
    private final String TAG = ArticleDetailFragment.class.getSimpleName();
    /**
     * Host activity captured in init(). Dialogs and intents in later callbacks use it, so they
     * rely on init() having run.
     */
    private Context context;
    /**
     * Last successfully loaded article. getArticle writes it on a background thread, and the
     * UI-thread methods and click handlers read it. It is null until the first success and is kept
     * when a later load fails.
     */
    ArticleDetail article;
    /**
     * Created in init() with this fragment, so Facebook share results come back through the
     * fragment.
     */
    ShareDialog shareDialog;
    List<Article> relatedArticles;
    /**
     * Host activity, cast in onAttach. Related-article clicks and the fullscreen button call back
     * into it.
     */
    ArticleDetailListener tabletCallbacks;
    /**
     * Written by getTwitterShortenedURL on the background thread before it queues
     * onTwitterShortenedURLSuccess, which reads it on the UI thread.
     */
    String shortArtileURL;
    /**
     * Built by updateArticle for each non-null article name and read by every share listener at
     * tap time. It is null before the first such call.
     */
    String shareUrl;

    /**
     * Fails fast with a ClassCastException naming the host when the host does not implement
     * ArticleDetailListener. After a successful attach, tabletCallbacks always holds the host as
     * that interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            tabletCallbacks = (ArticleDetailListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ArticleDetailListener");
        }
    }

    @AfterViews
    void init() {

        // The main tools row shows its comments icon, while the related rows show theirs only on
        // tablets.
        articleToolsRow.imgComments.setVisibility(View.VISIBLE);

        // context is set before updateArticle so that the error and not-found dialogs on the load
        // path have an activity to attach to.
        context = getActivity();
        progressBarLyt.setVisibility(View.VISIBLE);

        shareDialog = new ShareDialog(this);
        // Listeners are set once, before any load. Each new article only changes the fields they
        // read.
        setShareButtonsActions();
        updateArticle(artName);

        addCommentButton.setOnClickListener(v -> {

            // Taps before the first successful load do nothing, because the extras below need the
            // article's title and id.
            if (article == null) return;

            AdobeMetrics.trackArticleEvent(
                    AdobeMetrics.ACTION_ADD_COMMENT,
                    article.getContent().getArticleTitle()
            );

            // openAllCommentsList passes the title and id under these same two extra keys.
            ArticleAddCommentActivity_
                    .intent(this)
                    .extra("the.title.of.the.article.where.adding.a.comment", article.getContent().getArticleTitle())
                    .extra("the.id.of.the.article.where.adding.a.comment", article.getArticleId())
                    .start();

            // The transition is applied right after start() so the new screen slides in from the
            // right while the current one stays still.
            requireActivity().overridePendingTransition(
                    R.anim.slide_to_left_in,
                    R.anim.no_animation
            );
        });

    }

    /**
     * Each listener reports its channel name with AdobeMetrics.trackShareURL before it opens the
     * share target.
     */
    private void setShareButtonsActions() {

        // The listeners below read shareUrl when tapped, and updateArticle sets it for the shown
        // article.

        twitterShareButton.setOnClickListener(v -> {

            AdobeMetrics.trackShareURL("Twitter", shareUrl);

            // Twitter gets a shortened link. The request runs on a background thread, and the
            // composer opens only when the request returns HTTP 200.
            getTwitterShortenedURL(shareUrl);

        });

        facebookShareButton.setOnClickListener( (View v) -> {

            AdobeMetrics.trackShareURL("Facebook", shareUrl);

            // canShow checks whether the Facebook SDK can present a link share. When it cannot,
            // the tap ends after the tracking call.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(shareUrl)).build();
                shareDialog.show(shareLinkContent);
            }

        });

        whatsappShareButton.setOnClickListener( (View v) -> {

            AdobeMetrics.trackShareURL("WhatsApp", shareUrl);

            try {
                Intent waIntent = new Intent();
                waIntent.setAction(Intent.ACTION_SEND);
                // setPackage limits the send to WhatsApp. When the app is not installed,
                // startActivity throws ActivityNotFoundException, and the catch below turns that
                // into an error dialog.
                waIntent.setPackage("com.whatsapp");
                waIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                waIntent.setType("text/plain");
                startActivity(waIntent);
            }
            catch (ActivityNotFoundException ex) {
                new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.whatsapp_error_title))
                        .setContentText(getString(R.string.whatsapp_error_message))
                        .show();
            }
        });

        emailShareButton.setOnClickListener( (View v) -> {

                    try {
                        // This return, inside the try, leaves the lambda before tracking, because
                        // the subject needs the loaded article's title.
                        if (article == null) return;

                        AdobeMetrics.trackShareURL("Email", shareUrl);

                        // Only the title is encoded; shareUrl is appended as it is. For example,
                        // the title "A & B" becomes subject=A%20%26%20B.
                        String uri = "mailto:" +
                                "?subject=" + Uri.encode(article.getContent().getArticleTitle()) +
                                "&body=" + shareUrl;
                        // ACTION_VIEW on a mailto: URI opens an email app. When none is installed,
                        // the catch shows the email error dialog.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(uri));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException ex) {
                        new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.email_error_title))
                                .setContentText(getString(R.string.email_error_message))
                                .show();
                    }
                });

        othersShareButton.setOnClickListener( (View v) -> {

            AdobeMetrics.trackShareURL("Global", shareUrl);

            // Sends shareUrl as plain text to whichever app handles ACTION_SEND for text/plain.
            Intent txtIntent = new Intent();
            txtIntent.setAction(Intent.ACTION_SEND);
            txtIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            txtIntent.setType("text/plain");
            startActivity(txtIntent);
        });
    }

    /**
     * Runs on a background thread. Webservice returns a Pair of HTTP status and payload, and the
     * payload is cast to String only when the status is 200.
     */
    @Background
    void getTwitterShortenedURL(String shareUrl){

        Pair response = Webservice.getTwitterShortenedURL(shareUrl);
        int status = (int) response.first;

        if (status == HttpURLConnection.HTTP_OK) {
            this.shortArtileURL = (String) response.second;
            onTwitterShortenedURLSuccess();
        } else {
            onTwitterShortenedURLError();
        }

    }

    /**
     * Runs on the UI thread because it is called from the background request.
     */
    @UiThread
    void onTwitterShortenedURLError() {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.article_detail_share_error_title))
                .setContentText(getString(R.string.article_detail_share_error_msg))
                .show();
    }

    @UiThread
    void onTwitterShortenedURLSuccess() {
        // The tweet text is only the shortened link.
        TweetComposer.Builder builder = new TweetComposer.Builder(context)
                .text(this.shortArtileURL);
        builder.show();
    }

    /**
     * Metrics collection follows the fragment lifecycle: it starts in onResume and pauses in
     * onPause.
     */
    public void onResume() {
        super.onResume();
        AdobeMetrics.startCollecting(getActivity());
    }

    public void onPause() {
        super.onPause();
        AdobeMetrics.pauseCollecting();
    }

    /**
     * Public entry point, also called from related-article clicks to load another article in
     * place. It returns silently when the fragment is not added, since views and host may be gone.
     */
    public void updateArticle(String artName) {

        if (!isAdded()) return;

        // A null name hides the content and leaves the current article, shareUrl and views as they
        // were.
        if(artName != null){
            contentLayout.setVisibility(ScrollView.VISIBLE);
            this.articleName = artName;
            // artName is appended right after "/es", so "/news/abc" gives ".../es/news/abc.html".
            shareUrl = "https://news.example/content/countries/es/news-portal/es" + artName + ".html";
            // The progress bar is shown and the old views are cleared before the background
            // request starts, so the previous article does not stay on screen while the new one
            // loads.
            progressBarLyt.setVisibility(View.VISIBLE);
            resetArticle();
            getArticle(this.articleName);
        } else contentLayout.setVisibility(ScrollView.GONE);

    }

    /**
     * Clears only part of what onGetArticleSuccess shows: title, video button, related section and
     * slots, gallery and body views. The main image, social icons and form are left as they are
     * until the next success changes them.
     */
    private void resetArticle() {
        articleTitleText.setText("");
        btnPlayVideo.setVisibility(View.GONE);
        relatedArticlesLyt.setVisibility(View.GONE);
        relatedArticle1.setVisibility(View.GONE);
        relatedArticle2.setVisibility(View.GONE);
        relatedArticle3.setVisibility(View.GONE);
        gallery.setVisibility(View.GONE);

        if (this.contentLyt.getChildCount() > 0)
            this.contentLyt.removeAllViews();

    }

    /**
     * Runs on a background thread. Both outcomes are passed back through UiThread methods.
     */
    @Background
    void getArticle(String name) {

        Pair response = Webservice.getArticle(name);

        int status = (int) response.first;

        // Success needs both HTTP 200 and a non-null body. Any other result takes the offline
        // branch.
        if (status == HttpURLConnection.HTTP_OK && response.second != null) {
            this.article = (ArticleDetail) response.second;
            relatedArticles = new ArrayList<>();
            // The related request uses the article's first category id.
            relatedArticles = Webservice.getArticlesListRelated(article.getContent().getCategories().get(0));
            // Server categories are reloaded on every success, so category names follow the
            // server.
            categoriesServer = wsCallerCategory.getCategory();
            onGetArticleSuccess();
        } else {
            // Any failure marks the app offline before the blocking error dialog is shown.
            Application.setIsOnline(false);
            showError();
        }

        // Runs after either branch. Because it is queued to the UI thread after the success or
        // error call, it runs after that call too.
        hideProgressBar();

    }

    /**
     * Hides all article content and shows a dialog that cannot be cancelled. Its only button
     * removes this fragment and finishes the host, which is cast to ArticleDetailActivity.
     */
    @UiThread
    void showError() {
        linearFather.setVisibility(View.GONE);
        SweetAlertDialog dialogo = new SweetAlertDialog(context);
        dialogo.setContentText(getString(R.string.dialog_no_internet_msg_news))
                .setConfirmText(getString(R.string.accept))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        ((ArticleDetailActivity) getContext()).getSupportFragmentManager().beginTransaction().remove(ArticleDetailFragment.this).commit();
                        ((ArticleDetailActivity) getContext()).finish();
                        dialogo.dismiss();
                    }
                })
                .show();
        // Set after show(), this keeps back presses and outside taps from dismissing the dialog,
        // so the confirm button is the only way out.
        dialogo.setCancelable(false);

    }

    /**
     * Guarded because it is queued from background work that can finish after the fragment is
     * detached.
     */
    @UiThread
    void hideProgressBar() {
        if (!isAdded()) return;
        progressBarLyt.setVisibility(View.GONE);
    }

    @UiThread
    void onGetArticleSuccess() {

        // The result can arrive after the fragment has left its activity. Touching views or
        // resources then would act on a detached fragment.
        if (!isAdded()) return;

        // Binds the main tools row to the loaded article. The callback only returns null, so it
        // does nothing.
        articleToolsRow.bind(article, () -> {
            return null;
        });

        if (context == null || article == null) return;

        if (this.article.getContent() != null) {

            // Picks the first category whose display name resolves and is neither of the two video
            // category names. That single category drives the related slots and the page-view
            // tracking, and the loop stops there. Example: for ids [a, b], where a resolves to
            // R.string.category_con_video, a is skipped and b is used. If none qualifies, the
            // related section stays hidden from resetArticle.
            List<String> categories = this.article.getContent().getCategories();
            if (categories != null && categories.size() > 0) {
                for (String category : categories) {
                    String categoryName = ArticleUtils.getCategoryTextDinamic(category, categoriesServer);
                    if (!TextUtils.isEmpty(categoryName) && !categoryName.equals(getString(R.string.category_con_video)) && !categoryName.equals(getString(R.string.category_con_video_espana))) {
                        setRelatedArticles(category);

                        AdobeMetrics.trackState(
                                this.article.getContent().getArticleTitle(),
                                categoryName
                        );

                        break;
                    }
                }
            }

            // Every visual part of the page depends on the center column. Without it, only the
            // category step above and the social data load below run.
            if (this.article.getContent().getCenterColumn() != null) {

                String imageUrl = this.article.getContent().getArticleImageUrlOnList();
                if (!TextUtils.isEmpty(imageUrl)) {

                    // Only spaces are escaped, and the result is joined to
                    // Webservice.getBaseURL(). Example: "/img/a b.jpg" gives the base URL followed
                    // by "/img/a%20b.jpg".
                    String strUrl = Webservice.getBaseURL() + imageUrl.replaceAll(" ", "%20");

                    // Picasso's resize needs the view width, which is 0 before layout, so loading
                    // waits for the first global layout. The listener removes itself so that it
                    // runs once. A height of 0 lets Picasso keep the image's aspect ratio.
                    articleImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            articleImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            Picasso.get().load(strUrl).resize(articleImage.getWidth(), 0).into(articleImage);
                            // This listener replaces the generated @Click listener for
                            // article_image. Tapping the image then opens a one-image gallery, but
                            // only when the video button is not visible.
                            articleImage.setOnClickListener(view -> {
                                if (btnPlayVideo.getVisibility() != View.VISIBLE) {
                                    GalleryImagesModel galleryImagesModel = new GalleryImagesModel();
                                    galleryImagesModel.setImages(Collections.singletonList(strUrl));
                                    GalleryActivity_.intent(getActivity()).images(galleryImagesModel).start();
                                    getActivity().overridePendingTransition(R.anim.slide_to_up_in, R.anim.fade_out);
                                }
                            });
                        }
                    });

                }
                // The title HTML becomes plain text with newlines removed. For example,
                // "<p>Hi</p>" converts to "Hi" followed by line breaks, and the replace leaves
                // "Hi". The see-news event is tracked only when a title exists.
                if (!TextUtils.isEmpty(this.article.getContent().getCenterColumn().getTitleHtml())) {
                    articleTitleText.setText(Html.fromHtml(this.article.getContent().getCenterColumn().getTitleHtml()).toString().replace("\n", ""));

                    AdobeMetrics.trackArticleEvent(
                            AdobeMetrics.ACTION_SEE_NEWS,
                            article.getContent().getArticleTitle()
                    );

                }
                if (!TextUtils.isEmpty(this.article.getContent().getCenterColumn().getBodyHtml())) {
                    // Passing null makes printArticleContent read the body from the loaded
                    // article.
                    printArticleContent(null);
                }
                // The play button depends only on a non-empty video id. onPlayButtonClicked checks
                // the same condition again before playing.
                if (this.article.getContent().getCenterColumn().getVideo() != null && !TextUtils.isEmpty(this.article.getContent().getCenterColumn().getVideo().getVideoId())) {
                    btnPlayVideo.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(this.article.getContent().getCenterColumn().getVideo().getImageVideoUrl())) {

                        // This listener is added after the article-image listener, so on the same
                        // layout pass its Picasso request for the same ImageView is made second.
                        // Picasso keeps only the latest request per target, so the video thumbnail
                        // is what shows.
                        articleImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                articleImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                Picasso.get().load(article.getContent().getCenterColumn().getVideo().getImageVideoUrl()).resize(articleImage.getWidth(), 0).into(articleImage);
                            }
                        });
                    }
                } else btnPlayVideo.setVisibility(View.GONE);
                List<String> secondaryImages = this.article.getContent().getCenterColumn().getSecondaryImages();
                if (secondaryImages != null && secondaryImages.size() > 0) {
                    // Old thumbnails are removed so that a reload does not append to the previous
                    // article's images.
                    if (this.secondaryImgLyt.getChildCount() > 0) this.secondaryImgLyt.removeAllViews();
                    this.gallery.setVisibility(View.VISIBLE);
                    for (String item : secondaryImages) {
                        // Empty URLs are skipped. The loop also skips items once getActivity() is
                        // null, because inflation needs the activity.
                        if (TextUtils.isEmpty(item) || getActivity() == null) continue;
                        LinearLayout img = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.secondary_image, null);
                        ImageView image = img.findViewById(R.id.secImage);
                        // The secondary_images width dimension is passed through
                        // BitmapUtils.getPixels, and a height of 0 keeps each thumbnail's aspect
                        // ratio.
                        Picasso.get().load(item).resize(BitmapUtils.getPixels(context, (int) getResources().getDimension(R.dimen.width_secondary_images)), 0).into(image);
                        this.secondaryImgLyt.addView(img);
                    }
                } else this.gallery.setVisibility(View.GONE);
                List<ArticleDetail.SocialIcon> socialIcons = this.article.getContent().getCenterColumn().getSocialIconList();
                if (socialIcons != null && socialIcons.size() > 0) {
                    this.socialiconsLyt.setVisibility(View.VISIBLE);
                    // All three icons are hidden first, so only alt texts listed for this article
                    // turn one back on. Alt texts that match no constant are ignored.
                    this.socialIconFacebook.setVisibility(View.GONE);
                    this.socialIconTwitter.setVisibility(View.GONE);
                    this.socialIconWWW.setVisibility(View.GONE);
                    for (ArticleDetail.SocialIcon item : socialIcons) {
                        switch (item.getSocialImageAlt().toLowerCase()) {
                            case SOCIAL_ICON_FACEBOOK:
                                this.socialIconFacebook.setVisibility(View.VISIBLE);
                                break;
                            case SOCIAL_ICON_TWITTER:
                                this.socialIconTwitter.setVisibility(View.VISIBLE);
                                break;
                            case SOCIAL_ICON_WWW:
                                this.socialIconWWW.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                } else this.socialiconsLyt.setVisibility(View.GONE);
                // The spinner is filled from R.array.visitors_array. Its selected position, not
                // its text, is what onSendFormClick later sends.
                if (this.article.getContent().getCenterColumn().isForm()) {
                    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                            R.array.visitors_array, android.R.layout.simple_spinner_item);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.spinnerVisitors.setAdapter(adapter);
                    this.formLyt.setVisibility(View.VISIBLE);
                } else this.formLyt.setVisibility(View.GONE);

            }

            // Likes and comments load after the content, whether or not a center column was
            // present.
            getNewsData();

        } else {
            // An article without content shows a not-found dialog, and getNewsData is not started.
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.article_detail_not_found_title))
                    .setContentText(getString(R.string.article_detail_not_found_msg))
                    .show();
        }

    }

    /**
     * Looks up a stored copy under articleName. If one exists, its category ids choose the related
     * slots the same way onGetArticleSuccess does, and the gallery is hidden.
     */
    void onGetArticleError() {
        if(getActivity() == null || !isAdded()) return;

        OfflineArticle offlineArticle = DBApiCaller.getOfflineArticle(requireActivity(), articleName);

        if (offlineArticle != null) {
            List<String> categories = offlineArticle.getCategoriesIds();
            if (categories != null && categories.size() > 0) {
                for (String item : categories) {
                    String categoryName = ArticleUtils.getCategoryTextDinamic(item, categoriesServer);
                    if (!TextUtils.isEmpty(categoryName) && !categoryName.equals(getString(R.string.category_con_video)) && !categoryName.equals(getString(R.string.category_con_video_espana))) {
                        setRelatedArticles(item);
                        break;
                    }
                }
            }

            gallery.setVisibility(View.GONE);
        }
    }

    /**
     * Splits body HTML into views. Each <span class="line-black"> block becomes a red-layout view,
     * with the text before it in a plain view. What remains after the last such block is shown up
     * to its first </p>, and the rest goes behind a read-more button.
     */
    private void printArticleContent(OfflineArticle offline) {

        if (getActivity() == null) return;

        // Clears earlier body views so that a repeated call does not stack two copies of the body.
        if (contentLyt.getChildCount() > 0) contentLyt.removeAllViews();

        String content = "";
        // The body is read from the loaded article when no offline copy is passed.
        if (offline == null) content = this.article.getContent().getCenterColumn().getBodyHtml();

        while (content != null && content.length() > 0) {
            if (content.contains("<span class=\"line-black\">")) {
                TextView text = (TextView) getActivity().getLayoutInflater().inflate(R.layout.article_detail_content, null);
                // Text before the first marker becomes an ordinary text view.
                String subContent = content.substring(0, content.indexOf("<span class=\"line-black\">"));

                setTextViewHTML(text, subContent);

                contentLyt.addView(text);
                LinearLayout textRed = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.article_detail_red_content, null);

                // The red block runs from the marker up to, but not including, the first "</span>"
                // in the remaining content.
                subContent = content.substring(content.indexOf("<span class=\"line-black\">"), content.indexOf("</span>"));
                TextView textContent = (TextView) textRed.findViewById(R.id.redContentText);

                setTextViewHTML(textContent, subContent);

                contentLyt.addView(textRed);
                // Adding 7 skips the seven characters of "</span>", so the next pass starts right
                // after the block.
                content = content.substring(content.indexOf("</span>") + 7);
            }
            else {
                // pEnd + 4 keeps "</p>" in the visible part, and pEnd + 5 also skips one more
                // character, such as a newline. Math.min stops that index from passing the end.
                // Example: "<p>A</p>\n<p>Bc</p>" shows "<p>A</p>" and hides "<p>Bc</p>". Without
                // any </p>, the whole remainder is visible and nothing is hidden.
                int pEnd = content.indexOf("</p>");
                String subContent = pEnd < 0 ? content : content.substring(0, pEnd + 4);
                String lastContent = pEnd < 0 ? "" : content.substring(Math.min(pEnd + 5, content.length()));

                TextView text = (TextView) getActivity().getLayoutInflater().inflate(R.layout.article_detail_content, null);

                setTextViewHTML(text, subContent);

                TextView last = (TextView) getActivity().getLayoutInflater().inflate(R.layout.article_detail_content, null);

                setTextViewHTML(last, lastContent);

                last.setVisibility(View.GONE);
                contentLyt.addView(text);
                String lastStr = Html.fromHtml(lastContent).toString();
                lastStr = lastStr.replace("\n", "");
                // The read-more button is added only when the hidden part has more than one
                // character of text after newlines are removed. In the example above, "Bc" has
                // two, so the button appears.
                if (lastStr.length() > 1) {
                    TextView bt = (TextView) getActivity().getLayoutInflater().inflate(R.layout.article_detail_view_more_button, null);
                    bt.setOnClickListener(view -> {

                        AdobeMetrics.trackReadMore();

                        // The button hides itself and reveals the remaining text, so expanding
                        // works only once.
                        bt.setVisibility(View.GONE);
                        last.setVisibility(View.VISIBLE);
                    });
                    contentLyt.addView(bt);
                }
                contentLyt.addView(last);

                // Setting null ends the loop after the first step that found no marker.
                content = null;
            }
        }
    }

    protected String generateTestLinks(String content){

        String newContent = "<a href=\"mundoseat://empleado?id=movilidad\">Movilidad</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=nominas\">Nominas</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=seat-card\">Seat Card</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=yes\">Yes</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=maps\">Seat Maps</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=biblioteca\">Biblioteca</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=seat-collection\">Seat Collection</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=ocio\">Ocio</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=menus\">Menus</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=calendario-laboral\">Calendario laboral</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=avisos\">Avisos</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=permisos\">Permisos</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=telefonos-interes\">Teléfonos interés</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://empleado?id=baja-it\">Baja IT</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://contacto\">Contacto</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://ajustes\">Ajustes</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://trivia\">Trivia</a>";
               newContent += "<br></br>";
               newContent += "<a href=\"mundoseat://trivia?id=2\">Trivia categoría 2</a>";
               newContent += "<br></br>";
               newContent += content;

        return newContent;
    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same range and flags. Links containing the
     * app scheme are broadcast with the action "Internal URL" and the activity is finished. All
     * other links open with ACTION_VIEW.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {

        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                String url = span.getURL();
                // This is a contains test, so the app scheme triggers the internal path anywhere
                // in the URL, not only at the start.
                if (url.contains("mundoseat://")) {
                    Intent intent = new Intent("Internal URL");
                    intent.putExtra("URL", Uri.parse(span.getURL()));
                    requireActivity().sendBroadcast(intent);
                    // The activity finishes right after the broadcast, so whatever receives
                    // "Internal URL" handles the link from another screen.
                    requireActivity().finish();
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }
        };
        // The new span is added before the old one is removed, and start, end and flags were read
        // beforehand. After removal, getSpanStart would return -1.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);

    }

    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

        // The spans are collected into an array first, because the loop adds and removes spans on
        // the same builder.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder,span);
        }

        text.setText(strBuilder);
        // LinkMovementMethod lets the ClickableSpans receive taps. Without it the links are styled
        // but do nothing.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Plays only when the internet is reachable and the loaded article has a non-empty video id.
     * Otherwise the tap does nothing.
     */
    @Click(R.id.btn_play_video)
    void onPlayButtonClicked() {

        if (Utils.isInternetAvailable()) {
            if (this.article != null && this.article.getContent() != null && this.article.getContent().getCenterColumn() != null && this.article.getContent().getCenterColumn().getVideo() != null && !TextUtils.isEmpty(this.article.getContent().getCenterColumn().getVideo().getVideoId()))
                playVideo(this.article.getContent().getCenterColumn().getVideo().getVideoId());
        }
    }

    @Click(R.id.social_icon_facebook)
    void onSocialIconFacebookClick() {
        List<ArticleDetail.SocialIcon> socialIcons = this.article.getContent().getCenterColumn().getSocialIconList();
        if (socialIcons != null && socialIcons.size() > 0) {
            for (ArticleDetail.SocialIcon item : socialIcons) {
                if (item.getSocialImageAlt().toLowerCase().equals(SOCIAL_ICON_FACEBOOK)) {
                    try {
                        // getPackageInfo throws when the Facebook app is not installed. The catch
                        // then opens the plain link. Any failure from the app-specific
                        // startActivity also falls back to the plain link.
                        this.context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + item.getSocialLink())));
                    } catch (Exception ex) {
                        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getSocialLink())));
                    }

                    AdobeMetrics.trackMoreInformation(articleTitleText.getText().toString(), SOCIAL_ICON_FACEBOOK);

                    break;
                }
            }
        }
    }

    @Click(R.id.social_icon_twitter)
    void onSocialIconTwitterClick() {
        List<ArticleDetail.SocialIcon> socialIcons = this.article.getContent().getCenterColumn().getSocialIconList();
        if (socialIcons != null && socialIcons.size() > 0) {
            for (ArticleDetail.SocialIcon item : socialIcons) {
                // The try sits inside the loop, so an exception for one icon is printed and the
                // loop goes on to the next icon.
                try {
                    if (item.getSocialImageAlt().toLowerCase().equals(SOCIAL_ICON_TWITTER)) {
                        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getSocialLink())));

                        AdobeMetrics.trackMoreInformation(articleTitleText.getText().toString(), SOCIAL_ICON_TWITTER);

                        break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Click(R.id.social_icon_www)
    void onSocialIconWWWClick() {
        List<ArticleDetail.SocialIcon> socialIcons = this.article.getContent().getCenterColumn().getSocialIconList();
        if (socialIcons != null && socialIcons.size() > 0) {
            for (ArticleDetail.SocialIcon item : socialIcons) {
                if (item.getSocialImageAlt().toLowerCase().equals(SOCIAL_ICON_WWW)) {
                    this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getSocialLink())));

                    // Tracked under the label "www", not under the value of SOCIAL_ICON_WWW used
                    // for matching.
                    AdobeMetrics.trackMoreInformation(articleTitleText.getText().toString(), "www");

                    break;
                }
            }
        }
    }

    @Click(R.id.btn_send_form)
    void onSendFormClick() {
        // All four text fields must be non-empty, otherwise an error dialog is shown and nothing
        // is sent.
        if (TextUtils.isEmpty(formNIS.getText().toString()) || TextUtils.isEmpty(formName.getText().toString()) || TextUtils.isEmpty(formSurname.getText().toString()) || TextUtils.isEmpty(formEmail.getText().toString())) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.popup_send_form_title))
                    .setContentText(context.getString(R.string.popup_form_empty_fields))
                    .show();
        } else {
            progressBarLyt.setVisibility(View.VISIBLE);
            // The visitors value is the spinner position as text. Selecting the third entry sends
            // "2".
            sendViveSeatForm(formName.getText().toString(), formSurname.getText().toString(), String.valueOf(spinnerVisitors.getSelectedItemPosition()), formNIS.getText().toString(), formEmail.getText().toString());
        }
    }

    /**
     * Runs on a background thread. Webservice returns only the HTTP status, which is handed to the
     * UI thread.
     */
    @Background
    void sendViveSeatForm(String name, String surname, String visitors, String nis, String email) {
        onSendViveSeat(Webservice.sendViveSeatForm(name, surname, visitors, nis, email));
    }

    /**
     * Always hides the progress shown by onSendFormClick. On HTTP 200 it confirms and scrolls back
     * to the top.
     */
    @UiThread
    void onSendViveSeat(int status) {
        hideProgressBar();
        if (status == HttpURLConnection.HTTP_OK) {
            new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText(context.getString(R.string.popup_send_form_title))
                    .setContentText(context.getString(R.string.popup_send_form_msg))
                    .show();
            contentLayout.fullScroll(ScrollView.FOCUS_UP);
        } else {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.popup_send_form_title))
                    .setContentText(context.getString(R.string.popup_send_form_error_msg))
                    .show();
        }
    }

    /**
     * The progress bar stays until onActivityResult sees YOUTUBE_REQ_CODE. The player receives an
     * embed address built by appending the video id.
     */
    void playVideo(String id) {

        progressBarLyt.setVisibility(View.VISIBLE);
        Intent intent = new Intent(getActivity(), VideoYoutube.class);
        intent.putExtra("URL_VIDEO", "https://www.youtube.com/embed/" + id);
        startActivityForResult(intent, YOUTUBE_REQ_CODE);
        getActivity().overridePendingTransition(R.anim.slide_to_up_in, R.anim.fade_out);

        // The video view is tracked with the display name of the article's first category.
        AdobeMetrics.trackEvent("videoViews", articleTitleText.getText().toString(), ArticleUtils.getFirstCategoryDinamic(getActivity(), article.getContent().getCategories(), categoriesServer));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the video result hides the progress bar. The null check covers a result that
        // arrives before the views are bound.
        if(requestCode == YOUTUBE_REQ_CODE) {
            if(progressBarLyt != null) progressBarLyt.setVisibility(View.GONE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For article_image, this generated listener is replaced by the one set in onGetArticleSuccess
     * once an image URL is present.
     */
    @Click({R.id.article_image, R.id.gallery})
    void onGalleryClicked() {
        openGallery();
    }

    @Click(R.id.secondary_images_lyt)
    void onSecondaryImgLytClicked(){
        openGallery();
    }

    /**
     * Opens the gallery only when the loaded article has at least one secondary image. Tracking
     * happens before the gallery starts.
     */
    void openGallery() {
        if (article != null && article.getContent() != null && article.getContent().getCenterColumn() != null && article.getContent().getCenterColumn().getSecondaryImages() != null && article.getContent().getCenterColumn().getSecondaryImages().size() > 0) {
            Bundle galleryParam = new Bundle();
            galleryParam.putStringArrayList("galleryParam", new ArrayList<>(article.getContent().getCenterColumn().getSecondaryImages()));

            AdobeMetrics.trackEvent("imageView", article.getContent().getArticleTitle(), ArticleUtils.getFirstCategoryDinamic(getActivity(), article.getContent().getCategories(), categoriesServer));

            GalleryImagesModel galleryImagesModel = new GalleryImagesModel();
            // The images are copied into a new list, so the gallery model does not share the
            // article's list.
            galleryImagesModel.setImages(new ArrayList<>(article.getContent().getCenterColumn().getSecondaryImages()));
            GalleryActivity_.intent(getActivity()).images(galleryImagesModel).start();
            getActivity().overridePendingTransition(R.anim.slide_to_bottom_in, R.anim.fade_out);
        }
    }

    /**
     * Fills up to three related slots for one category from the cached AppData.articlesList. The
     * current article is skipped and does not use a slot. The section is hidden when the cache is
     * empty, the category holds no articles, or it holds only the current article.
     */
    void setRelatedArticles(String category) {
        if (!isAdded()) return;
        if (AppData.articlesList != null && AppData.articlesList.size() > 0) {
            List<String> categoryIds = new ArrayList<>();
            categoryIds.add(category);
            // Filters the cached list down to articles in this single category.
            List<Article> lstArticles = ArticleUtils.getArticlesByCategory(AppData.articlesList, categoryIds);
            if (lstArticles.isEmpty()) {
                relatedArticlesLyt.setVisibility(View.GONE);
                return;
            }
            // A category holding only the shown article has nothing to relate, so the section is
            // hidden.
            if (lstArticles.size() == 1 && !TextUtils.isEmpty(lstArticles.get(0).getArticleId())) {
                if (this.article != null && !TextUtils.isEmpty(this.article.getArticleId())) {
                    if (lstArticles.get(0).getArticleId().equals(this.article.getArticleId())) {
                        relatedArticlesLyt.setVisibility(View.GONE);
                        return;
                    }
                }
            }

            relatedArticlesLyt.setVisibility(View.VISIBLE);

            // The index counts filled slots, not loop positions, so skipping the current article
            // leaves no gap. Example: [current, X, Y, Z, W] puts X in slot 1, Y in slot 2 and Z in
            // slot 3, and W hits the return. Slots left unfilled stay hidden from resetArticle.
            int indexRelatedArticles = 0;
            for (Article item : lstArticles) {
                if (indexRelatedArticles == 3) return;
                boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
                if (item != null && !TextUtils.isEmpty(item.getArticleId())) {
                    if (this.article != null && !TextUtils.isEmpty(this.article.getArticleId())) {
                        if (!item.getArticleId().equals(this.article.getArticleId())) {
                            // The label comes from the shown article's first category, so all
                            // three slots get the same label.
                            String category_name = ArticleUtils.getFirstCategoryDinamic(getActivity(), this.article.getContent().getCategories(), categoriesServer);

                            if (indexRelatedArticles == 0) {
                                relatedArticle1.setVisibility(View.VISIBLE);
                                // Loads the related article into this fragment, asks the host to
                                // mark it in its list, and then either shows the tablet icons or
                                // has the host update its action bar.
                                relatedArticle1.setOnClickListener(view -> {

                                    // Debug log of the source and target titles. The click is then
                                    // tracked as relatedNews.
                                    Timber.d("onClick  relatedNews "
                                            + this.article.getContent().getArticleTitle() + " // " + category_name + " // "
                                            + item.getContent().getArticleTitle() + " // " + category_name
                                    );

                                    AdobeMetrics.trackEvent("relatedNews",
                                            this.article.getContent().getArticleTitle(), category_name,
                                            item.getContent().getArticleTitle(), category_name
                                    );

                                    updateArticle(item.getArticleId());
                                    tabletCallbacks.markArticleInList(item.getArticleId());

                                    if (tabletIconsLyt.getVisibility() == View.VISIBLE) {
                                        setTabletIconsVisible();
                                    } else {
                                        tabletCallbacks.updateActionBar(item.getArticleId());
                                    }

                                });

                                // Binds the slot's tools row to the related article, with a
                                // callback that does nothing.
                                article_tools_1.bind(item, () -> null);

                            } else if (indexRelatedArticles == 1) {
                                relatedArticle2.setVisibility(View.VISIBLE);
                                // Same behaviour as slot 1, for the second filled slot.
                                relatedArticle2.setOnClickListener(view -> {

                                    Timber.d("onClick  relatedNews "
                                            + this.article.getContent().getArticleTitle() + " // " + category_name + " // "
                                            + item.getContent().getArticleTitle() + " // " + category_name
                                    );

                                    AdobeMetrics.trackEvent("relatedNews",
                                            this.article.getContent().getArticleTitle(), category_name,
                                            item.getContent().getArticleTitle(), category_name
                                    );

                                    updateArticle(item.getArticleId());
                                    tabletCallbacks.markArticleInList(item.getArticleId());

                                    if (tabletIconsLyt.getVisibility() == View.VISIBLE) {
                                        setTabletIconsVisible();
                                    } else {
                                        tabletCallbacks.updateActionBar(item.getArticleId());
                                    }

                                });

                                article_tools_2.bind(item, () -> null);

                            } else if (indexRelatedArticles == 2) {
                                relatedArticle3.setVisibility(View.VISIBLE);
                                // Same behaviour as slot 1, for the third filled slot.
                                relatedArticle3.setOnClickListener(view -> {

                                    Timber.d("onClick  relatedNews "
                                            + this.article.getContent().getArticleTitle() + " // " + category_name + " // "
                                            + item.getContent().getArticleTitle() + " // " + category_name
                                    );

                                    AdobeMetrics.trackEvent("relatedNews",
                                            this.article.getContent().getArticleTitle(), category_name,
                                            item.getContent().getArticleTitle(), category_name
                                    );

                                    updateArticle(item.getArticleId());
                                    tabletCallbacks.markArticleInList(item.getArticleId());

                                    if (tabletIconsLyt.getVisibility() == View.VISIBLE) {
                                        setTabletIconsVisible();
                                    } else {
                                        tabletCallbacks.updateActionBar(item.getArticleId());
                                    }

                                });

                                article_tools_3.bind(item, () -> null);
                            }
                            if (!TextUtils.isEmpty(item.getContent().getArticleImageUrl())) {
                                if (indexRelatedArticles == 0) {

                                    // As with the main image, loading waits for a layout so the
                                    // width is known. Slot 1 removes its listener inside a posted
                                    // Runnable after the layout pass, while slots 2 and 3 remove
                                    // theirs directly in onGlobalLayout.
                                    relatedArticle1Image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            ViewTreeObserver.OnGlobalLayoutListener layoutListener = this;
                                            relatedArticle1Image.post(new Runnable() {
                                                @Override
                                                public void run() {

                                                    relatedArticle1Image.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                                                    Picasso.get().load(item.getContent().getArticleImageUrl()).resize(relatedArticle1Image.getWidth(), 0).into(relatedArticle1Image);

                                                }
                                            });
                                        }
                                    });

                                } else if (indexRelatedArticles == 1) {

                                    relatedArticle2Image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            relatedArticle2Image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            Picasso.get().load(item.getContent().getArticleImageUrl()).resize(relatedArticle2Image.getWidth(), 0).into(relatedArticle2Image);
                                        }
                                    });

                                } else if (indexRelatedArticles == 2) {

                                    relatedArticle3Image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            relatedArticle3Image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            Picasso.get().load(item.getContent().getArticleImageUrl()).resize(relatedArticle3Image.getWidth(), 0).into(relatedArticle3Image);
                                        }
                                    });

                                }
                            }
                            if (!TextUtils.isEmpty(item.getContent().getArticleTitle()))
                                if (indexRelatedArticles == 0)
                                    relatedArticle1Title.setText(item.getContent().getArticleTitle());
                                else if (indexRelatedArticles == 1)
                                    relatedArticle2Title.setText(item.getContent().getArticleTitle());
                                else if (indexRelatedArticles == 2) relatedArticle3Title.setText(item.getContent().getArticleTitle());
                            // Descriptions are all-caps on phones and in normal case on tablets.
                            relatedArticle1Desc.setAllCaps(!isTablet);
                            relatedArticle2Desc.setAllCaps(!isTablet);
                            relatedArticle3Desc.setAllCaps(!isTablet);

                            // Tablets show the related article's own title, fetched separately.
                            // Phones show the category label when it is not empty.
                            if (isTablet) {
                                getTabletArticleDetail(indexRelatedArticles, item.getArticleId());
                            } else if(!TextUtils.isEmpty(category_name)){
                                if (indexRelatedArticles == 0)
                                    relatedArticle1Desc.setText(category_name);
                                else if (indexRelatedArticles == 1)
                                    relatedArticle2Desc.setText(category_name);
                                else if (indexRelatedArticles == 2) relatedArticle3Desc.setText(category_name);
                            }
                            indexRelatedArticles++;
                        }
                    }
                }

                // setTextSize(float) uses scaled pixels, so this is 22sp on tablets and 13sp on
                // phones. It is applied again on every loop pass.
                int relatedSizeText = isTablet ? 22 : 13;

                relatedArticle1Title.setTextSize(relatedSizeText);
                relatedArticle2Title.setTextSize(relatedSizeText);
                relatedArticle3Title.setTextSize(relatedSizeText);

                // On tablets all three slot tools rows, their comments icons and their dividers
                // are shown.
                if (isTablet) {
                    
                    article_tools_1.setVisibility(View.VISIBLE);
                    article_tools_1.imgComments.setVisibility(View.VISIBLE);
                    article_tools_divider_1.setVisibility(View.VISIBLE);

                    article_tools_2.setVisibility(View.VISIBLE);
                    article_tools_2.imgComments.setVisibility(View.VISIBLE);
                    article_tools_divider_2.setVisibility(View.VISIBLE);
                    
                    article_tools_3.setVisibility(View.VISIBLE);
                    article_tools_3.imgComments.setVisibility(View.VISIBLE);
                    article_tools_divider_3.setVisibility(View.VISIBLE);
                }

            }
        } else {
            relatedArticlesLyt.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the full detail of one related article only to read its title HTML. On a non-200
     * status the slot's description keeps its current text.
     */
    @Background
    void getTabletArticleDetail(int indexRelatedArticles, String articleId) {

        Pair response = Webservice.getArticle(articleId);

        int status = (int) response.first;

        if (status == HttpURLConnection.HTTP_OK) {
            ArticleDetail art = (ArticleDetail) response.second;
            updateTabletDescription(indexRelatedArticles, art.getContent().getCenterColumn().getTitleHtml());
        }
    }

    /**
     * Turns the title HTML into plain text and writes it into the description of the slot with the
     * same index.
     */
    void updateTabletDescription(int indexRelatedArticles, String description) {

        if (!isAdded()) return;

        // Returns when the description views are not bound.
        if (relatedArticle1Desc == null)
            return;

        description = Html.fromHtml(description).toString();
        if (indexRelatedArticles == 0)
            relatedArticle1Desc.setText(description);
        else if (indexRelatedArticles == 1)
            relatedArticle2Desc.setText(description);
        else if (indexRelatedArticles == 2) relatedArticle3Desc.setText(description);
    }

    /* COMMENTS */

    @Background
    void getNewsData() {

        // Runs on a background thread and needs a loaded article for its id.
        if (article == null) return;

        // ANDROID_ID identifies this device to the likes and comments service. onThumbClicked
        // sends the same id, so like state stays per device.
        String androidId = Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        String articleId = article.getArticleId();

        ArticleSocialData articleSocialData = wsCaller.getNewsData(androidId, articleId);

        // The block is shown only when likes total, liked flag and comments list are all present.
        // Otherwise it is hidden.
        if (articleSocialData != null && articleSocialData.getTotalLikes() != null && articleSocialData.getLiked() != null && articleSocialData.getComments() != null) {
            setNewsSocialData(articleSocialData);
        } else {
            hideNewsSocialData();
        }

    }

    @UiThread
    void setNewsSocialData(ArticleSocialData articleSocialData) {

        // Social data can arrive after the fragment has left its activity, and the code below
        // needs views and resources.
        if (!isAdded()) return;

        if (articleSocialData != null) {

            articleToolsRow.setLiked(articleSocialData.getLiked());
            articleToolsRow.setNumberLikes(articleSocialData.getTotalLikes());
            // The comment count is the size of the returned list.
            articleToolsRow.setNumberComments(articleSocialData.getComments().size());

            // Each thumb tap forwards the article id, its current liked state and its like count
            // to onThumbClicked.
            articleToolsRow.setOnThumbClicked((article, liked, likes) -> {
                this.onThumbClicked(
                        article.getArticleId(),
                        liked,
                        likes
                );

                return Unit.INSTANCE;
            });

            // Tapping the comments icon tracks the count and scrolls to the comments section.
            articleToolsRow.setOnCommentsClicked(() -> {

                AdobeMetrics.trackArticleComments(
                        AdobeMetrics.ACTION_POST,
                        this.article.getContent().getArticleTitle(),
                        articleSocialData.getComments().size()
                );

                scrollToComments();

                return Unit.INSTANCE;
            });

            numberComments.setVisibility(View.VISIBLE);
            // The count is inserted into the article_detail_comment_number format string.
            numberComments.setText(String.format(getString(R.string.article_detail_comment_number), articleSocialData.getComments().size()));
            if (articleSocialData.getComments().size() > 0) {
                seeAllButton.setVisibility(View.VISIBLE);
                commentsList.setVisibility(View.VISIBLE);
                seeAllButton.setOnClickListener(view -> {
                    openAllCommentsList(articleSocialData.getComments());
                });

                CommentAdapter commentsAdapter = new CommentAdapter();
                commentsAdapter.setContext(requireContext());
                // The inline list holds at most three comments. "See all" opens the full list.
                commentsAdapter.setItems(generateShortCommentList(articleSocialData.getComments()));
                commentsAdapter.onBlockUser(() -> {
                    // Comment got blocked, refresh news data...
                    getNewsData();
                    // Reset articlesList so the article list reloads the like & comments content in the row item
                    AppData.articlesList = new ArrayList<>();
                });

                commentsList.setAdapter(commentsAdapter);
            } else {
                seeAllButton.setVisibility(View.GONE);
                commentsList.setVisibility(View.GONE);
            }

        }

        // Scrolls after filling, so the offset includes the comments block that was just made
        // visible.
        if (isCommentsClicked) {
            scrollToComments();
        }

    }

    @UiThread
    void hideNewsSocialData() {
        seeAllButton.setVisibility(View.GONE);
        numberComments.setVisibility(View.GONE);
        commentsList.setVisibility(View.GONE);
    }
    /**
     * Returns the first three comments when there are more than three, otherwise a copy of all of
     * them. Example: five comments give items 0, 1 and 2, and an empty list gives an empty list.
     */
    List<Comment> generateShortCommentList(List<Comment> comments) {

        List<Comment> list = new ArrayList<>();
        if (comments.size() > 3) {
            list.add(comments.get(0));
            list.add(comments.get(1));
            list.add(comments.get(2));
        } else {
            list.addAll(comments);
        }

        return list;
    }
    void openAllCommentsList(List<Comment> comments) {

        if (article == null) return;

        AdobeMetrics.trackArticleEvent(
                AdobeMetrics.ACTION_SEE_COMMENTS,
                article.getContent().getArticleTitle()
        );

        // Copied into an ArrayList because parcelableArrayListExtra takes that type.
        ArrayList<Comment> commentsList = new ArrayList<>(comments);
        CommentListActivity_
                .intent(this)
                .extra("the.title.of.the.article.where.adding.a.comment", article.getContent().getArticleTitle())
                .extra("the.id.of.the.article.where.adding.a.comment", article.getArticleId())
                .parcelableArrayListExtra("the.full.list.of.comments.of.this.article", commentsList)
                .start();

        requireActivity().overridePendingTransition(
                R.anim.slide_to_left_in,
                R.anim.no_animation
        );
    }

    /**
     * Toggles the like. isLiked is sent as 1 to add a like when the article is not yet liked, and
     * as 0 to remove it. Tracking records the like count from before the change.
     */
    void onThumbClicked(String articleId, boolean isArticleLiked, int articleLikes) {

        if (article == null) return;

        ApiResponse response = null;
        String androidId = Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        int isLiked = 0;
        if (isArticleLiked) {
            AdobeMetrics.trackArticleLikes(
                AdobeMetrics.ACTION_DISLIKE,
                article.getContent().getArticleTitle(),
                articleLikes
            );
        } else {
            isLiked = 1;
            AdobeMetrics.trackArticleLikes(
                    AdobeMetrics.ACTION_LIKE,
                    article.getContent().getArticleTitle(),
                    articleLikes
            );
        }

        response = wsCaller.setLike(androidId, articleId, isLiked);
        // Only a status of "OK" updates the tools row and broadcasts the change. Any other reply
        // leaves the row unchanged.
        if (response != null && response.getStatus().equals("OK")) {
            // updateLikes must run first, because updateListLikes reads the new state back from
            // articleToolsRow.
            updateLikes(isArticleLiked);
            updateListLikes();
        }
    }

    /**
     * Passes the flipped liked state to the tools row.
     */
    void updateLikes(boolean isArticleLiked) {

        boolean isLiked = !isArticleLiked;
        articleToolsRow.setLiked(isLiked, isLiked);

    }

    /**
     * Broadcasts the article id, liked flag and like count as "update.likes.on.list", so list
     * screens can update this article's row without reloading.
     */
    void updateListLikes() {

        if (article == null) return;

        String articleId = this.article.getArticleId();
        boolean isArticleLiked = articleToolsRow.isLiked();
        int articleLikes = articleToolsRow.getArticleLikes();

        Intent intent = new Intent("update.likes.on.list");
        intent.putExtra("article.id.to.update", articleId);
        intent.putExtra("article.is.liked.or.not", isArticleLiked);
        intent.putExtra("article.number.of.likes", articleLikes);
        requireActivity().sendBroadcast(intent);

    }

    /**
     * Scrolls the scroll view to the comments section, using the offset of seeAllButton inside
     * contentLayout, and clears the pending-scroll flag.
     */
    private void scrollToComments() {
        Point point = new Point();

        getDeepChildOffset(contentLayout, seeAllButton.getParent(), seeAllButton, point);

        contentLayout.smoothScrollTo(0, point.y);

        isCommentsClicked = false;
    }

    /**
     * Adds each view's left and top while walking up the parents until the parent is mainParent,
     * so the result is relative to mainParent. Example: seeAllButton at top 40 in a section at top
     * 900, inside the scroll view's child at top 0, gives y = 940. Every parent on the way must be
     * a ViewGroup and mainParent must be an ancestor.
     */
    private void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset
    ) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    /**
     * Public so that the host can show the tablet icons as well.
     */
    public void setTabletIconsVisible() {
        tabletIconsLyt.setVisibility(View.VISIBLE);
    }

    /**
     * The host toggles fullscreen and returns the new state. The icon shows the action that would
     * undo it.
     */
    @Click(R.id.btn_fullscreen)
    void onFullscreenBtnClicked() {

        boolean isFullscreen = tabletCallbacks.onFullscreenClicked();

        if (isFullscreen) {
            btnFullscreen.setImageResource(R.drawable.fullscreen_out);
        } else {
            btnFullscreen.setImageResource(R.drawable.fullscreen);
        }

    }

}
