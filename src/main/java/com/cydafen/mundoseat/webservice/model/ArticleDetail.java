/*
 * Gson-mapped model for a single article's detail view. ArticleDetail wraps a ContentDetail read
 * from "jcr:content", and ContentDetail nests a CenterColumn holding body HTML, images, a hero
 * video block and social links. ContentDetail, CenterColumn, VideoData and Img are inner classes,
 * so each instance is tied to its enclosing object; SocialIcon is static and stands alone. Video
 * and main-image paths are stored raw and are turned into absolute, space-encoded URLs only when
 * read through their getters.
 */
package com.cydafen.mundoseat.webservice.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cydafen.mundoseat.webservice.Webservice;

import java.io.Serializable;
import java.util.List;

public class ArticleDetail implements Serializable {
    @SerializedName("jcr:content")
    private ContentDetail content;

    private String articleId;

    public ContentDetail getContent() {
        return content;
    }

    public void setContent(ContentDetail content) {
        this.content = content;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * Inner (non-static) class: each instance references the ArticleDetail that contains it, and
     * Java serialization writes that outer object along with it.
     */
    public class ContentDetail implements Serializable {

        @SerializedName("jcr:uuid")
        private String uuid;
        @SerializedName("articleTitle")
        private String articleTitle;
        /**
         * Read from "cq:lastModified", whereas Article.Content reads "publicationDate". Both are
         * kept as unparsed strings.
         */
        @SerializedName("cq:lastModified")
        private String publicationDate;
        @SerializedName("cq:tags")
        private List<String> categories;
        /**
         * Same JSON key as Article.Content's image, but here the getter adds no base URL.
         */
        @SerializedName("fileReferenceOgImage")
        private String articleImageUrlOnList;
        @SerializedName("centerColumn")
        private CenterColumn centerColumn;
        @SerializedName("modelInfoEyebrow")
        private String factoryTitleSection;


        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public CenterColumn getCenterColumn() {
            return centerColumn;
        }

        public void setCenterColumn(CenterColumn centerColumn) {
            this.centerColumn = centerColumn;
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

        /**
         * Returns the raw path, unlike Img.getFileReference, which prefixes the base URL and
         * encodes spaces.
         */
        public String getArticleImageUrlOnList() {
            return articleImageUrlOnList;
        }

        public void setArticleImageUrlOnList(String articleImageUrlOnList) {
            this.articleImageUrlOnList = articleImageUrlOnList;
        }

        public String getFactoryTitleSection() {
            return factoryTitleSection;
        }

        public void setFactoryTitleSection(String factoryTitleSection) {
            this.factoryTitleSection = factoryTitleSection;
        }

        public class CenterColumn implements Serializable {
            private String titleHtml;
            private String bodyHtml;
            boolean isForm;
            /**
             * Each entry is the static ArticleDetail.SocialIcon, so it can be built without an
             * enclosing CenterColumn.
             */
            List<SocialIcon> socialIconList;
            /**
             * Entries are returned exactly as stored; no base URL is added to them.
             */
            private List<String> secondaryImages;

            /**
             * The video block comes from the "generichero" key and the main image from "image";
             * either is null when its key is missing.
             */
            @SerializedName("generichero")
            private VideoData video;
            @SerializedName("image")
            private Img imagePrincipal;

            public VideoData getVideo() {
                return video;
            }

            public void setVideo(VideoData video) {
                this.video = video;
            }

            public Img getImagePrincipal() {
                return imagePrincipal;
            }

            public void setImagePrincipal(Img imagePrincipal) {
                this.imagePrincipal = imagePrincipal;
            }

            public String getTitleHtml() {
                return titleHtml;
            }

            public void setTitleHtml(String titleHtml) {
                this.titleHtml = titleHtml;
            }

            public String getBodyHtml() {
                return bodyHtml;
            }

            public void setBodyHtml(String bodyHtml) {
                this.bodyHtml = bodyHtml;
            }

            public List<String> getSecondaryImages() {
                return secondaryImages;
            }

            public void setSecondaryImages(List<String> secondaryImages) {
                this.secondaryImages = secondaryImages;
            }

            public List<SocialIcon> getSocialIconList() {
                return socialIconList;
            }

            public void setSocialIconList(List<SocialIcon> socialIconList) {
                this.socialIconList = socialIconList;
            }

            public boolean isForm() {
                return isForm;
            }

            /**
             * The setter is named setIsForm while the getter is isForm(), matching the field name.
             */
            public void setIsForm(boolean isForm) {
                this.isForm = isForm;
            }

            /**
             * Pairs the "fileReference" path with the "videoId" read from the same JSON object.
             */
            public class VideoData implements Serializable {
                @SerializedName("fileReference")
                private String imageVideoUrl;
                @SerializedName("videoId")
                private String videoId;

                /**
                 * Same rule as Img.getFileReference: a non-empty path gets the base URL with each
                 * space turned into %20, and an empty path yields the base URL alone.
                 */
                public String getImageVideoUrl() {
                    if (!TextUtils.isEmpty(imageVideoUrl)) {
                        return Webservice.getBaseURL() + imageVideoUrl.replaceAll(" ", "%20");
                    } else {
                        return Webservice.getBaseURL() + imageVideoUrl;
                    }
                }

                public void setImageVideoUrl(String imageVideoUrl) {
                    this.imageVideoUrl = imageVideoUrl;
                }

                public String getVideoId() {
                    return videoId;
                }

                public void setVideoId(String videoId) {
                    this.videoId = videoId;
                }
            }

            public class Img implements Serializable {
                @SerializedName("fileReference")
                private String fileReference;

                /**
                 * For example, "/img/x y.png" becomes base + "/img/x%20y.png"; the stored field
                 * itself is left unencoded.
                 */
                public String getFileReference() {
                    if (!TextUtils.isEmpty(fileReference)) {
                        return Webservice.getBaseURL() + fileReference.replaceAll(" ", "%20");
                    } else {
                        return Webservice.getBaseURL() + fileReference;
                    }
                }

                public void setFileReference(String fileReference) {
                    this.fileReference = fileReference;
                }
            }
        }
    }

    /**
     * Static nested class, so Gson and serialization create it without an outer instance. Its
     * package-private fields are matched by field name.
     */
    public static class SocialIcon implements Serializable {
        String socialLink;
        String socialImageAlt;

        public String getSocialLink() {
            return socialLink;
        }

        public void setSocialLink(String socialLink) {
            this.socialLink = socialLink;
        }

        public String getSocialImageAlt() {
            return socialImageAlt;
        }

        public void setSocialImageAlt(String socialImageAlt) {
            this.socialImageAlt = socialImageAlt;
        }

    }

}
