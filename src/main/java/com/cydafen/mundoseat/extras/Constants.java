/*
 * Shared constants for the app. They include category tags made by appending a suffix to one
 * common prefix, a factory prefix, nav drawer option numbers, request codes, external app package
 * names, and action and extra keys. All are final except one mutable int.
 */
package com.cydafen.mundoseat.extras;

public class Constants {

    /**
     * Category tag prefixes.
     */
    public static final String CATEGORY_PREFIX = "SEAT:mundoseat_app_cathegory/";
    /**
     * Prefix for factory category names; CATEGORY_FACTORY_PQT_BANNER below is built from it.
     */
    public static final String CATEGORY_FACTORY_PREFIX = "la-fabrica/";

    /**
     * ArticleUtils.getCategoryText matches tags against these constants with equals. Changing a
     * prefix or suffix here stops that tag from resolving to its display text.
     */
    public static final String CATEGORY_GENTE_SEAT = CATEGORY_PREFIX + "gente_seat";
    public static final String CATEGORY_NUESTROS_COCHES = CATEGORY_PREFIX + "nuestros_coches";
    public static final String CATEGORY_COMPETICION = CATEGORY_PREFIX + "competicion";
    public static final String CATEGORY_TE_INTERESA = CATEGORY_PREFIX + "te_interesa";
    public static final String CATEGORY_PARTICIPA = CATEGORY_PREFIX + "participa";
    public static final String CATEGORY_FAMILY_DAY = CATEGORY_PREFIX + "family_day";
    public static final String CATEGORY_INNOVACION = CATEGORY_PREFIX + "innovacion";
    public static final String CATEGORY_VENTAJAS = CATEGORY_PREFIX + "ventajas";
    public static final String CATEGORY_GINEBRA = CATEGORY_PREFIX + "salon_de_ginebra";
    public static final String CATEGORY_FRANKFURT = CATEGORY_PREFIX + "salon_de_frankfurt";
    public static final String CATEGORY_PARIS = CATEGORY_PREFIX + "salon_de_paris";
    public static final String CATEGORY_BARCELONA = CATEGORY_PREFIX + "salon_de_barcelona";
    public static final String CATEGORY_MADRID = CATEGORY_PREFIX + "salon_de_madrid";
    public static final String CATEGORY_VERANO = CATEGORY_PREFIX + "verano_en_seat";
    public static final String CATEGORY_NAVIDAD = CATEGORY_PREFIX + "navidad_en_seat";
    public static final String CATEGORY_CON_VIDEO = CATEGORY_PREFIX + "con_video";
    public static final String CATEGORY_EUROCUP = CATEGORY_PREFIX + "seat_leon_eurocup";
    public static final String CATEGORY_VIVE_SEAT = CATEGORY_PREFIX + "vive_seat";
    public static final String CATEGORY_LA_FABRICA = CATEGORY_PREFIX + "la_fabrica";
    public static final String CATEGORY_SOSTENIBILIDAD = CATEGORY_PREFIX + "sostenibilidad";

    /**
     * Url of gallery images.
     */
    public static final String GALLERY_URLS_PARAM = "galleryParam";

    /**
     * App variables.
     */
    public static final int OFFLINE_LIMIT = 20;

    /**
     * Values run from 0 to 10 with no gaps or repeats, so a new option needs a value not already
     * taken.
     */
    public static final int NAV_DRAWER_OPTION_PERSONAL_AREA = 0;
    public static final int NAV_DRAWER_OPTION_FACTORY = 1;
    public static final int NAV_DRAWER_OPTION_SEAT_TODAY = 2;
    public static final int NAV_DRAWER_OPTION_SEAT_MAGAZINE = 3;
    public static final int NAV_DRAWER_OPTION_TRIVIA = 4;
    public static final int NAV_DRAWER_OPTION_LAST_NEWS = 5;
    public static final int NAV_DRAWER_OPTION_CATEGORY = 6;
    public static final int NAV_DRAWER_OPTION_STORED = 7;
    public static final int NAV_DRAWER_OPTION_VIDEO = 8;
    public static final int NAV_DRAWER_OPTION_SETTINGS = 9;
    public static final int NAV_DRAWER_OPTION_SOCIAL = 10;

    // CMS Tags
    public static final String LEGAL_ADVICE_PAGE = "texto-legal";
    public static final String BULLETIN_URL = "http://bulletin.example/lafabrica";

    public static final int HEIGHT_TOP_CUT_IMAGE = 50;
    /**
     * The two request codes are distinct values.
     */
    public static final int REQUEST_NEWS_FILTER = 1120;
    public static final int REQUEST_UPDATE_APP = 1130;

    /**
     * Not final, so this is shared mutable state. It starts at 0, and any code in the app process
     * can change it.
     */
    public static int ACTIVE_POPUP_NOTIFICATION;

    /**
     * Evaluates to the factory prefix followed by noticia-principal.
     */
    public static final String CATEGORY_FACTORY_PQT_BANNER = CATEGORY_FACTORY_PREFIX + "noticia-principal";
    public static final String FACTORY_PQT_BANNER_DESTACADO_ID = "Destacado";

    // Package names of external apps
    public static final String YES_APP_PACKAGE_NAME = "com.cydafen.yes";
    public static final String TIMECHEF_APP_PACKAGE_NAME = "com.timechef.restaurantes.portal.movil";

    // Julia App
    public static final String JULIA_APP_PACKAGE_NAME = "com.grupojulia.servicios";

    // Constants for actions
    public static final String ACTION_UPDATE_LIKES = "update.likes.on.list";
    /**
     * Action and extra keys are plain strings. Sender and receiver must use these same constants
     * for the values to be found.
     */
    public static final String EXTRA_ARTICLE_ID = "article.id.to.update";
    public static final String EXTRA_NUMBER_LIKES = "article.number.of.likes";
    public static final String EXTRA_IS_LIKED = "article.is.liked.or.not";

    public static final String EXTRA_COMMENT_LIST = "the.full.list.of.comments.of.this.article";
    public static final String EXTRA_ADD_COMMENT_TITLE = "the.title.of.the.article.where.adding.a.comment";
    public static final String EXTRA_ADD_COMMENT_ID = "the.id.of.the.article.where.adding.a.comment";
}
