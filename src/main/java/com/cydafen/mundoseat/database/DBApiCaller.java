package com.cydafen.mundoseat.database;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.cydafen.mundoseat.Application;
import com.cydafen.mundoseat.database.model.FavoriteArticle;
import com.cydafen.mundoseat.database.model.OfflineArticle;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method pairs one OpenHelperManager.getHelper with one releaseHelper, because the manager
 * counts references to the shared helper. SQL errors are printed and swallowed, so callers see a
 * no-op, null, an empty list or -1 instead of an exception.
 */
public class DBApiCaller {


    // --------------------------------------------------
    // Favorite Article
    // --------------------------------------------------

    /**
     * Creates a new FavoriteArticle row in DB
     *
     * @param favoriteArticle the instance to store in DB
     */
    public static void createFavoriteArticle(Context context, FavoriteArticle favoriteArticle) {

        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(context, DatabaseHelper.class);
        try {
            Dao<FavoriteArticle, Integer> dao = databaseHelper.getFavoriteArticlesDao();
            dao.create(favoriteArticle);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        OpenHelperManager.releaseHelper();
    }

    /**
     * Delete a FavoriteArticle in DB
     *
     * @param articleName the name of the article in mundoseat
     */
    public static void deleteFavoriteArticle(Context context, String articleName) {

        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(context, DatabaseHelper.class);
        try {
            Dao<FavoriteArticle, Integer> dao = databaseHelper.getFavoriteArticlesDao();
            DeleteBuilder<FavoriteArticle, Integer> deleteBuilder = dao.deleteBuilder();
            // Page name is not unique, so every favorite row with this name is removed.
            deleteBuilder.where().eq(FavoriteArticle.COLUMN_PAGE_NAME, articleName);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        OpenHelperManager.releaseHelper();
    }

    /**
     * Get a favorite article by its page name
     *
     * @param articleName the name of the article in mundoseat
     * @return the article favorite or null if no article has the given page name
     */
    public static FavoriteArticle getFavoriteArticle(Context context, String articleName) {

        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(context, DatabaseHelper.class);
        List<FavoriteArticle> favoriteArticleList = null;
        try {
            Dao<FavoriteArticle, Integer> favoriteDao = databaseHelper.getFavoriteArticlesDao();
            // The query can return several rows for one page name. Only the first is returned.
            favoriteArticleList = favoriteDao.queryForEq(FavoriteArticle.COLUMN_PAGE_NAME, articleName);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Releasing here is safe because the query result is already fully loaded into the list.
        OpenHelperManager.releaseHelper();
        if (favoriteArticleList != null && favoriteArticleList.size() > 0) {
            return favoriteArticleList.get(0);
        }
        return null;
    }

    /**
     * Check if an article is in favorite
     *
     * @param articleName the name of the article in mundoseat
     * @return true if an article favorite has the given page name
     */
    public static boolean isFavoriteArticle(Context context, String articleName) {

        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(context, DatabaseHelper.class);
        try {
            Dao<FavoriteArticle, Integer> favoriteDao = databaseHelper.getFavoriteArticlesDao();
            List<FavoriteArticle> favoriteArticles =
                    favoriteDao.queryForEq(FavoriteArticle.COLUMN_PAGE_NAME, articleName);
            // This early return needs its own release, or the helper count would stay one too
            // high.
            if (favoriteArticles.size() > 0) {
                //got one
                OpenHelperManager.releaseHelper();
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        OpenHelperManager.releaseHelper();
        return false;
    }

    public static List<FavoriteArticle> getAllFavoritesArticles(Context context) {

        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(context, DatabaseHelper.class);
        List<FavoriteArticle> favoriteArticleList = new ArrayList<>();
        try {
            Dao<FavoriteArticle, Integer> favoriteDao = databaseHelper.getFavoriteArticlesDao();
            QueryBuilder<FavoriteArticle, Integer> builder = favoriteDao.queryBuilder();
            // false sorts descending, so the newest publication date comes first. If the query
            // fails, the empty list from above is returned.
            favoriteArticleList = builder.orderBy(FavoriteArticle.COLUMN_PUBLICATION_DATE, false).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        OpenHelperManager.releaseHelper();
        return favoriteArticleList;
    }

    /**
     * Update a FavoriteArticle in DB
     *
     * @param articleName the name of the article in mundoseat
     * @param title the new title on the list
     */
    public static void updateFavoriteArticle(Context context, String articleName, String title) {

        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(context, DatabaseHelper.class);
        try {
            Dao<FavoriteArticle, Integer> dao = databaseHelper.getFavoriteArticlesDao();
            UpdateBuilder<FavoriteArticle, Integer> updateBuilder = dao.updateBuilder();
            // Every row with this page name gets the given list title.
            updateBuilder.where().eq(FavoriteArticle.COLUMN_PAGE_NAME, articleName);
            updateBuilder.updateColumnValue(FavoriteArticle.COLUMN_TITLE_ON_LIST, title);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        OpenHelperManager.releaseHelper();
    }

    // --------------------------------------------------
    // Offline Article
    // --------------------------------------------------
    /**
     * Creates a new OfflineArticle row in DB
     *
     * @param offlineArticle the instance to store in DB
     */
    public static void createOfflineArticle(OfflineArticle offlineArticle) {

        // The application context is used here rather than a caller's context, so this can be
        // called without one.
        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(Application.getContext(), DatabaseHelper.class);
        try {
            Dao<OfflineArticle, Integer> dao = databaseHelper.getOfflineArticlesDao();
            dao.create(offlineArticle);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        OpenHelperManager.releaseHelper();
    }

    /**
     * Delete all OfflineArticle rows in DB
     *
     * @return the number of rows deleted, or -1 on error
     */
    public static int deleteOfflineArticle() {
        // This stays -1 only when the delete throws. Zero means the table was already empty.
        int rowsDeleted = -1;
        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(Application.getContext(), DatabaseHelper.class);
        try {
            Dao<OfflineArticle, Integer> dao = databaseHelper.getOfflineArticlesDao();
            // The delete builder has no where clause, so every offline row is removed.
            rowsDeleted = dao.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        OpenHelperManager.releaseHelper();
        return rowsDeleted;
    }

    /**
     * Get an OfflineArticle by its page name
     *
     * @param articleName the name of the article in mundoseat
     * @return the article offline or null if no article has the given page name
     */
    public static OfflineArticle getOfflineArticle(Context context, String articleName) {

        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(context, DatabaseHelper.class);
        List<OfflineArticle> offlineArticleList = null;
        try {
            Dao<OfflineArticle, Integer> offlineArticlesDao = databaseHelper.getOfflineArticlesDao();
            offlineArticleList = offlineArticlesDao.queryForEq(OfflineArticle.COLUMN_PAGE_NAME, articleName);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        OpenHelperManager.releaseHelper();
        if (offlineArticleList != null && offlineArticleList.size() > 0) { //got one
            return offlineArticleList.get(0);
        }
        return null;
    }

    /**
     * Get a list of OfflineArticle
     *
     * @return the list of article offline, empty if none offline article
     */
    public static List<OfflineArticle> getAllOfflineArticles(Context context) {

        DatabaseHelper databaseHelper =
                OpenHelperManager.getHelper(context, DatabaseHelper.class);
        // If the query throws, this empty list is what gets returned, never null.
        List<OfflineArticle> offlineArticleList = new ArrayList<>();
        try {
            Dao<OfflineArticle, Integer> offlineArticlesDao = databaseHelper.getOfflineArticlesDao();
            offlineArticleList = offlineArticlesDao.queryBuilder()
                    .orderBy(OfflineArticle.COLUMN_PUBLICATION_DATE, false) //desc
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        OpenHelperManager.releaseHelper();
        return offlineArticleList;
    }
}
