/*
 * Static helpers that filter, group and convert article lists. Category display names come from
 * two sources. getCategoryText maps the fixed tag constants to string resources.
 * getCategoryTextDinamic looks a tag up in a caller-supplied ArtCategory list, which
 * getArticleCategories and getFirstCategoryDinamic use. The convert methods copy fields between
 * the web model Article and the database models FavoriteArticle and OfflineArticle. The list
 * converters rebuild Article objects with only list-level fields. No state is kept between calls.
 */
package com.cydafen.mundoseat.extras;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.cydafen.mundoseat.Application;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.ArtCategory;
import com.cydafen.mundoseat.database.model.FavoriteArticle;
import com.cydafen.mundoseat.database.model.OfflineArticle;
import com.cydafen.mundoseat.webservice.model.Article;
import com.cydafen.mundoseat.webservice.model.ArticleDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ArticleUtils {

    /**
     * Add new categories into arraylist.
     */
    public static List<ArtCategory> getArticleCategories(List<Article> articles, List<ArtCategory> categoriesDinamic) {
        // Collects one ArtCategory per distinct tag across all articles and names each with the
        // categoriesDinamic entry that has the same tag. categoriesDinamic must not be null
        // whenever some article has a category, because getCategoryTextDinamic iterates it. Null
        // or empty input yields an empty list.
        List<ArtCategory> listCategories = new ArrayList<>();
        List<String> allCategories = new ArrayList<>();
        boolean isCategoryAdded;

        if (articles != null && articles.size() > 0) {
            for (Article article : articles) {
                if (article != null && article.getContent() != null && article.getContent().getCategories() != null && article.getContent().getCategories().size() > 0) {
                    for (String articleCategory : article.getContent().getCategories()) {
                        isCategoryAdded = false;

                        // Duplicates are found by comparing tags, not names, so two tags that
                        // share a name in categoriesDinamic both appear in the result.
                        for (ArtCategory artCategory : listCategories) {
                            if (artCategory.getTag().equals(articleCategory)) {
                                isCategoryAdded = true;
                                break;
                            }
                        }

                        if (!isCategoryAdded) {
                            // A tag with no match comes back as an empty string and is left out.
                            // It is looked up again each time it reappears in a later article.
                            String categoria = getCategoryTextDinamic(articleCategory, categoriesDinamic);
                            if (categoria != null && !TextUtils.isEmpty(categoria))
                                listCategories.add(new ArtCategory(articleCategory, categoria));
                        }
                    }
                }
            }
        }

        // Orders by display name, ignoring case, so names alpha and Zeta sort as alpha, Zeta
        // rather than uppercase first. The original article order is not kept.
        Collections.sort(listCategories, new Comparator<ArtCategory>() {
            @Override
            public int compare(ArtCategory a1, ArtCategory a2) {
                return a1.getName().compareToIgnoreCase(a2.getName());
            }
        });


        return listCategories;
    }

    /**
     * Get the articles that contain one of indicated categories.
     */
    public static List<Article> getArticlesByCategory(List<Article> articles, List<String> categories) {
        // categories must not be null, since size() is called on it. An article is added once, at
        // its first matching tag.
        List<Article> listFiltered = new ArrayList<>();

        // An empty categories list returns an empty result without scanning. Matching articles
        // keep their input order.
        if (articles != null && articles.size() > 0 && categories.size() > 0) {
            for (Article article : articles) {
                if (article != null && article.getContent() != null && article.getContent().getCategories() != null && article.getContent().getCategories().size() > 0) {
                    for (String tagCategory : article.getContent().getCategories()) {
                        // contains uses equals, so tags must match exactly, with no trimming or
                        // case folding.
                        if (categories.contains(tagCategory)) {
                            listFiltered.add(article);
                            break;
                        }
                    }
                }
            }
        }

        return listFiltered;
    }

    /**
     * Get articles according to Factory and selected category.
     */
    public static List<Article> getFactoryArticlesByCategory(List<Article> articles, String categoryName) {
        // Keeps, in input order, each article whose factory category equals categoryName exactly.
        // A null or empty categoryName, or a null or empty article list, returns an empty list.
        List<Article> listFiltered = new ArrayList<>();

        if (articles != null && articles.size() > 0 && !TextUtils.isEmpty(categoryName)) {
            for (Article article : articles) {
                if (article != null && article.getContent() != null && article.getContent().getCategoryFactory() != null && !TextUtils.isEmpty(article.getContent().getCategoryFactory()) && categoryName.equals(article.getContent().getCategoryFactory())) {
                    listFiltered.add(article);
                }
            }
        }

        return listFiltered;
    }

    /**
     * Get the articles that contain at least a single category.
     */
    public static List<Article> getArticlesWithCategory(List<Article> articles) {
        // Keeps, in input order, every non-null article whose content has a non-empty category
        // list.
        List<Article> listFiltered = new ArrayList<>();

        if (articles != null && articles.size() > 0) {
            for (Article article : articles) {
                if (article != null && article.getContent() != null && article.getContent().getCategories() != null && article.getContent().getCategories().size() > 0) {
                    listFiltered.add(article);
                }
            }
        }

        return listFiltered;
    }

    /**
     * Get category text dinamic.
     */
    public static String getCategoryTextDinamic(String tag, List<ArtCategory> categories) {
        // Returns the name of the first entry whose tag equals tag, or an empty string when none
        // does. Callers test the result with TextUtils.isEmpty. categories must not be null.
        String tagText = "";

        for (ArtCategory category : categories) {
            if (category.getTag().equals(tag)) {
                tagText = category.getName();
                break;
            }
        }

        return tagText;
    }

    /**
     * Get category text.
     */
    public static String getCategoryText(Context context, String tag) {
        // Returns the localized string for a tag equal to one of the Constants category tags, and
        // an empty string for any other tag. tag must not be null, since equals is called on it.
        String tagText = "";

        TinyDB tinyDB = new TinyDB(Application.getContext());
        tinyDB.getListString("categoryALL");

        // The constants include the common prefix, so a bare suffix such as competicion matches
        // nothing. Example: a tag equal to Constants.CATEGORY_COMPETICION returns
        // R.string.category_competicion. The first equal constant wins.
        if (tag.equals(Constants.CATEGORY_GENTE_SEAT)) {
            tagText = context.getString(R.string.category_gente_seat);
        } else if (tag.equals(Constants.CATEGORY_COMPETICION)) {
            tagText = context.getString(R.string.category_competicion);
        } else if (tag.equals(Constants.CATEGORY_CON_VIDEO)) {
            tagText = context.getString(R.string.category_con_video);
        } else if (tag.equals(Constants.CATEGORY_INNOVACION)) {
            tagText = context.getString(R.string.category_innovacion);
        } else if (tag.equals(Constants.CATEGORY_NUESTROS_COCHES)) {
            tagText = context.getString(R.string.category_nuestros_coches);
        } else if (tag.equals(Constants.CATEGORY_PARTICIPA)) {
            tagText = context.getString(R.string.category_participa);
        } else if (tag.equals(Constants.CATEGORY_FAMILY_DAY)) {
            tagText = context.getString(R.string.category_family_day);
        } else if (tag.equals(Constants.CATEGORY_TE_INTERESA)) {
            tagText = context.getString(R.string.category_te_interesa);
        } else if (tag.equals(Constants.CATEGORY_VENTAJAS)) {
            tagText = context.getString(R.string.category_ventajas);
        } else if (tag.equals(Constants.CATEGORY_GINEBRA)) {
            tagText = context.getString(R.string.category_ginebra);
        } else if (tag.equals(Constants.CATEGORY_FRANKFURT)) {
            tagText = context.getString(R.string.category_frankfurt);
        } else if (tag.equals(Constants.CATEGORY_PARIS)) {
            tagText = context.getString(R.string.category_paris);
        } else if (tag.equals(Constants.CATEGORY_BARCELONA)) {
            tagText = context.getString(R.string.category_barcelona);
        } else if (tag.equals(Constants.CATEGORY_MADRID)) {
            tagText = context.getString(R.string.category_madrid);
        } else if (tag.equals(Constants.CATEGORY_VERANO)) {
            tagText = context.getString(R.string.category_verano);
        } else if (tag.equals(Constants.CATEGORY_NAVIDAD)) {
            tagText = context.getString(R.string.category_navidad);
        } else if (tag.equals(Constants.CATEGORY_EUROCUP)) {
            tagText = context.getString(R.string.category_eurocup);
        } else if (tag.equals(Constants.CATEGORY_VIVE_SEAT)) {
            tagText = context.getString(R.string.category_vive_seat);
        } else if (tag.equals(Constants.CATEGORY_LA_FABRICA)) {
            tagText = context.getString(R.string.category_la_fabrica);
        } else if (tag.equals(Constants.CATEGORY_SOSTENIBILIDAD)) {
            tagText = context.getString(R.string.category_sostenibilidad);
        }

        return tagText;
    }

    /**
     * Given a list of categories, get the first one that is not a video category.
     */
    public static String getFirstCategory(Context context, List<String> categories) {
        // Translates tags in order with getCategoryText and returns the first translation that is
        // non-empty and differs from both video strings. Example: tags [CATEGORY_CON_VIDEO,
        // CATEGORY_INNOVACION] give the innovacion text. A null list or no match gives an empty
        // string.
        String firstCategory = "";

        if (categories != null) {
            for (String category : categories) {
                String firstCatName = getCategoryText(context, category);
                // The test compares displayed text, not tags, so any tag whose text equals a video
                // string is skipped too.
                if (!TextUtils.isEmpty(firstCatName) && !firstCatName.equals(context.getString(R.string.category_con_video)) && !firstCatName.equals(context.getString(R.string.category_con_video_espana))) {
                    firstCategory = firstCatName;
                    break;
                }
            }
        }

        return firstCategory;
    }

    /**
     * Given a list of categories, get the first one that is not a video category.
     */
    public static String getFirstCategoryDinamic(Context context, List<String> categories, List<ArtCategory> categoriesDinamic) {
        // Same walk as getFirstCategory, but the names come from categoriesDinamic.
        // categoriesDinamic must not be null when categories has entries.
        String firstCategory = "";

        if (categories != null) {
            for (String category : categories) {
                String firstCatName = getCategoryTextDinamic(category, categoriesDinamic);
                if (!TextUtils.isEmpty(firstCatName) && !firstCatName.equals(context.getString(R.string.category_con_video)) && !firstCatName.equals(context.getString(R.string.category_con_video_espana))) {
                    firstCategory = firstCatName;
                    break;
                }
            }
        }

        return firstCategory;
    }

    /**
     * Given a list of articles, group them by month and year, getting those of the current year by month
     * and the rest of the years grouped by year.
     */
    public static List<Pair<String, List<Article>>> getArticlesByMonth(List<Article> articles) {
        // Keys are plain ints in one list. A current-year article gives its Calendar.MONTH value,
        // 0 to 11, and any other article gives its four-digit year. articles must not be null.
        // Groups follow the order in which keys were first met, and articles without content or a
        // publication date land in no group.
        List<Pair<String, List<Article>>> listArticlesOrdered = new ArrayList<>();

        List<Integer> listCategories = new ArrayList<>();
        Calendar articleCalendar;
        // The -1 starting values match no month or year, so the first article of each kind always
        // adds a key.
        int MIN_YEAR = -1;
        int MIN_MONTH = -1;

        // Collect the months of the current year and the other years.
        for (Article article : articles) {
            if (article != null && article.getContent() != null && !TextUtils.isEmpty(article.getContent().getPublicationDate())) {
                articleCalendar = Calendar.getInstance();
                articleCalendar.setTimeInMillis(Utils.convertDate(article.getContent().getPublicationDate()));
                if (Calendar.getInstance().get(Calendar.YEAR) == articleCalendar.get(Calendar.YEAR)) {
                    // A key is added only when it differs from the previous month, or for years
                    // the previous year. Repeats are therefore collapsed only when same-key
                    // articles are adjacent, and input ordered by date gives each key once.
                    // Example: current-year months March, March, February add keys 2 and 1.
                    if (MIN_MONTH != articleCalendar.get(Calendar.MONTH)) {
                        MIN_MONTH = articleCalendar.get(Calendar.MONTH);
                        listCategories.add(MIN_MONTH);
                    }
                } else {
                    if (MIN_YEAR != articleCalendar.get(Calendar.YEAR)) {
                        MIN_YEAR = articleCalendar.get(Calendar.YEAR);
                        listCategories.add(MIN_YEAR);
                    }
                }
            }
        }

        // Set articles grouped by category.
        for (int category : listCategories) {
            List<Article> articlesGrouped = new ArrayList<>();

            for (Article article : articles) {
                if (article != null && article.getContent() != null && !TextUtils.isEmpty(article.getContent().getPublicationDate())) {
                    articleCalendar = Calendar.getInstance();
                    articleCalendar.setTimeInMillis(Utils.convertDate(article.getContent().getPublicationDate()));

                    // A current-year article matches only its own month key. Its year never equals
                    // a key in the else branch, because the current year is never added as a key
                    // and month keys 0 to 11 never equal a year.
                    if (Calendar.getInstance().get(Calendar.YEAR) == articleCalendar.get(Calendar.YEAR) && articleCalendar.get(Calendar.MONTH) == category) {
                        articlesGrouped.add(article);
                    } else {
                        if (articleCalendar.get(Calendar.YEAR) == category) {
                            articlesGrouped.add(article);
                        }
                    }
                }
            }

            // Add articles grouped.
            if (articlesGrouped.size() > 0) {
                // Months 0 to 11 have one or two digits and are labelled through
                // Utils.getMonthString. Four-digit years are used as the label directly. Example:
                // key 11 becomes a month name, while a year key keeps its digits.
                if (String.valueOf(category).length() != 4) {
                    listArticlesOrdered.add(new Pair<String, List<Article>>(Utils.getMonthString(category), articlesGrouped));
                } else {
                    listArticlesOrdered.add(new Pair<String, List<Article>>(String.valueOf(category), articlesGrouped));
                }
            }
        }

        return listArticlesOrdered;
    }

    /**
     * Convert ArticleDetail to FavoriteArticle.
     */
    public static FavoriteArticle convertToFavoriteArticle(ArticleDetail article) {
        // Sets each field only when its source is non-null and non-empty, so missing values leave
        // the FavoriteArticle defaults. A null argument returns an empty FavoriteArticle, never
        // null. The article id becomes pageName, and the date is stored as Utils.convertDate
        // returns it.
        FavoriteArticle mArticle = new FavoriteArticle();
        if (article != null) {

            if (!TextUtils.isEmpty(article.getArticleId()))
                mArticle.setPageName(article.getArticleId());

            if (article.getContent() != null) {
                if (!TextUtils.isEmpty(article.getContent().getUuid()))
                    mArticle.setUuid(article.getContent().getUuid());

                if (!TextUtils.isEmpty(article.getContent().getPublicationDate()))
                    mArticle.setPublicationDate(Utils.convertDate(article.getContent().getPublicationDate()));

                if (!TextUtils.isEmpty(article.getContent().getArticleImageUrlOnList()))
                    mArticle.setImgUrlOnList(article.getContent().getArticleImageUrlOnList());

                if (!TextUtils.isEmpty(article.getContent().getArticleTitle()))
                    mArticle.setTitleOnList(article.getContent().getArticleTitle());

                // An empty categories list is still stored; only null is skipped.
                if (article.getContent().getCategories() != null)
                    mArticle.setCategoriesIds(article.getContent().getCategories());

                // Centercolumn elements.
                if (article.getContent().getCenterColumn() != null) {
                    if (!TextUtils.isEmpty(article.getContent().getCenterColumn().getTitleHtml()))
                        mArticle.setTitleOnDetail(article.getContent().getCenterColumn().getTitleHtml());

                    if (!TextUtils.isEmpty(article.getContent().getCenterColumn().getBodyHtml()))
                        mArticle.setContentHtml(article.getContent().getCenterColumn().getBodyHtml());

                    if (article.getContent().getCenterColumn().getSecondaryImages() != null)
                        mArticle.setSecondaryImgUrls(article.getContent().getCenterColumn().getSecondaryImages());

                    if (article.getContent().getCenterColumn().getVideo() != null) {
                        if (!TextUtils.isEmpty(article.getContent().getCenterColumn().getVideo().getVideoId()))
                            mArticle.setVideoId(article.getContent().getCenterColumn().getVideo().getVideoId());
                    }

                    // The video thumbnail is preferred, and the principal image file reference is
                    // used only when there is no thumbnail.
                    if (article.getContent().getCenterColumn().getVideo() != null && !TextUtils.isEmpty(article.getContent().getCenterColumn().getVideo().getImageVideoUrl())) {
                        mArticle.setImgUrlOnDetail(article.getContent().getCenterColumn().getVideo().getImageVideoUrl());
                    } else if (article.getContent().getCenterColumn().getImagePrincipal() != null && !TextUtils.isEmpty(article.getContent().getCenterColumn().getImagePrincipal().getFileReference())) {
                        mArticle.setImgUrlOnDetail(article.getContent().getCenterColumn().getImagePrincipal().getFileReference());
                    }
                }
            }
        }

        return mArticle;
    }

    /**
     * Convert favorite list to article list.
     */
    public static List<Article> convertFavoriteListToArticleList(List<FavoriteArticle> listFavorites) {
        // Rebuilds Articles with only list-level fields: pageName becomes the id, and title, uuid,
        // list image and categories go into a new Content. Detail HTML, secondary images and video
        // are not carried over. Null entries are skipped.
        List<Article> listArticle = new ArrayList<>();

        if (listFavorites != null && listFavorites.size() > 0) {
            for (FavoriteArticle fav : listFavorites) {
                if (fav != null) {
                    Article item = new Article();

                    if (!TextUtils.isEmpty(fav.getPageName()))
                        item.setArticleId(fav.getPageName());

                    Article.Content content = new Article.Content();
                    if (!TextUtils.isEmpty(fav.getTitleOnList()))
                        content.setArticleTitle(fav.getTitleOnList());

                    if (!TextUtils.isEmpty(fav.getUuid()))
                        content.setUuid(fav.getUuid());

                    // The list image is written through setArticleImageUrl, while
                    // convertToFavoriteArticle read it from getArticleImageUrlOnList.
                    if (!TextUtils.isEmpty(fav.getImgUrlOnList()))
                        content.setArticleImageUrl(fav.getImgUrlOnList());

                    if (fav.getCategoriesIds() != null)
                        content.setCategories(fav.getCategoriesIds());

                    // Unlike the other fields, the date is set for every entry, converted back
                    // with Utils.convertLongDate.
                    content.setPublicationDate(Utils.convertLongDate(fav.getPublicationDate()));

                    item.setContent(content);
                    listArticle.add(item);
                }
            }
        }

        return listArticle;
    }

    /**
     * Convert article to offline article.
     */
    public static OfflineArticle convertToOfflineArticle(Article article) {
        // Stores page name, converted date, list image, title and categories, each only when
        // present; no uuid is stored. A null article gives an empty OfflineArticle.
        OfflineArticle offline = new OfflineArticle();

        if (article != null) {
            if (!TextUtils.isEmpty(article.getArticleId()))
                offline.setPageName(article.getArticleId());

            if (article.getContent() != null) {
                if (!TextUtils.isEmpty(article.getContent().getPublicationDate()))
                    offline.setPublicationDate(Utils.convertDate(article.getContent().getPublicationDate()));

                // The list image comes from getArticleImageUrlPrefix, and
                // convertOfflineListToArticleList writes it back through setArticleImageUrl.
                if (!TextUtils.isEmpty(article.getContent().getArticleImageUrlPrefix()))
                    offline.setImgUrlOnList(article.getContent().getArticleImageUrlPrefix());

                if (!TextUtils.isEmpty(article.getContent().getArticleTitle()))
                    offline.setTitleOnList(article.getContent().getArticleTitle());

                if (article.getContent().getCategories() != null)
                    offline.setCategoriesIds(article.getContent().getCategories());
            }
        }

        return offline;
    }

    /**
     * Convert offline list to article list.
     */
    public static List<Article> convertOfflineListToArticleList(List<OfflineArticle> listOffline) {
        // Rebuilds Articles with id, title, list image, categories and date; their Content gets no
        // uuid. Null entries are skipped.
        List<Article> listArticle = new ArrayList<>();

        if (listOffline != null && listOffline.size() > 0) {
            for (OfflineArticle off : listOffline) {
                if (off != null) {
                    Article item = new Article();

                    if (!TextUtils.isEmpty(off.getPageName()))
                        item.setArticleId(off.getPageName());

                    Article.Content content = new Article.Content();
                    if (!TextUtils.isEmpty(off.getTitleOnList()))
                        content.setArticleTitle(off.getTitleOnList());

                    if (!TextUtils.isEmpty(off.getImgUrlOnList()))
                        content.setArticleImageUrl(off.getImgUrlOnList());

                    if (off.getCategoriesIds() != null)
                        content.setCategories(off.getCategoriesIds());

                    content.setPublicationDate(Utils.convertLongDate(off.getPublicationDate()));
                    item.setContent(content);

                    // Add to list.
                    listArticle.add(item);
                }
            }
        }

        return listArticle;
    }

    /**
     * To show left/right variant color on list.
     */
    public static boolean isFactoryArticleInLeftMode(String articleKey) {
        // Returns true when the first hyphen-separated segment of articleKey ends in b. Example:
        // 12b-foo gives segment 12b and suffix b, so true, while abc-def gives c, so false.
        // articleKey must not be null, and its first segment must be non-empty for substring.
        boolean isRedVariant = false;

        String[] parts = articleKey.split("-");
        // A key made only of hyphens splits into an empty array, so the method returns false.
        if (parts.length > 0) {
            String tag = parts[0];
            String sufix = tag.substring(tag.length() - 1);
            isRedVariant = sufix.equals("b");
        }

        return isRedVariant;
    }
}
