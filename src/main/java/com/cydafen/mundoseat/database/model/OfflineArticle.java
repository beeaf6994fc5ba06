package com.cydafen.mundoseat.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@DatabaseTable
public class OfflineArticle implements Serializable {

    public static final String COLUMN_ID = "_id";
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int id;

    public static final String COLUMN_PAGE_NAME = "name";
    /**
     * Unlike the favorite table, this column has no index, so a lookup by page name has to go
     * through the whole table.
     */
    @DatabaseField(columnName = COLUMN_PAGE_NAME)
    private String pageName;

    public static final String COLUMN_TITLE_ON_LIST = "titleList";
    @DatabaseField(columnName = COLUMN_TITLE_ON_LIST)
    private String titleOnList;

    public static final String COLUMN_IMAGE_URL_ON_LIST = "imgUrlList";
    @DatabaseField(columnName = COLUMN_IMAGE_URL_ON_LIST)
    private String imgUrlOnList;

    public static final String COLUMN_PUBLICATION_DATE = "pubDate";
    @DatabaseField(columnName = COLUMN_PUBLICATION_DATE)
    private long publicationDate;

    public static final String COLUMN_CATEGORY = "category";
    /**
     * Serialized into one column as a whole array, as in FavoriteArticle.
     */
    @DatabaseField(columnName = COLUMN_CATEGORY, dataType = DataType.SERIALIZABLE)
    private String[] categoriesIds;

    public static final String COLUMN_VIDEO_ID = "videoId";


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getTitleOnList() {
        return titleOnList;
    }

    public void setTitleOnList(String title) {
        this.titleOnList = title;
    }

    public String getImgUrlOnList() {
        return imgUrlOnList;
    }

    public void setImgUrlOnList(String imgUrl) {
        this.imgUrlOnList = imgUrl;
    }

    public long getPublicationDate() {
        return publicationDate;
    }

    public void setPublicationDate(long publicationDate) {
        this.publicationDate = publicationDate;
    }

    /**
     * When the array is null, the method returns a new empty list that this object does not keep,
     * so adding to it never changes the row.
     */
    public List<String> getCategoriesIds() {
        // When set, the returned list is fixed-size and backed by the field, so set() changes this object.
        if (categoriesIds != null) {
            return Arrays.asList(categoriesIds);
        }
        return new ArrayList<>();
    }

    public void setCategoriesIds(List<String> categories) {
        // Copies into a new array, so later edits to the list stay out of this object. A null list
        // throws NullPointerException.
        this.categoriesIds = categories.toArray(new String[categories.size()]);
    }

}
