package com.cydafen.mundoseat.data.source.remote.webservice.model.response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Gson model of a query-builder reply (/bin/querybuilder.json with p.hits=selective). Only the
 * hits are read; keys not mapped here are skipped.
 */
public class GetAreaEmpleadoCommonDetail {

    private List<Hit> hits;

    public List<Hit> getHits() {
        return hits;
    }

    /**
     * One page found by the query, with the properties asked for in p.properties.
     */
    public static class Hit {

        @SerializedName("jcr:path")
        private String path;
        @SerializedName("jcr:content")
        private Content content;

        public String getPath() {
            return path;
        }

        public Content getContent() {
            return content;
        }

        public static class Content {

            @SerializedName("jcr:uuid")
            private String uuid;
            @SerializedName("jcr:title")
            private String title;
            /**
             * Kept as the raw text and parsed by getDate, so a date in another format does not
             * fail the whole reply.
             */
            @SerializedName("jcr:created")
            private String created;
            private CenterColumn centerColumn;

            public String getUuid() {
                return uuid;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Expects the Sling JSON date format, e.g. "Tue Mar 03 2020 10:15:00 GMT+0100".
             * Returns null when the date is absent or in any other format.
             */
            public Date getDate() {
                if (created == null) {
                    return null;
                }
                try {
                    return new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US).parse(created);
                } catch (ParseException e) {
                    return null;
                }
            }

            public CenterColumn getCenterColumn() {
                return centerColumn;
            }

            /**
             * The page's main column. The querybuilder services keep the PDF link in title.title.
             */
            public static class CenterColumn {

                private Image image;
                private Title title;
                @SerializedName("richtext")
                private RichText body;

                public Image getImage() {
                    return image;
                }

                public Title getTitle() {
                    return title;
                }

                public RichText getBody() {
                    return body;
                }

                public static class Image {

                    private String fileReference;

                    public String getFileReference() {
                        return fileReference;
                    }
                }

                public static class Title {

                    private String title;

                    public String getTitle() {
                        return title;
                    }
                }

                public static class RichText {

                    /**
                     * HTML text.
                     */
                    private String text;

                    public String getText() {
                        return text;
                    }
                }
            }
        }
    }
}
