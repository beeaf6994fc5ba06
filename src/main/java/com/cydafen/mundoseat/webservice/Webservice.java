package com.cydafen.mundoseat.webservice;

import android.net.Uri;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cydafen.mundoseat.extras.AppData;
import com.cydafen.mundoseat.extras.Constants;
import com.cydafen.mundoseat.webservice.model.Article;
import com.cydafen.mundoseat.webservice.model.ArticleDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import timber.log.Timber;

/**
 * Static helpers for the CMS content: news articles, legal text and a few forms. Requests go over
 * Apache HttpClient, and most calls return the HTTP status paired with the parsed result. When no
 * response arrives at all the status is 503. No call sends authentication.
 * <p>
 * Every path is under {@code getBaseURL() + "/content/countries/mundo_seat/"}, and every reply is
 * JSON ({@code Content-Type: application/json; charset=utf-8}):
 * <ul>
 * <li>{@code GET articles.json?page=N}: one page of the news list, newest first, N = 0, 1, 2...
 * Reply {@code {"lastPage": false, "articles": [Article, ...]}}; lastPage is true on the last
 * page. Each Article is {@code {"articleId": "/slug", "jcr:content": {"fileReferenceOgImage":
 * "/content/dam/...jpg", "articleTitle", "publicationDate", "cq:tags": ["SEAT:mundoseat_app_cathegory/..."],
 * "jcr:uuid", "ogUrl", "pageTitle", "subtitle", "jcr:description", "modelInfoEyebrow"}}}
 * (see {@link Article}). articleId starts with "/".</li>
 * <li>{@code GET articles.json?tag=T}: every article carrying the tag T, in the same reply shape
 * (lastPage is not read).</li>
 * <li>{@code GET article.json?id=ID}: one article, ID being its articleId ("/slug"). Reply
 * {@code {"jcr:content": {"jcr:uuid", "articleTitle", "cq:lastModified", "cq:tags": [...],
 * "fileReferenceOgImage", "modelInfoEyebrow", "centerColumn": {"titleHtml", "bodyHtml",
 * "isForm", "socialIconList": [{"socialLink", "socialImageAlt"}], "secondaryImages": [absolute
 * URLs], "generichero": {"fileReference", "videoId"}, "image": {"fileReference"}}}}}
 * (see {@link ArticleDetail}); cq:tags needs at least one entry.</li>
 * <li>{@code GET texto-legal.json}: reply {@code {"text": "<html>"}}.</li>
 * <li>{@code GET short-url.json?url=U}: reply {@code {"shortUrl": "https://..."}}.</li>
 * <li>{@code POST vive-seat-form.json}, body {@code {"name", "surname", "visitors", "nis",
 * "email"}} (all strings; visitors is the picked option index): reply 200 with
 * {@code {"status": "OK"}} when stored.</li>
 * <li>{@code POST report-comment.json}, body {@code {"commentId": "..."}}: reply 200 with
 * {@code {"status": "OK"}} when stored.</li>
 * </ul>
 * getCustomLink is the exception: it GETs the absolute URL it is given and reads
 * {@code {"link": "https://..."}} from it.
 * <p>
 * Query values are URL-encoded. The private constructor keeps the class from being instantiated.
 */
public class Webservice {

    /************************************/
    /**         ATTRIBUTES             **/
    /**********************************/

    private static final String baseURL = "https://publisher.example";
    private static final String baseURLPrefix = "content/countries/mundo_seat";
    /**
     * 2 * 60 * 1000 = 120000 ms, used for connecting, for socket reads and for waiting on a pooled
     * connection.
     */
    private static final int HTTP_REQUEST_TIMEOUT_MS = 2 * 60 * 1000;

    /**
     * Every article loaded since the last page 0, in page order. Only getArticlesListByPage
     * touches it; callers get copies.
     */
    private static List<Article> loadedArticles = new ArrayList<>();

    private Webservice() {

    }

    /**
     * Told after each page that arrives whether it was the last one.
     */
    public interface LastPageCallback {
        void onLastPage(boolean lastPage);
    }

    /**
     * @return base url, with no trailing slash; relative "/content/dam/..." paths are appended to
     * it.
     */
    public static String getBaseURL() {
        return baseURL;
    }

    private static String getURL() {
        return getBaseURL() + "/" + baseURLPrefix + "/";
    }

    private static final HttpClient getDefaultHttpClient() {
        // A new client is created per request, so no connections are shared between calls.
        HttpClient client = new DefaultHttpClient();
        HttpParams httpParameters = client.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, HTTP_REQUEST_TIMEOUT_MS);
        HttpConnectionParams.setSoTimeout(httpParameters, HTTP_REQUEST_TIMEOUT_MS);
        ConnManagerParams.setTimeout(httpParameters, HTTP_REQUEST_TIMEOUT_MS);
        return client;
    }

    private static Pair<Integer, String> executeGETRequest(String getURL) {
        HttpGet get = new HttpGet(getURL);
        get.setHeader("Content-Type", "application/json; charset=UTF-8");
        return executeRequest(get);
    }

    private static Pair<Integer, String> executePOSTRequest(String postURL, JsonObject body) {
        HttpPost post = new HttpPost(postURL);
        post.setHeader("Content-Type", "application/json; charset=UTF-8");
        try {
            post.setEntity(new StringEntity(body.toString(), "UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return executeRequest(post);
    }

    private static Pair<Integer, String> executeRequest(HttpUriRequest request) {
        HttpClient client = getDefaultHttpClient();
        HttpResponse response = null;

        try {
            response = client.execute(request);
        } catch (IOException e) {
            e.printStackTrace();
        }

        String responseContent = null;
        // Service unavailable when no response was received
        int statusCode = 503;
        if (response != null) {
            try {
                responseContent = EntityUtils.toString(response.getEntity(), "UTF-8");
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The status is taken even when reading the body failed, so the pair can carry a real
            // status with a null body.
            statusCode = response.getStatusLine().getStatusCode();
        }
        client.getConnectionManager().shutdown();

        return new Pair<Integer, String>(Integer.valueOf(statusCode), responseContent);
    }

    /**
     * Reads the "articles" array of a list reply.
     */
    private static List<Article> parseArticles(JsonObject json) {
        return new Gson().fromJson(json.get("articles"), new TypeToken<List<Article>>() {}.getType());
    }

    /**
     * Loads one page of the news list. Page 0 starts the list again; every later page is appended
     * to what was loaded before. A page that fails leaves the list as it was, and the callback is
     * not called for it.
     *
     * @param page             0 for the first page, then 1, 2...
     * @param isFromSwipe      true when a swipe-to-refresh asked for page 0; the request is the
     *                         same either way
     * @param lastPageCallback told whether the page that arrived is the last one
     * @return Status code and every article loaded so far. AppData.articlesList gets the same
     * articles.
     */
    public static Pair<Integer, List<Article>> getArticlesListByPage(int page, boolean isFromSwipe, LastPageCallback lastPageCallback) {
        String url = getURL() + "articles.json?page=" + page;
        Timber.d("getArticlesListByPage method URL: " + url);
        Pair<Integer, String> result = executeGETRequest(url);

        Timber.d("getArticlesListByPage method HTTP Status: " + result.first);
        Timber.d("getArticlesListByPage method RESPONSE: " + result.second);

        if (result.first >= 200 && result.first < 300) {
            JsonObject json = new Gson().fromJson(result.second, JsonObject.class);
            if (page == 0) {
                loadedArticles = new ArrayList<>();
            }
            loadedArticles.addAll(parseArticles(json));
            lastPageCallback.onLastPage(json.get("lastPage").getAsBoolean());
        }

        AppData.articlesList = new ArrayList<>(loadedArticles);
        return new Pair<Integer, List<Article>>(result.first, new ArrayList<>(loadedArticles));
    }

    /**
     * @param tag a full category tag, such as "SEAT:mundoseat_app_cathegory/gente_seat"
     * @return the articles carrying that tag, or an empty list when the call fails
     */
    public static List<Article> getArticlesListRelated(String tag) {
        List<Article> articlesList = new ArrayList<>();
        String url = getURL() + "articles.json?tag=" + Uri.encode(tag);
        Timber.d("getArticlesListRelated method URL: " + url);
        Pair<Integer, String> result = executeGETRequest(url);

        Timber.d("getArticlesListRelated method HTTP Status: " + result.first);

        if (result.first >= 200 && result.first < 300) {
            articlesList = parseArticles(new Gson().fromJson(result.second, JsonObject.class));
        }

        return articlesList;
    }

    /**
     * @param articleId the article's id as the list gives it, such as "/slug"
     * @return Status code and the article detail. Only exactly 200 is parsed; any other status
     * returns an empty ArticleDetail with no id set.
     */
    public static Pair<Integer, ArticleDetail> getArticle(String articleId) {
        ArticleDetail articleDetail = new ArticleDetail();
        String url = getURL() + "article.json?id=" + Uri.encode(articleId);
        Timber.d("getArticle method URL: " + url);
        Pair<Integer, String> result = executeGETRequest(url);

        Timber.d("getArticle method HTTP Status: " + result.first);
        Timber.d("getArticle method RESPONSE: " + result.second);

        if (result.first == 200) {
            Gson gson = new Gson();
            articleDetail = gson.fromJson(result.second, ArticleDetail.class);
            articleDetail.setArticleId(articleId);
        }

        return new Pair<Integer, ArticleDetail>(result.first, articleDetail);
    }

    /**
     * Fetches a link page, such as a magazine or calendar ".detail.json", from its absolute URL.
     *
     * @return the "link" it holds, or null when the status is not 200
     */
    public static String getCustomLink(String jsonUrl) {
        String link = null;
        Timber.d("getCustomLink method URL: " + jsonUrl);
        Pair<Integer, String> result = executeGETRequest(jsonUrl);

        Timber.d("getCustomLink method HTTP Status: " + result.first);

        if (result.first == 200) {
            link = new Gson().fromJson(result.second, JsonObject.class).get("link").getAsString();
        }

        return link;
    }

    /**
     * @return Status code and the legal text as HTML, or null when the status is not 200
     */
    public static Pair<Integer, String> getLegalAdvice() {
        String text = null;
        String url = getURL() + Constants.LEGAL_ADVICE_PAGE + ".json";
        Timber.d("getLegalAdvice method URL: " + url);
        Pair<Integer, String> result = executeGETRequest(url);

        Timber.d("getLegalAdvice method HTTP Status: " + result.first);

        if (result.first == 200) {
            text = new Gson().fromJson(result.second, JsonObject.class).get("text").getAsString();
        }

        return new Pair<Integer, String>(result.first, text);
    }

    /**
     * @return Status code and the short form of url, or null when the status is not 200
     */
    public static Pair<Integer, String> getTwitterShortenedURL(String url) {
        String shortUrl = null;
        String requestUrl = getURL() + "short-url.json?url=" + Uri.encode(url);
        Timber.d("getTwitterShortenedURL method URL: " + requestUrl);
        Pair<Integer, String> result = executeGETRequest(requestUrl);

        Timber.d("getTwitterShortenedURL method HTTP Status: " + result.first);

        if (result.first == 200) {
            shortUrl = new Gson().fromJson(result.second, JsonObject.class).get("shortUrl").getAsString();
        }

        return new Pair<Integer, String>(result.first, shortUrl);
    }

    /**
     * Sends the Vive SEAT sign-up form.
     *
     * @param visitors the index of the option picked, as text
     * @return the HTTP status; 200 means stored
     */
    public static int sendViveSeatForm(String name, String surname, String visitors, String nis, String email) {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("surname", surname);
        body.addProperty("visitors", visitors);
        body.addProperty("nis", nis);
        body.addProperty("email", email);
        String url = getURL() + "vive-seat-form.json";
        Timber.d("sendViveSeatForm method URL: " + url);
        Pair<Integer, String> result = executePOSTRequest(url, body);

        Timber.d("sendViveSeatForm method HTTP Status: " + result.first);

        return result.first;
    }

    /**
     * Reports a comment. Callers run this on the main thread, so the request runs on its own
     * thread and this call waits for it.
     *
     * @return true when the server answered 200
     */
    public static boolean reportComment(String commentId) {
        JsonObject body = new JsonObject();
        body.addProperty("commentId", commentId);
        String url = getURL() + "report-comment.json";
        Timber.d("reportComment method URL: " + url);

        FutureTask<Boolean> task = new FutureTask<>(() -> {
            Pair<Integer, String> result = executePOSTRequest(url, body);
            Timber.d("reportComment method HTTP Status: " + result.first);
            return result.first == 200;
        });
        new Thread(task).start();

        boolean reported = false;
        try {
            reported = task.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return reported;
    }

}
