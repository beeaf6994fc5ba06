/*
 * Opens the SQLite file mundoseat.db through OrmLite, creates the favorite and offline article
 * tables when the file is first created, and hands out one cached DAO per table. DBApiCaller gets
 * this helper from OpenHelperManager and asks it for DAOs. close clears both cached DAOs, so the
 * getters build fresh ones on the next request.
 */
package com.cydafen.mundoseat.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cydafen.mundoseat.database.model.FavoriteArticle;
import com.cydafen.mundoseat.database.model.OfflineArticle;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {


    private static final String DATABASE_NAME = "mundoseat.db";
    /**
     * This number goes to the base class, and Android calls onUpgrade only when it is higher than
     * the version stored in an existing file.
     */
    private static final int DATABASE_VERSION = 1;

    private Dao<FavoriteArticle, Integer> favoriteArticlesDao = null;

    private Dao<OfflineArticle, Integer> offlineArticlesDao = null;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {

        try {
            TableUtils.createTable(connectionSource, FavoriteArticle.class);
            TableUtils.createTable(connectionSource, OfflineArticle.class);
        } catch (SQLException e) {
            // A failed table creation is rethrown unchecked, so opening the database fails instead
            // of leaving it without its tables.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Method is called during an upgrade of the database,
        // e.g, if you increase the database version.
    }


    public Dao<FavoriteArticle, Integer> getFavoriteArticlesDao() throws SQLException {

        // Built on the first call and reused until close sets it back to null.
        if (favoriteArticlesDao == null) {
            favoriteArticlesDao = getDao(FavoriteArticle.class);
        }
        return favoriteArticlesDao;
    }

    public Dao<OfflineArticle, Integer> getOfflineArticlesDao() throws SQLException {

        if (offlineArticlesDao == null) {
            offlineArticlesDao = getDao(OfflineArticle.class);
        }
        return offlineArticlesDao;
    }

    @Override
    public void close() {

        super.close();
        favoriteArticlesDao = null;
        offlineArticlesDao = null;
    }
}
