/*
 * Calls the static Webservice methods against the local test server. It covers the paged article
 * list, the detail of an article with its video and images, the related list, a missing article,
 * the custom link, the legal text, the shortened URL, the form and comment reports. Image and
 * redirect answers are checked by opening HTTP connections directly.
 */
package com.cydafen.mundoseat.webservice;

import android.util.Pair;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.extras.AppData;
import com.cydafen.mundoseat.extras.Utils;
import com.cydafen.mundoseat.webservice.model.Article;
import com.cydafen.mundoseat.webservice.model.ArticleDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebserviceTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void theListComesByPagesNewestFirstUntilTheLastPage() {
        List<Boolean> lastPages = new ArrayList<>();
        // Each page call passes whether it was the last page to the callback, which collects the
        // flags in order.
        Webservice.getArticlesListByPage(0, false, lastPages::add);
        Webservice.getArticlesListByPage(1, false, lastPages::add);
        // The pair returned for the last page holds the 5 articles gathered over the three pages,
        // newest first.
        Pair<Integer, List<Article>> all = Webservice.getArticlesListByPage(2, false, lastPages::add);

        assertEquals(List.of(false, false, true), lastPages);
        assertEquals(5, all.second.size());
        assertEquals("/nuevo-leon", all.second.get(0).getArticleId());
        assertEquals("10/03/2025", Utils.convertArticleDate(all.second.get(0).getContent().getPublicationDate()));
        assertEquals("/planta-solar", all.second.get(4).getArticleId());
        assertEquals(5, AppData.articlesList.size());
        // Asking for page 0 again with the flag true gives back only that page's 2 articles.
        assertEquals(2, Webservice.getArticlesListByPage(0, true, lastPages::add).second.size());
    }

    @Test
    public void anArticleAndItsRelatedOnes() throws IOException {
        ArticleDetail video = Webservice.getArticle("/rally-video").second;
        assertEquals("aqz-KE-bpKQ", video.getContent().getCenterColumn().getVideo().getVideoId());
        // A 200 from the video's image URL shows that the server serves that thumbnail.
        assertEquals(200, status(video.getContent().getCenterColumn().getVideo().getImageVideoUrl()));
        ArticleDetail leon = Webservice.getArticle("/nuevo-leon").second;
        for (String image : leon.getContent().getCenterColumn().getSecondaryImages()) {
            assertEquals(200, status(image));
        }

        List<Article> related = Webservice.getArticlesListRelated("SEAT:mundoseat_app_cathegory/innovacion");
        assertEquals(2, related.size());
        assertEquals("/planta-solar", related.get(1).getArticleId());

        // A missing article returns the HTTP status, 404, in first, and an object with no content
        // in second.
        Pair<Integer, ArticleDetail> missing = Webservice.getArticle("/missing");
        assertEquals(Integer.valueOf(404), missing.first);
        assertNull(missing.second.getContent());
    }

    @Test
    public void linksLegalTextAndForms() throws IOException {
        assertEquals("https://digital.magazine.example/.issue_120/", Webservice.getCustomLink("https://portal.example/content/magazine-es.detail.json"));
        assertTrue(Webservice.getLegalAdvice().second.startsWith("<h1>Aviso legal"));
        String shortUrl = Webservice.getTwitterShortenedURL("https://news.example/a").second;
        HttpURLConnection connection = (HttpURLConnection) new URL(shortUrl).openConnection();
        // Redirects are not followed, so the Location header of the short URL's own response can
        // be read.
        connection.setInstanceFollowRedirects(false);
        assertEquals("https://news.example/a", connection.getHeaderField("Location"));

        assertEquals(200, Webservice.sendViveSeatForm("Ana", "Gil", "2", "12345", "ana@mail.example"));
        // The same form with an empty second field is refused with 400.
        assertEquals(400, Webservice.sendViveSeatForm("Ana", "", "2", "12345", "ana@mail.example"));

        WSCaller_.getInstance_(RuntimeEnvironment.getApplication()).postComment("Hola", "d1", "/nuevo-leon", "rita");
        // Comments come newest first, so index 0 is the comment just posted, and its id is a real
        // one to report.
        String id = WSCaller_.getInstance_(RuntimeEnvironment.getApplication()).getNewsData("d1", "/nuevo-leon").getComments().get(0).getId();
        assertTrue(Webservice.reportComment(id));
        assertFalse(Webservice.reportComment("no-such-comment"));
    }

    private static int status(String url) throws IOException {
        // getResponseCode sends the request and returns the HTTP status code.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }
}
