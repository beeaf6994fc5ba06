package com.cydafen.mundoseat.articles.list;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.NewsTest;
import com.cydafen.mundoseat.articles.detail.ArticleDetailActivity_;
import com.cydafen.mundoseat.main.OnArticlesListListener;
import com.cydafen.mundoseat.webservice.model.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleListFragmentTest extends NewsTest {

    /**
     * Hosts the news list as MainActivity's first tab does, opening the detail on a tap.
     */
    public static class Host extends AppCompatActivity implements OnArticlesListListener {
        ArticleListFragment fragment;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            fragment = ArticleListFragment_.builder().build();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }

        @Override
        public void onArticleSelected(String articleId) {
            ArticleDetailActivity_.intent(this).extraArticleName(articleId).start();
        }

        @Override
        public void onArticleCommentsSelected(String articleId) {
            ArticleDetailActivity_.intent(this).extraArticleName(articleId).extraIsCommentsClicked(true).start();
        }
    }

    @Test
    public void theListLoadsEveryPageNewestFirstAndATapOpensTheArticle() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ListView list = host.fragment.articlesListView;

        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        assertEquals("/nuevo-leon", ((Article) list.getAdapter().getItem(0)).getArticleId());

        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ArticleDetailActivity_.class.getName(), started.getComponent().getClassName());
        assertEquals("/nuevo-leon", started.getStringExtra("extraArticleName"));
    }
}
