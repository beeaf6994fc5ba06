package com.cydafen.mundoseat.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@DatabaseTable
public class FavoriteArticle implements Serializable{

    public static final String COLUMN_ID = "_id";
    /**
     * OrmLite fills this in when the row is created, so a new object does not need it set.
     */
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int id;

    public static final String COLUMN_UUID = "uuid";
    @DatabaseField(columnName = COLUMN_UUID)
    private String uuid;

    public static final String COLUMN_PAGE_NAME = "name";
    /**
     * Indexed because DBApiCaller finds, updates and deletes favorites by this column. It is not
     * unique, so several rows can share a name, and getFavoriteArticle returns only the first
     * match.
     */
    @DatabaseField(columnName = COLUMN_PAGE_NAME, index = true)
    private String pageName;

    public static final String COLUMN_TITLE_ON_LIST = "titleList";
    @DatabaseField(columnName = COLUMN_TITLE_ON_LIST)
    private String titleOnList;

    public static final String COLUMN_IMAGE_URL_ON_LIST = "imgUrlList";
    @DatabaseField(columnName = COLUMN_IMAGE_URL_ON_LIST)
    private String imgUrlOnList;

    public static final String COLUMN_PUBLICATION_DATE = "pubDate";
    /**
     * Stored as a plain long. DBApiCaller sorts favorites on it in descending order, largest value
     * first.
     */
    @DatabaseField(columnName = COLUMN_PUBLICATION_DATE)
    private long publicationDate;

    public static final String COLUMN_CATEGORY = "category";
    /**
     * The whole array is serialized into one column, so SQL cannot filter on a single category id,
     * and the array is always written and read as one unit.
     */
    @DatabaseField(columnName = COLUMN_CATEGORY, dataType = DataType.SERIALIZABLE)
    private String[] categoriesIds;

    public static final String COLUMN_IMAGE_URL_ON_DETAIL = "imgUrlDetail";
    @DatabaseField(columnName = COLUMN_IMAGE_URL_ON_DETAIL)
    private String imgUrlOnDetail;

    public static final String COLUMN_TITLE_ON_DETAIL = "titleDetail";
    @DatabaseField(columnName = COLUMN_TITLE_ON_DETAIL)
    private String titleOnDetail;

    public static final String COLUMN_CONTENT_HTML = "contentHtml";
    @DatabaseField(columnName = COLUMN_CONTENT_HTML)
    private String contentHtml;

    public static final String COLUMN_SECONDARY_IMAGES = "secImg";
    @DatabaseField(columnName = COLUMN_SECONDARY_IMAGES, dataType = DataType.SERIALIZABLE)
    private String[] secondaryImgUrls;

    public static final String COLUMN_VIDEO_ID = "videoId";
    @DatabaseField(columnName = COLUMN_VIDEO_ID)
    private String videoId;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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
     * A non-null array comes back as a fixed-size list backed by the field, so set() changes this
     * object and add() throws. A null array yields a new empty list that is not stored.
     */
    public List<String> getCategoriesIds() {
        if (categoriesIds != null) {
            return Arrays.asList(categoriesIds);
        }
        return new ArrayList<>();
    }

    public void setCategoriesIds(List<String> categories) {
        // Copies the list into a new array, so later changes to the list do not reach this object.
        // A null list throws NullPointerException.
        this.categoriesIds = categories.toArray(new String[categories.size()]);
    }

    public String getImgUrlOnDetail() {
        return imgUrlOnDetail;
    }

    public void setImgUrlOnDetail(String imgUrlOnDetail) {
        this.imgUrlOnDetail = imgUrlOnDetail;
    }

    public String getTitleOnDetail() {
        return titleOnDetail;
    }

    public void setTitleOnDetail(String titleOnDetail) {
        this.titleOnDetail = titleOnDetail;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    /**
     * Follows the same rules as getCategoriesIds: a backed fixed-size list when the array is set,
     * and a detached empty list when it is null.
     */
    public List<String> getSecondaryImgUrls() {
        if (secondaryImgUrls != null) {
            return Arrays.asList(secondaryImgUrls);
        }
        return new ArrayList<>();
    }

    public void setSecondaryImgUrls(List<String> secondaryImgUrls) {
        // Copies into a new array, and throws NullPointerException on a null list.
        this.secondaryImgUrls = secondaryImgUrls.toArray(new String[secondaryImgUrls.size()]);
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
