/*
 * Gson-mapped detail model with the same outer shape as ArticleDetail: an id plus a ContentDetail
 * read from "jcr:content". Its CenterColumn is built from separate JSON components: rich text, a
 * featured-details block with three image slots, a hero video and an image. Every nested class is
 * an inner class, so each instance is bound to its enclosing object. Image and video paths get
 * Webservice.getBaseURL() prepended on read without space encoding, while the three
 * featured-detail image references are returned as stored.
 */
package com.cydafen.mundoseat.webservice.model;

import com.google.gson.annotations.SerializedName;
import com.cydafen.mundoseat.webservice.Webservice;

import java.io.Serializable;
import java.util.List;

public class ArticleDetail_OLD implements Serializable {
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
     * Inner class; unlike ArticleDetail.ContentDetail, it reads publicationDate from the
     * "publicationDate" key rather than "cq:lastModified".
     */
    public class ContentDetail implements Serializable{

        @SerializedName("jcr:uuid")
        private String uuid;
        @SerializedName("articleTitle")
        private String articleTitle;
        @SerializedName("publicationDate")
        private String publicationDate;
        @SerializedName("cq:tags")
        private List<String> categories;

        @SerializedName("centerColumn")
        private CenterColumn centerColumn;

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
         * Each field mirrors one child object of the "centerColumn" JSON. Any child that is
         * missing stays null, so each getter here may return null.
         */
        public class CenterColumn implements Serializable {
            @SerializedName("featuredetails")
            private SecundaryImages secundaryImages;
            @SerializedName("richtext")
            private RichText richtext;
            @SerializedName("generichero")
            private VideoData video;
            @SerializedName("image")
            private Img image;

            public RichText getRichtext() {
                return richtext;
            }

            public void setRichtext(RichText richtext) {
                this.richtext = richtext;
            }

            public Img getImage() {
                return image;
            }

            public void setImage(Img image) {
                this.image = image;
            }

            public SecundaryImages getSecundaryImages() {
                return secundaryImages;
            }

            public void setSecundaryImages(SecundaryImages secundaryImages) {
                this.secundaryImages = secundaryImages;
            }

            public VideoData getVideo() {
                return video;
            }

            public void setVideo(VideoData video) {
                this.video = video;
            }

            /**
             * Wraps the single "text" property of the "richtext" object and returns it exactly as
             * received.
             */
            public class RichText implements Serializable {
                @SerializedName("text")
                private String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            public class Img implements Serializable {
                @SerializedName("fileReference")
                private String fileReference;

                /**
                 * Concatenates the base URL and the stored path as they are, so spaces are not
                 * encoded. For example, "/img/a b.jpg" yields base + "/img/a b.jpg".
                 */
                public String getFileReference() {
                    return Webservice.getBaseURL() + fileReference;
                }

                public void setFileReference(String fileReference) {
                    this.fileReference = fileReference;
                }
            }

            /**
             * Three fixed slots, each read from its own key. Absent slots stay null, and none of
             * them has the base URL added by its getter.
             */
            public class SecundaryImages implements Serializable {
                @SerializedName("image1FileReference")
                private String image1FileReference;
                @SerializedName("image2FileReference")
                private String image2FileReference;
                @SerializedName("image3FileReference")
                private String image3FileReference;

                public String getImage1FileReference() {
                    return image1FileReference;
                }

                public void setImage1FileReference(String image1FileReference) {
                    this.image1FileReference = image1FileReference;
                }

                public String getImage2FileReference() {
                    return image2FileReference;
                }

                public void setImage2FileReference(String image2FileReference) {
                    this.image2FileReference = image2FileReference;
                }

                public String getImage3FileReference() {
                    return image3FileReference;
                }

                public void setImage3FileReference(String image3FileReference) {
                    this.image3FileReference = image3FileReference;
                }
            }

            /**
             * Pairs the "fileReference" path with "videoId" from the same hero object.
             */
            public class VideoData implements Serializable {
                @SerializedName("fileReference")
                private String imageVideoUrl;
                @SerializedName("videoId")
                private String videoId;

                /**
                 * Same plain concatenation as Img.getFileReference, with no space encoding and no
                 * empty check.
                 */
                public String getImageVideoUrl() {
                    return Webservice.getBaseURL() + imageVideoUrl;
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

        }
    }
}
