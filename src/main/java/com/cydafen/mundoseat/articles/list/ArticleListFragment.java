/*
 * A fragment that shows a paged list of articles with like and comment data, filtered by a list of
 * category ids, and falls back to articles cached in the database when offline. A load starts at
 * init or initView: likes and comments are fetched first, then page 0 of the articles, and
 * onGetAllArticlesListSuccess filters them, reports the view to AdobeMetrics and hands everything
 * to the adapter. Further pages come from an EndlessScrollListener that is rebuilt on every reset.
 * The fields articles, likes, comments and categoriesId are shared by every step, and like changes
 * from the list row or a broadcast are merged back into likes before the adapter is refreshed.
 */
package com.cydafen.mundoseat.articles.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydafen.mundoseat.Application;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.ArticleToolsRow;
import com.cydafen.mundoseat.articles.filters.ArticlesFilterActivity_;
import com.cydafen.mundoseat.data.model.ArtCategory;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerCategory;
import com.cydafen.mundoseat.database.DBApiCaller;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.ArticleUtils;
import com.cydafen.mundoseat.extras.Constants;
import com.cydafen.mundoseat.extras.TinyDB;
import com.cydafen.mundoseat.extras.Utils;
import com.cydafen.mundoseat.main.OnArticlesListListener;
import com.cydafen.mundoseat.webservice.WSCaller;
import com.cydafen.mundoseat.webservice.Webservice;
import com.cydafen.mundoseat.webservice.model.Article;
import com.cydafen.mundoseat.webservice.model.comment.ApiResponse;
import com.cydafen.mundoseat.webservice.model.comment.Comments;
import com.cydafen.mundoseat.webservice.model.comment.Like;
import com.cydafen.mundoseat.webservice.model.comment.ListSocialData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * The host activity must implement OnArticlesListListener, and the fragment itself is passed to
 * the adapter as thumb and comments listener.
 */
public class ArticleListFragment extends Fragment implements ThumbListener,
        CommentsListener {

    /**
     * Selected category ids as strings; the filter screen receives a copy and onResult replaces
     * the contents.
     */
    List<String> categoriesId = new ArrayList<>();
    ArticleAdapter adapter;
    OnArticlesListListener callbacks;
    WSCaller wsCaller;
    WSCallerCategory wsCallerCategory;
    String articleId;
    View progressBarLyt;
    ListView articlesListView;
    SwipeRefreshLayout swipeRefreshLyt;
    /**
     * Current articles shown by the adapter, reassigned after each page fetch, filter pass or
     * offline load.
     */
    private List<Article> articles;
    private List<Like> likes;
    private List<Comments> comments;
    /**
     * Recreated in each initView, so paging always restarts from a fresh controller.
     */
    private EndlessScrollListener pageController;
    List<String> links;
    List<ArtCategory> categories = new ArrayList<>();
    private TinyDB tinyDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Seeds the default filter "5", which makes onGetAllArticlesListSuccess use
        // getArticlesWithCategory instead of filtering by id.
        categoriesId.addAll(Arrays.asList(String.valueOf(5)));
        tinyDB = new TinyDB(Application.getContext());
        // Kept from here to onDestroy, so likes from the detail screen reach this list while it is
        // paused. From API 33, RECEIVER_NOT_EXPORTED can be given so apps outside this one cannot
        // send to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(updateLikesReceiver,
                    new IntentFilter("update.likes.on.list"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(updateLikesReceiver,
                    new IntentFilter("update.likes.on.list"));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The "more" item is hidden whenever links is null or empty.
        if (links == null || links.isEmpty()) {
            MenuItem more = menu.findItem(R.id.menu_more);
            more.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_filter:
                // A copy is passed, so the filter screen never holds this fragment's own list.
                ArrayList<String> selected = new ArrayList<>(categoriesId);
                List<ArtCategory> cat = ArticleUtils.getArticleCategories(articles, categories);
                // Falls back to an empty list so the filter screen never receives a null
                // categories extra.
                if (cat == null) {
                    cat = new ArrayList<>();
                }
                ArticlesFilterActivity_.intent(this)
                        .categories((ArrayList) cat)
                        .selectedFilters(selected)
                        .startForResult(Constants.REQUEST_NEWS_FILTER);
                break;
            case R.id.menu_seat_magazine:
                getMagazineES();
                break;
            case R.id.menu_seat_magazine_english:
                getMagazineEN();
                break;
        }
        // Handled items still return the superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }

    void getMagazineES() {
        // Any failure while building or launching the link is swallowed, so the menu tap simply
        // does nothing.
        try {
            String url = Webservice.getCustomLink("https://portal.example/content/magazine-es.detail.json");
            Utils.launchUrl("Noticias - LinksMenu", requireActivity(), url);
        } catch (Exception e) {
            //Nothing
        }
    }

    void getMagazineEN() {
        try {
            String url = Webservice.getCustomLink("https://portal.example/content/magazine-en.detail.json");
            Utils.launchUrl("Noticias - LinksMenu", requireActivity(), url);
        } catch (Exception e) {
            //Nothing
        }
    }

    /**
     * An empty selection is turned into "5" in place, so clearing every filter reloads with the
     * default filter rather than with no ids.
     */
    void onResult(int resultCode, ArrayList<String> flagsToShow) {
        if (resultCode == Activity.RESULT_OK) {
            if (flagsToShow.size() == 0)
                flagsToShow.add(Integer.toString(5));
            refreshArticleList(flagsToShow);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time if the host does not implement the callback interface.
        try {
            this.callbacks = (OnArticlesListListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("must implement OnArticlesListListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // With "7" selected the list is rebuilt from the stored favorites in the database on
            // every resume, with no likes, comments or listeners.
            if (categoriesId.contains(String.valueOf(7))) {
                adapter.setAdapter(
                        ArticleUtils.convertFavoriteListToArticleList(
                                DBApiCaller.getAllFavoritesArticles(getActivity())),
                        null,
                        null,
                        null,
                        null);
            }
            adapter.notifyDataSetChanged();
        }
        AdobeMetrics.startCollecting(getActivity());
    }

    void init() {
        adapter.setFragment(this);
        // Swipe reloads pass true so the full-screen progress bar is not shown on top of the swipe
        // spinner.
        swipeRefreshLyt.setOnRefreshListener(() -> initView(true));
        swipeRefreshLyt.setColorSchemeResources(R.color.colorPrimary);
        initView(false);
    }

    void initView(boolean isFromSwipe) {
        if (!isFromSwipe) {
            this.progressBarLyt.setVisibility(View.VISIBLE);
        }
        // Empties the visible list and detaches the adapter, so the page-0 result later reattaches
        // it through setAdapter in onGetAllArticlesListSuccess.
        this.articles = new ArrayList<>();
        adapter.setAdapter(articles, likes, comments, this, this);
        adapter.notifyDataSetChanged();
        articlesListView.setAdapter(null);
        Log.w("DEV_TEST", "Reset EndlessScrollListener");
        // Every later page the listener requests is loaded with isFromSwipe false.
        this.pageController = new EndlessScrollListener(page -> getAllArticlesList(page, false));
        this.articlesListView.setOnScrollListener(pageController);
        Log.w("DEV_TEST", "Reset EndlessScrollListener");
        // Likes and comments are fetched before page 0 so the first adapter fill already has them.
        getAllNewsLikesData(isFromSwipe);
    }

    public void refreshArticleList(List<String> flagsToShow) {
        categoriesId.clear();
        categoriesId.addAll(flagsToShow);
        initView(false);
    }

    public void refreshStoredList() {
        if (categoriesId.contains((String.valueOf(7)))) {
            adapter.setAdapter(
                    ArticleUtils.convertFavoriteListToArticleList(
                            DBApiCaller.getAllFavoritesArticles(getActivity())),
                    null,
                    null,
                    null,
                    null);
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings({"unused"})
    void articlesListViewItemClicked(Article article) {
        if (article != null && !TextUtils.isEmpty(article.getArticleId())) {
            callbacks.onArticleSelected(article.getArticleId());
        }
    }

    /**
     * If the fragment is no longer attached nothing is loaded, and the progress bar set visible in
     * initView stays visible.
     */
    void getAllNewsLikesData(final boolean isFromSwipe) {

        //
        // Check if the fragment is attached to an activity
        //
        if (!isAdded()) {
            return;
        }

        // The online flag stored here is also what getAllArticlesList reads for page 0 and later
        // pages.
        Application.setIsOnline(Utils.isInternetAvailable());

        if (Application.getIsOnline()) {

            //
            // DEVICE ID
            //
            String deviceId = Settings.Secure.getString(Application.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            //
            // GET DATA
            //
            ListSocialData response = wsCaller.getAllNewsData(deviceId);
            // A null response or any status other than "OK" leaves empty lists; when offline, the
            // previous likes and comments are kept.
            if (response != null && response.getStatus().equals("OK")) {
                likes = response.getLikes();
                comments = response.getComments();
            } else {
                likes = new ArrayList<>();
                comments = new ArrayList<>();
            }
        }
        getAllArticlesList(0, isFromSwipe);
    }

    void getAllArticlesList(int pageNumber, boolean isFromSwipe) {

        // The flag stays set on pageController for the whole fetch and is cleared at the end,
        // after the success or error path has run.
        this.pageController.setCallInProgress(true);

        if (Application.getIsOnline()) {
            //
            // GET DATA
            //
            articles = Webservice.getArticlesListByPage(pageNumber, isFromSwipe, lastPage -> pageController.setLastPage(lastPage)).second;
            // The offline cache is rewritten from each fetched page, before the category filter is
            // applied.
            saveArticleToOffline();
            categories = wsCallerCategory.getCategory();
            List<String> mCatNames = new ArrayList<>();
            for (ArtCategory artCategory : categories) {
                mCatNames.add(artCategory.getName());
            }
            // Category names are stored under "categoryALL" in the same order as the categories
            // list.
            tinyDB.putListString("categoryALL", (ArrayList<String>) mCatNames);

            // Only page 0 reattaches the adapter to the list view; later pages just notify it.
            onGetAllArticlesListSuccess(pageNumber == 0);
            checkDeepLink();
        } else {
            // Offline, the controller is marked at its last page and the cached articles are shown
            // instead.
            this.pageController.setLastPage(true);
            onGetAllArticlesListError();
        }
        hideSwipeRefreshing();
        hideProgressBar();
        this.pageController.setCallInProgress(false);
    }

    /**
     * Deletes every cached article, then stores at most OFFLINE_LIMIT from the start of the list;
     * with 3 articles and a larger limit, all 3 are stored.
     */
    void saveArticleToOffline() {
        DBApiCaller.deleteOfflineArticle();
        int i = 0;
        while (i < Constants.OFFLINE_LIMIT && i < articles.size()) {
            DBApiCaller.createOfflineArticle(ArticleUtils.convertToOfflineArticle(articles.get(i)));
            Timber.tag("SAVE-ARTICLE").d("GUARDADO ARTICULO %s", i);
            i++;
        }
        saveImage();
    }

    void saveImage() {
        int i = 0;
        while (i < Constants.OFFLINE_LIMIT && i < articles.size()) {
            Log.d("GUARDANDO IMAGEN", "IMagen " + i + " " + articles.get(i).getContent().getArticleImageUrl());
            // fetch() loads each image into Picasso's cache without a target view, for the same
            // first OFFLINE_LIMIT articles.
            Picasso.get().load(articles.get(i).getContent().getArticleImageUrl()).fetch();
            i++;
        }
    }

    void checkDeepLink() {
        Log.d("DEEPLINK_NOTICIA_CHECK", "ENTRA!!!");
        // If the deep-linked id is not among the loaded articles it is kept and checked again
        // after the next page load; once found it is cleared so it opens only once.
        if (articleId != null && !TextUtils.isEmpty(articleId)) {
            Log.d("DEEPLINK_NOTICIA_ID", articleId);
            if (articles != null && articles.size() > 0) {
                Log.d("DEEPLINK_ARTICLES", articles.size() + "");
                Article newsArticle = Article.findUsingEnhancedForLoop(articleId, articles);

                if (newsArticle != null) {
                    Log.d("DEEPLINK_ARTICLE_CHECK", "ENCONTRADO!!!");
                    callbacks.onArticleSelected(newsArticle.getArticleId());
                    articleId = null;
                }
            }
        }
    }

    /**
     * Both hide helpers check isAdded because a load can finish after the fragment is detached.
     */
    void hideSwipeRefreshing() {
        if (isAdded()) {
            swipeRefreshLyt.setRefreshing(false);
        }
    }

    void hideProgressBar() {
        if (isAdded()) {
            progressBarLyt.setVisibility(View.GONE);
        }
    }

    /**
     * Filters the freshly loaded articles by categoriesId, adds stored favorites when "7" is
     * selected, reports the view, then fills the adapter.
     */
    void onGetAllArticlesListSuccess(boolean setAdapter) {
        if (getActivity() == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        // With "5" selected, ids other than "5" and "7" are not used to filter; for example ids
        // "5","3" still take this branch.
        if (categoriesId.contains(String.valueOf(5))) {
            articles = ArticleUtils.getArticlesWithCategory(articles);
        } else {
            articles = ArticleUtils.getArticlesByCategory(articles, categoriesId);
        }
        Log.w("DEV_TEST", "Articles length " + articles.size());
        // Favorites are appended after filtering, so they appear even when their categories do not
        // match.
        if (categoriesId.contains(String.valueOf(7))) {
            articles.addAll(ArticleUtils.convertFavoriteListToArticleList(
                    DBApiCaller.getAllFavoritesArticles(getActivity())
            ));
        }
        Log.w("DEV_TEST", "Articles length " + articles.size());
        // && binds tighter than ||, so this is true for no ids or exactly the single id "5"; ids
        // "3","7" instead send two states, one per id.
        if (categoriesId.size() == 0 || categoriesId.size() == 1 &&
                categoriesId.get(0).equals(Integer.toString(5))) {
            AdobeMetrics.trackState("Noticias", "Ultimas_Noticias");
        } else {
            for (String c : categoriesId) {
                if (c.equals(String.valueOf(7))) {
                    AdobeMetrics.trackState("Noticias", "Categoria_" + getContext().getString(R.string.article_filter_stored));
                } else {
                    AdobeMetrics.trackState("Noticias", "Categoria_" + ArticleUtils.getCategoryTextDinamic(c, categories));
                }
            }
        }
        // setAdapter is true for page 0 and for offline loads, so the adapter is attached to the
        // list view again.
        adapter.setAdapter(articles, likes, comments, this, this);
        if (setAdapter) {
            articlesListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unused")
    private void printArticleCat() {
        StringBuilder builder = new StringBuilder("for: ");
        for (String s : categoriesId) {
            builder.append(s).append(", ");
        }

        Log.d("ArtCat", builder.append("\n").toString());

        for (Article a : articles) {
            for (String s : a.getContent().getCategories()) {
                Log.d("ArtCat", s);
            }
            Log.d("ArtCat", "-------");
        }
    }

    /**
     * The cached articles go through the same filtering as online results, and true reattaches the
     * adapter.
     */
    void onGetAllArticlesListError() {
        if (isAdded()) {
            articles = ArticleUtils.convertOfflineListToArticleList(
                    DBApiCaller.getAllOfflineArticles(getActivity())
            );
            onGetAllArticlesListSuccess(true);
        }
    }

    /* ---------------------------------------------------------------------------------------------
                        HANDLE LIKES
    ----------------------------------------------------------------------------------------------*/

    @Override
    public void onPause() {
        super.onPause();
        AdobeMetrics.pauseCollecting();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the activity would keep a receiver tied
        // to this fragment.
        requireActivity().unregisterReceiver(updateLikesReceiver);
    }

    @Override
    public void onThumbClicked(ArticleToolsRow.ArticleData article, boolean isLiked, int nLikes) {
        //
        // DEVICE ID
        //
        String deviceId = Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // isLiked is the state before the tap: a liked article sends 0 to remove the like,
        // otherwise 1 adds it.
        int newLike;
        if (isLiked) {
            newLike = 0;
            AdobeMetrics.trackArticleEvent(AdobeMetrics.ACTION_DISLIKE, article.getArticleTitle());
        } else {
            newLike = 1;
            AdobeMetrics.trackArticleEvent(AdobeMetrics.ACTION_LIKE, article.getArticleTitle());
        }

        ApiResponse response = wsCaller.setLike(deviceId, article.getArticleId(), newLike);
        // The list changes only after the server answers "OK"; on any other response the row keeps
        // its old state.
        if (response != null && response.getStatus().equals("OK")) {
            updateLikes(article.getArticleId(), isLiked, nLikes);
        }
    }

    void updateLikes(String articleId, boolean isLiked, int nLikes) {
        // Flips the state and adjusts the count: liked with 5 likes becomes unliked with 4,
        // unliked with 5 becomes liked with 6.
        updateListLikes(articleId, !isLiked, isLiked ? (nLikes - 1) : (nLikes + 1));
    }

    private void updateListLikes(String articleId, boolean isLiked, int nLikes) {
        // -1 is the broadcast default for a missing count, so such broadcasts and null ids leave
        // the list unchanged.
        if (articleId != null && nLikes != -1) {
            Like like = new Like(articleId, String.valueOf(isLiked ? 1 : 0), String.valueOf(nLikes));
            //CHECK IF ALREADY LIKE IN LIST
            if (likes == null) likes = new ArrayList<>();
            // An existing entry for the same article is replaced, so each tap keeps one entry per
            // article rather than adding another.
            int position = findLikePosition(like);
            if (position != -1) likes.remove(position);
            likes.add(like);
            adapter.setAdapter(articles, likes, comments, this, this);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the last index whose article id matches, or -1 when none does or the list is empty.
     */
    private int findLikePosition(Like like) {
        int position = -1;
        if (!likes.isEmpty()) {
            for (int i = 0; i < likes.size(); i++) {
                Like iLike = likes.get(i);
                if (like.getId_noticia().equals(iLike.getId_noticia())) {
                    position = i;
                }
            }
        }
        return position;
    }

    /**
     * Reads the article id, liked state and like count from the broadcast extras and applies them
     * with updateListLikes; intents or bundles that are null are ignored.
     */
    private final BroadcastReceiver updateLikesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String articleId = bundle.getString("article.id.to.update");
                    boolean isLiked = bundle.getBoolean("article.is.liked.or.not", false);
                    int nLikes = bundle.getInt("article.number.of.likes", -1);
                    updateListLikes(articleId, isLiked, nLikes);
                }
            }
        }
    };

    /* ---------------------------------------------------------------------------------------------
                        HANDLE COMMENTS
    ----------------------------------------------------------------------------------------------*/

    @Override
    public void onCommentsListener(String articleId) {
        // Comment taps from the adapter are passed straight to the host activity.
        callbacks.onArticleCommentsSelected(articleId);
    }
}
