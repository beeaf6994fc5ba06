/*
 * Tests the article list fragment inside a minimal Host activity, against the local server of
 * NewsTest. Host adds the fragment synchronously and routes taps to the detail screen the way the
 * main screen's tab does. The static helpers openList and row are also used by CommentsTest.
 * openList waits until all five articles are listed, and row reads a freshly built item view. The
 * tests cover paging and order, likes passed between list and detail, favourites, category
 * filters, the offline store, the magazine menu link and pull to refresh.
 */
package com.cydafen.mundoseat.articles.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.ArticleToolsRow;
import com.cydafen.mundoseat.articles.NewsTest;
import com.cydafen.mundoseat.articles.detail.ArticleDetailTest;
import com.cydafen.mundoseat.articles.filters.ArticlesFilterActivity_;
import com.cydafen.mundoseat.articles.filters.ArticlesFilterPresenter_;
import com.cydafen.mundoseat.articles.filters.FilterRowView;
import com.cydafen.mundoseat.database.DBApiCaller;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.cydafen.mundoseat.articles.detail.ArticleDetailActivity_;
import com.cydafen.mundoseat.main.OnArticlesListListener;
import com.cydafen.mundoseat.webservice.model.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleListFragmentTest extends NewsTest {

    /**
     * Hosts the news list as MainActivity's first tab does, opening the detail on a tap.
     */
    public static class Host extends AppCompatActivity implements OnArticlesListListener {
        /**
         * Set in onCreate; tests reach the list views through it.
         */
        ArticleListFragment fragment;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the AppCompat views inflate under the app
            // theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            fragment = ArticleListFragment_.builder().build();
            // commitNow attaches the fragment before onCreate returns, so its views exist as soon
            // as setup() finishes.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }

        @Override
        public void onArticleSelected(String articleId) {
            ArticleDetailActivity_.intent(this).extraArticleName(articleId).start();
        }

        @Override
        public void onArticleCommentsSelected(String articleId) {
            // A comments tap opens the same detail screen, with the extra that marks that comments
            // were clicked.
            ArticleDetailActivity_.intent(this).extraArticleName(articleId).extraIsCommentsClicked(true).start();
        }
    }

    @Test
    public void theListLoadsEveryPageNewestFirstAndATapOpensTheArticle() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ListView list = host.fragment.articlesListView;

        // The server serves the articles in pages, and all five must be listed before any
        // assertion. The newest, /nuevo-leon, comes first.
        TestViews.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        assertEquals("/nuevo-leon", ((Article) list.getAdapter().getItem(0)).getArticleId());

        list.performItemClick(null, 0, 0);
        // The tap goes through onArticleSelected, so the started intent carries the article id
        // under extraArticleName.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ArticleDetailActivity_.class.getName(), started.getComponent().getClassName());
        assertEquals("/nuevo-leon", started.getStringExtra("extraArticleName"));
    }

    /**
     * With a null convertView, getView inflates a new item view on each call. Each call therefore
     * shows the adapter's current data rather than an on-screen row.
     */
    public static ArticleToolsRow row(ListView list, int position) {
        return ((ArticleItemView) list.getAdapter().getView(position, null, list)).articleToolsRow;
    }

    @Test
    public void aLikeFromTheListAndOneFromTheDetailBothReachTheListAndTheServer() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ListView list = host.fragment.articlesListView;
        TestViews.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        ArticleToolsRow row = row(list, 1);
        // Row 1 is /equipo-pintura. Its count is recorded while it is still unliked.
        int likes = row.getArticleLikes();
        assertFalse(row.isLiked());

        row.imgThumb.performClick();
        TestViews.until(() -> row(list, 1).isLiked());
        // Liking from the list raises the shown count by exactly one.
        assertEquals(likes + 1, row(list, 1).getArticleLikes());

        // The detail of the same article starts liked and tells the list when it is unliked.
        ArticleToolsRow detail = ArticleDetailTest.open("/equipo-pintura").requireView().findViewById(R.id.articleToolsRow);
        assertTrue(detail.isLiked());
        // The detail opened afterwards reads the same like state and count that the list showed.
        assertEquals(likes + 1, detail.getArticleLikes());
        detail.imgThumb.performClick();
        TestViews.until(() -> !row(list, 1).isLiked());
        // Unliking in the detail brings the list row back to the original count.
        assertEquals(likes, row(list, 1).getArticleLikes());
        // The server keys likes by device id, which NewsTest sets to this class's simple name. An
        // unliked article is stored as "0".
        assertEquals("0", WSCaller_.getInstance_(host).getAllNewsData(getClass().getSimpleName()).getLikes().stream()
                .filter(l -> l.getId_noticia().equals("/equipo-pintura")).findFirst().get().getLiked());
    }

    public static Host openList() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TestViews.until(() -> host.fragment.articlesListView.getAdapter() != null && host.fragment.articlesListView.getAdapter().getCount() == 5);
        return host;
    }

    @Test
    public void aSavedArticleShowsUnderTheSavedFilterUntilItIsRemoved() {
        Host host = openList();
        ListView list = host.fragment.articlesListView;
        // Row 2 is /rally-video. The favourite is stored in the local database, and a toast
        // confirms it.
        row(list, 2).imgFavorite.performClick();
        TestViews.until(() -> DBApiCaller.isFavoriteArticle(host, "/rally-video"));
        assertEquals(host.getString(R.string.toast_mark_as_fav), ShadowToast.getTextOfLatestToast());

        // Refreshing with this filter list leaves only the one favourite article.
        host.fragment.refreshArticleList(new ArrayList<>(Arrays.asList("7")));
        TestViews.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("/rally-video", ((Article) list.getAdapter().getItem(0)).getArticleId());

        // The removal runs in the background; the list is refreshed on the main thread.
        List<Thread> refreshedOn = new ArrayList<>();
        // Records the thread of every change notification, so the check below can tell where the
        // list was refreshed.
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshedOn.add(Thread.currentThread());
            }
        });
        row(list, 0).imgFavorite.performClick();
        TestViews.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 0);
        assertFalse(DBApiCaller.isFavoriteArticle(host, "/rally-video"));
        // Exactly one refresh happens, and it runs on the main thread.
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), refreshedOn);
    }

    @Test
    public void anArticleWithTwoOfTheChosenCategoriesIsListedOnce() {
        Host host = openList();
        ListView list = host.fragment.articlesListView;
        // /nuevo-leon is in both chosen categories. Waiting for /planta-solar as the last row
        // makes sure both categories have loaded before the count is checked.
        host.fragment.refreshArticleList(new ArrayList<>(Arrays.asList("SEAT:mundoseat_app_cathegory/nuestros_coches", "SEAT:mundoseat_app_cathegory/innovacion")));
        TestViews.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2
                && "/planta-solar".equals(((Article) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).getArticleId()));
        // Two rows and not three: the article in both categories is listed only once.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("/nuevo-leon", ((Article) list.getAdapter().getItem(0)).getArticleId());
    }

    @Test
    public void theFilterScreenOffersTheLoadedCategoriesAndItsChoiceFiltersTheList() {
        Host host = openList();
        // The filter menu item starts the filter screen. Its intent is kept so the result can be
        // routed back later.
        shadowOf(host).clickMenuItem(R.id.menu_filter);
        Intent request = shadowOf(host).getNextStartedActivity();
        ActivityController<ArticlesFilterActivity_> screen = Robolectric.buildActivity(ArticlesFilterActivity_.class, request).setup();
        ArticlesFilterActivity_ filters = screen.get();
        RecyclerView rows = filters.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        // Without an explicit measure and layout the RecyclerView creates no child rows. The 2000
        // px height leaves room for all of them.
        rows.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((FilterRowView) rows.getChildAt(i)).rowChoice.getText().toString());
        }
        assertEquals(host.getString(R.string.article_filter_all_news), names.get(0));
        // The video category goes after "saved".
        assertEquals(host.getString(R.string.article_filter_stored), names.get(names.size() - 2));
        assertEquals("Vídeo", names.get(names.size() - 1));
        assertTrue(names.contains("Gente SEAT"));

        FilterRowView people = (FilterRowView) rows.getChildAt(names.indexOf("Gente SEAT"));
        people.rowChoice.setPressed(true);
        people.rowChoice.performClick();
        // Advancing the clock by 10 ms runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        shadowOf(filters).clickMenuItem(R.id.menu_check);
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        Intent result = shadowOf(filters).getResultIntent();
        // The result carries the chosen category's key, not its display name.
        assertEquals(Arrays.asList("SEAT:mundoseat_app_cathegory/gente_seat"), result.getStringArrayListExtra("extraFilters"));

        // Feeding the result back to Host reloads the list with that category, which holds one
        // article.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, result);
        TestViews.until(() -> host.fragment.articlesListView.getAdapter() != null && host.fragment.articlesListView.getAdapter().getCount() == 1);
        assertEquals("/equipo-pintura", ((Article) host.fragment.articlesListView.getAdapter().getItem(0)).getArticleId());
        // The shared presenter keeps no closed filter screen.
        screen.destroy();
        // The presenter is a shared instance, so destroying the screen must clear its reference to
        // that screen.
        assertNull(ArticlesFilterPresenter_.getInstance_(host).getViewContract());
    }

    @Test
    public void withoutConnectionTheListComesFromTheOfflineStore() {
        // An online load comes first so that the offline store holds the five articles.
        openList();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the new Host has to load from the offline store.
        shadowOf(manager).setActiveNetworkInfo(null);
        Host offline = Robolectric.buildActivity(Host.class).setup().get();
        TestViews.until(() -> offline.fragment.articlesListView.getAdapter() != null && offline.fragment.articlesListView.getAdapter().getCount() == 5);
        assertEquals("/nuevo-leon", ((Article) offline.fragment.articlesListView.getAdapter().getItem(0)).getArticleId());

        // A like sent from the detail screen still reaches the list loaded offline.
        offline.sendBroadcast(new Intent("update.likes.on.list").putExtra("article.id.to.update", "/nuevo-leon")
                .putExtra("article.is.liked.or.not", true).putExtra("article.number.of.likes", 3));
        TestViews.until(() -> row(offline.fragment.articlesListView, 0).isLiked());
        assertEquals(3, row(offline.fragment.articlesListView, 0).getArticleLikes());
    }

    @Test
    public void theMagazineLinkComesFromTheContentServer() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The links are set directly and the menu is rebuilt, so the magazine item uses this URL.
        host.fragment.links = Arrays.asList("https://digital.magazine.example/.issue_120/");
        host.invalidateOptionsMenu();
        shadowOf(host).clickMenuItem(R.id.menu_seat_magazine);
        TestViews.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The menu item opens the link with the URL as the intent's data.
        assertEquals("https://digital.magazine.example/.issue_120/", shadowOf(host).getNextStartedActivity().getData().toString());
    }

    @Test
    public void pullingDownReloadsTheListFromTheFirstPage() throws ReflectiveOperationException {
        Host host = openList();
        SwipeRefreshLayout swipe = host.fragment.swipeRefreshLyt;
        swipe.setRefreshing(true);
        // SwipeRefreshLayout does not expose its listener, so reflection fetches it to simulate a
        // pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The list is emptied at once, before the reload from the first page brings the five
        // articles back.
        assertEquals(0, host.fragment.articlesListView.getCount());
        TestViews.until(() -> !swipe.isRefreshing() && host.fragment.articlesListView.getCount() == 5);
    }
}
