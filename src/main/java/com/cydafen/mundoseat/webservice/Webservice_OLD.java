/*
 * Fetches the article list and single articles as JSON over plain GET requests, using a new Apache
 * HttpClient for each request. It maps the results to Article and ArticleDetail with Jackson and
 * Gson. Every public fetch returns the HTTP status paired with the data, so callers see the status
 * even when parsing is skipped; 503 stands for no response at all. getArticlesList also stores its
 * sorted result in the static AppData.articlesList. The class is static-only, and its private
 * constructor prevents instances.
 */
package com.cydafen.mundoseat.webservice;

import android.util.Pair;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.cydafen.mundoseat.extras.AppData;
import com.cydafen.mundoseat.extras.Utils;
import com.cydafen.mundoseat.webservice.model.Article;
import com.cydafen.mundoseat.webservice.model.ArticleDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import timber.log.Timber;

public class Webservice_OLD {

    /************************************/
    /**         ATTRIBUTES             **/
    /**********************************/

    private static final String TAG = Webservice_OLD.class.getName();
    private static final String baseURL = "https://publisher.example";
    private static final String baseURLPrefix = "content/countries/mundo_seat";
    /**
     * Two minutes (2 × 60 × 1000 = 120000 ms), used alike for the connect, socket-read and
     * connection-manager waits.
     */
    private static final int HTTP_REQUEST_TIMEOUT_MS = 2 * 60 * 1000;

    private Webservice_OLD() {

    }

    /**
     * @return base url
     */
    public static String getBaseURL() {
        return baseURL;
    }

    /**
     * @return the base url prefix
     */
    public static String getBaseURLPrefix() {
        return baseURLPrefix;
    }

    private static String getURL() {
        // Joins the base URL and prefix with slashes and adds a trailing slash, so callers append
        // only the resource path, such as "website.3.json?s=5".
        return getBaseURL() + "/" + getBaseURLPrefix() + "/";
    }

    private static final HttpClient getDefaultHttpClient() {
        HttpClient client = new DefaultHttpClient();
        HttpParams httpParameters = client.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, HTTP_REQUEST_TIMEOUT_MS);
        HttpConnectionParams.setSoTimeout(httpParameters, HTTP_REQUEST_TIMEOUT_MS);
        ConnManagerParams.setTimeout(httpParameters, HTTP_REQUEST_TIMEOUT_MS);
        return client;
    }

    /**
     * Never throws. An IOException during execution leaves the response null. A failure while
     * reading the body leaves the content null but keeps the real status.
     */
    private static Pair<Integer, String> executeGETRequest(String postURL) {
        HttpClient client = getDefaultHttpClient();
        HttpResponse response = null;

        HttpGet get = new HttpGet(postURL);

        get.setHeader("Content-Type", "application/json; charset=UTF-8");

        try {
            response = client.execute(get);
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

            statusCode = response.getStatusLine().getStatusCode();
        }
        // The client is created per call, so its connection manager is shut down before returning;
        // by then the body has already been read into a string.
        client.getConnectionManager().shutdown();

        return new Pair<Integer, String>(Integer.valueOf(statusCode), responseContent);
    }

    /**
     * @return Status code and the list of articles
     */
    public static Pair<Integer, List<Article>> getArticlesList() {
        List<Article> articlesList = new ArrayList<Article>();
        String url = getURL() + "website.3.json?s=5";
        Timber.d("getArticlesList method URL: " + url);
        Pair<Integer, String> result = executeGETRequest(url);

        Timber.d("getArticlesList method HTTP Status: " + result.first);
        Timber.d("getArticlesList method RESPONSE: " + result.second);

        // Any 2xx status is parsed; for any other status the empty list is returned together with
        // that status.
        if(result.first >= 200 && result.first < 300) {
            articlesList = parseArticlesList(result.second);
        }

        return new Pair<Integer, List<Article>>(result.first, articlesList);
    }

    /**
     * Parses the articles under the "es" node, sorted by publication date, newest first.
     */
    private static List<Article> parseArticlesList(String strArticle) {
        List<Article> result = new ArrayList<>();
        JsonFactory factory = new JsonFactory();
        ObjectMapper mapper = new ObjectMapper(factory);

        JsonNode rootNode = null;
        try {
            rootNode = mapper.readTree(strArticle);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Unparseable input returns an empty list and does not touch AppData.articlesList.
        if (rootNode == null) {
            return result;
        }

        JsonNode esNode = null;
        // Only the first top-level field named "es" is used; all other top-level fields are
        // ignored.
        Iterator<Map.Entry<String, JsonNode>> fieldsIterator = rootNode.fields();
        while (fieldsIterator.hasNext()) {
            Map.Entry<String, JsonNode> field = fieldsIterator.next();
            if(field.getKey().equals("es")) {
                esNode = field.getValue();
                break;
            }
        }

        if(esNode != null) {
            JsonNode esContentNode = null;
            try {
                // The "es" subtree is serialized and parsed again, which gives it its own tree to
                // iterate.
                esContentNode = mapper.readTree(esNode.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }

            fieldsIterator = esContentNode.fields();
            while (fieldsIterator.hasNext()) {
                Map.Entry<String, JsonNode> field = fieldsIterator.next();
                // Keys starting with "jcr:" are skipped. Every other child becomes an Article, and
                // its key is stored as the article id.
                if(!field.getKey().startsWith("jcr:")) {
                    Gson gson = new Gson();
                    Article article = new Article();
                    article = gson.fromJson(field.getValue().toString(), Article.class);
                    article.setArticleId(field.getKey());
                    result.add(article);
                }
            }
        }
        Collections.sort(result, new Comparator<Article>() {
            @Override
            public int compare(Article lhs, Article rhs) {
                int result = 0;

                // Articles without a publication date sort after dated ones, and two undated ones
                // compare as equal. For dated ones, converted values 100 and 200 put the 200
                // article first, because the comparator returns 1 when lhs is the older one.
                if(lhs.getContent().getPublicationDate() == null && rhs.getContent().getPublicationDate() == null) {
                    result = 0;
                } else if(lhs.getContent().getPublicationDate() == null) {
                    result = 1;
                } else if(rhs.getContent().getPublicationDate() == null) {
                    result = -1;
                } else {
                    long firstDate = Utils.convertDate(lhs.getContent().getPublicationDate());
                    long secondDate = Utils.convertDate(rhs.getContent().getPublicationDate());
                    if(firstDate < secondDate) {
                        result = 1;
                    } else if(firstDate != secondDate) {
                        result = -1;
                    }
                }

                return result;
            }
        });
        // The sorted list replaces AppData.articlesList every time parsing gets this far.
        AppData.articlesList = result;
        return result;
    }

    /**
     * @param articleId
     * @return Status code and the article detail
     */
    public static Pair<Integer, ArticleDetail> getArticle(String articleId) {
        ArticleDetail articleDetail = new ArticleDetail();
        // The article id is inserted into the path; for example, id "abc" gives
        // website/es/abc.5.json?s=5 after the base URL.
        String url = getURL() + "website/es/" + articleId + ".5.json?s=5";
        Timber.d("getArticle method URL: " + url);
        Pair<Integer, String> result = executeGETRequest(url);

        Timber.d("getArticle method HTTP Status: " + result.first);
        Timber.d("getArticle method RESPONSE: " + result.second);

        // Unlike the list, only exactly 200 with a body is parsed. Any other result, such as 204,
        // returns an empty ArticleDetail rather than null, paired with the status.
        if(result.first == 200 && result.second != null) {
            Gson gson = new Gson();
            articleDetail = gson.fromJson(result.second, ArticleDetail.class);
            articleDetail.setArticleId(articleId);
        }

        return new Pair<Integer, ArticleDetail>(result.first, articleDetail);
    }

}
