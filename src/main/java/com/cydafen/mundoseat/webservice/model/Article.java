/*
 * Gson-mapped model for one article in a list. Article holds an id and a nested Content read from
 * the "jcr:content" object, and each @SerializedName key maps a JSON property onto a field. Image
 * paths are stored as received and become absolute URLs only when read, by prefixing
 * Webservice.getBaseURL(). A static lookup finds an article in a list by id and expects stored ids
 * to begin with a slash. Both classes are Serializable.
 */
package com.cydafen.mundoseat.webservice.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.cydafen.mundoseat.webservice.Webservice;

import java.io.Serializable;
import java.util.List;

public class Article implements Serializable {

    /**
     * Gson fills this from the nested "jcr:content" object; it stays null when that key is absent
     * from the JSON.
     */
    @SerializedName("jcr:content")
    private Content content;
    /**
     * Compared by findUsingEnhancedForLoop against a slash-prefixed id, so stored values are
     * expected to start with "/".
     */
    private String articleId;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * Linear scan that returns the first article whose id equals searchedId with a slash
     * prepended. For example, searchedId "news-1" matches articleId "/news-1". It returns null
     * when nothing matches or the list is empty. Every element needs a non-null articleId because
     * equals is called on it, and the list itself must not be null.
     */
    public static Article findUsingEnhancedForLoop(String searchedId, List<Article> list) {
        for (Article model : list) {
            if (model.getArticleId().equals("/"+searchedId)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Static nested, so instances can be created without an enclosing Article.
     */
    public static class Content implements Serializable {

        /**
         * Keeps the relative path exactly as received; getArticleImageUrl builds the absolute URL
         * from it on each call.
         */
        @SerializedName("fileReferenceOgImage")
        private String articleImageUrl;
        @SerializedName("articleTitle")
        private String articleTitle;
        @SerializedName("publicationDate")
        private String publicationDate;
        @SerializedName("cq:tags")
        private List<String> categories;
        @SerializedName("jcr:uuid")
        private String uuid;
        /**
         * The field names below differ from their JSON keys; Gson reads the key given in each
         * annotation, not the field name.
         */
        @SerializedName("ogUrl")
        private String categoryFactory;
        @SerializedName("pageTitle")
        private String factoryPeopleAuthor;
        @SerializedName("subtitle")
        private String factoryPeopleSubtitle;
        @SerializedName("jcr:description")
        private String factoryPeopleDescription;
        @SerializedName("modelInfoEyebrow")
        private String factoryTitleSection;


        /**
         * Returns the stored path unchanged, with no base URL and no space encoding.
         */
        public String getArticleImageUrlPrefix() {
            return articleImageUrl;
        }

        /**
         * Prefixes Webservice.getBaseURL() and replaces every space with %20. For example, "/img/a
         * b.jpg" becomes base + "/img/a%20b.jpg". replaceAll treats the single space as a regex
         * that matches only literal spaces. The warning log prints the URL before encoding. An
         * empty path yields the base URL alone.
         */
        public String getArticleImageUrl() {
            if (!TextUtils.isEmpty(articleImageUrl)) {
                Log.w("DOOAMIS:", Webservice.getBaseURL() + articleImageUrl);
                return Webservice.getBaseURL() + articleImageUrl.replaceAll(" ", "%20");
            } else {
                return Webservice.getBaseURL() + articleImageUrl;
            }
        }

        public void setArticleImageUrl(String articleImageUrl) {
            this.articleImageUrl = articleImageUrl;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getPublicationDate() {
            return publicationDate;
        }

        public void setPublicationDate(String publicationDate) {
            this.publicationDate = publicationDate;
        }

        public List<String> getCategories() {
            return categories;
        }

        public void setCategories(List<String> categories) {
            this.categories = categories;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCategoryFactory() {
            return categoryFactory;
        }

        public void setCategoryFactory(String categoryFactory) {
            this.categoryFactory = categoryFactory;
        }

        public String getFactoryPeopleAuthor() {
            return factoryPeopleAuthor;
        }

        public void setFactoryPeopleAuthor(String factoryPeopleAuthor) {
            this.factoryPeopleAuthor = factoryPeopleAuthor;
        }

        public String getFactoryPeopleSubtitle() {
            return factoryPeopleSubtitle;
        }

        public void setFactoryPeopleSubtitle(String factoryPeopleSubtitle) {
            this.factoryPeopleSubtitle = factoryPeopleSubtitle;
        }

        public String getFactoryPeopleDescription() {
            return factoryPeopleDescription;
        }

        public void setFactoryPeopleDescription(String factoryPeopleDescription) {
            this.factoryPeopleDescription = factoryPeopleDescription;
        }

        public String getFactoryTitleSection() {
            return factoryTitleSection;
        }

        public void setFactoryTitleSection(String factoryTitleSection) {
            this.factoryTitleSection = factoryTitleSection;
        }
    }
}
