/*
 * Fetches one article in the background and, when the reply has status 200 and a usable detail,
 * converts it and stores it as a favorite row. The database write happens in onPostExecute, on the
 * main thread.
 */
package com.cydafen.mundoseat.database;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import com.cydafen.mundoseat.extras.ArticleUtils;
import com.cydafen.mundoseat.webservice.Webservice;
import com.cydafen.mundoseat.webservice.model.ArticleDetail;

public class AddToFavoriteTask extends AsyncTask<String, Void, Pair<Integer, ArticleDetail>> {

    private final Context context;

    public AddToFavoriteTask(Context context) {
        this.context = context;
    }

    @Override
    protected Pair<Integer, ArticleDetail> doInBackground(String... params) {
        Pair<Integer, ArticleDetail> result = Webservice.getArticle(params[0]);
        // A missing detail or an empty article id becomes (0, null). Since 0 is not 200,
        // onPostExecute then stores nothing.
        if (result.second == null || TextUtils.isEmpty(result.second.getArticleId())) {
            return new Pair<Integer, ArticleDetail>(0, null);
        }
        return result;
    }

    @Override
    protected void onPostExecute(Pair<Integer, ArticleDetail> result) {
        if (result.first == 200 && result.second != null) {
            ArticleDetail articleDetail = result.second;
            DBApiCaller.createFavoriteArticle(context, ArticleUtils.convertToFavoriteArticle(articleDetail));
        }
    }
}
