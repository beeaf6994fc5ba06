/*
 * Sends app analytics through the Adobe Mobile SDK. init hands the Android context to Config, and
 * startCollecting and pauseCollecting bracket lifecycle collection for an activity. Every other
 * public method builds a HashMap of context data and passes it, with an action or state name, to
 * Analytics. Apart from public action-name string constants, the class keeps no state. Some
 * methods first clean labels through stripAccents after removing spaces, while others send their
 * arguments exactly as given.
 */
package com.cydafen.mundoseat.extras;

import android.app.Activity;
import android.content.Context;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;

import java.text.Normalizer;
import java.util.HashMap;

import timber.log.Timber;

public class AdobeMetrics {

    public static void init(Context context) {
        Timber.d("init() called with context = [" + context + "]");
        Config.setContext(context);
    }

    /**
     * Pairs with pauseCollecting: a start call and the next pause call mark the span in which
     * lifecycle data is collected for the given activity.
     */
    public static void startCollecting(Activity activity) {
        Timber.d("startCollecting() called with activity = [" + activity + "]");
        Config.collectLifecycleData(activity);
    }

    public static void pauseCollecting() {
        Timber.d("pauseCollecting() called with ");
        Config.pauseCollectingLifecycleData();
    }

    /**
     * The category is a fixed literal and the action is always moreInformation, so only post and
     * moreInformationType vary between calls.
     */
    public static void trackMoreInformation(String post, String moreInformationType) {
        Timber.d("trackMoreInformation() called with post = [" + post + "], moreInformationType = [" + moreInformationType + "]");
        HashMap map = new HashMap<String, Object>();
        map.put("post", post);
        map.put("category", "Vive SEAT");
        map.put("moreInformationType", moreInformationType);
        Analytics.trackAction("moreInformation", map);
    }

    /**
     * Post and category are sent unmodified under the caller's action name, so spaces and accents
     * reach the report as given.
     */
    public static void trackEvent(String action, String post, String category) {
        Timber.d("trackEvent() called with action = [" + action + "], post = [" + post + "], category = [" + category + "]");
        HashMap map = new HashMap<String, Object>();
        map.put("post", post);
        map.put("category", category);
        Analytics.trackAction(action, map);
    }

    /**
     * Same as the three-argument overload plus one more key; the key is spelled pageview in
     * lowercase, whatever the parameter is called.
     */
    public static void trackEvent(String action, String post, String category, String pageView) {
        Timber.d("trackEvent() called with action = [" + action + "], post = [" + post + "], category = [" + category + "], pageView = [" + pageView + "]");
        HashMap map = new HashMap<String, Object>();
        map.put("post", post);
        map.put("category", category);
        map.put("pageview", pageView);
        Analytics.trackAction(action, map);
    }

    /**
     * Records a move between two posts: the origin pair goes under postOr/categoryOr and the
     * destination pair under postDest/categoryDest.
     */
    public static void trackEvent(String action, String postOr, String categoryOr, String postDest, String categoryDest) {
        Timber.d("trackEvent() called with action = [" + action + "], postOr = [" + postOr + "], categoryOr = [" + categoryOr + "], postDest = [" + postDest + "], categoryDest = [" + categoryDest + "]");
        HashMap map = new HashMap<String, Object>();
        map.put("postOr", postOr);
        map.put("categoryOr", categoryOr);
        map.put("postDest", postDest);
        map.put("categoryDest", categoryDest);
        Analytics.trackAction(action, map);
    }

    /**************************************
     * MEASURING SCREENS
     **************************************/

    public static void trackState(String category, String screenName) {

        // Both arguments are required: a null category or screenName throws NullPointerException
        // here, before anything is sent. For example, category "Últimas Noticias" becomes
        // "ÚltimasNoticias" and then "UltimasNoticias".
        category = category.replace(" ", "");
        category = stripAccents(category);

        screenName = screenName.replace(" ", "");
        screenName = stripAccents(screenName);
        Timber.d("-> trackScreen: -> category:" + category + " ; screenName: " + screenName);
        HashMap<String, Object> map = new HashMap<>();
        map.put("category", category);

        // Reported as a state rather than an action: the cleaned screen name is the state name and
        // the category is the only context data.
        Analytics.trackState(screenName, map);
    }

    /******************************************
     * MEASURING BUTTON CLICKS
     *****************************************/

    public static void trackButton(String category, String button) {
        // Cleaned the same way as in trackState, so button "Leer más" becomes "Leermás" and then
        // "Leermas".
        category = category.replace(" ", "");
        category = stripAccents(category);

        button = button.replace(" ", "");
        button = stripAccents(button);
        HashMap<String, Object> map = new HashMap<>();
        map.put("category", category);
        map.put("Button.click", button);
        Timber.d("-> trackButton: -> button:%s", map);
        // The action name is always Button, so clicks are told apart only by the Button.click
        // value and its category.
        Analytics.trackAction("Button", map);
    }

    // MEASURING EXTERNAL LINKS
    public static void trackExternalLink(String category, String link) {

        // Only the category is cleaned and the link is appended untouched, so category "Redes
        // Sociales" with link "x" gives "RedesSociales+x".
        category = category.replace(" ", "");
        category = stripAccents(category);


        HashMap map = new HashMap<String, Object>();
        map.put("externalLink.click", category+"+"+link);

        Timber.d("-> trackExternalLink: -> externalLink:%s", map);

        Analytics.trackAction("externalLink", map);

    }

    // MEASURING contact email and phone
    public static void trackToEmail(String email) {
        // Unlike trackButton, the email goes under Button.click with no space or accent removal.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button.click", email);
        Timber.d("-> trackToEmail: -> email:%s", map);
        Analytics.trackAction("Email", map);
    }

    public static void trackToPhone(String phone) {
        // Spaces are removed, so "12 34 56" is sent as "123456". Accents are not stripped.
        phone = phone.replace(" ", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button.click", phone);
        Timber.d("-> trackToPhone: -> phone:%s", map);
        Analytics.trackAction("Call", map);
    }

    /**
     * MEASURING DROP-DOWN MENU CHOICES
     */
    public static void trackDropDownMenu(String menu) {
        // Cleaned like trackButton, then sent under the fixed action drop-down_menu.
        menu = menu.replace(" ", "");
        menu = stripAccents(menu);
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button.click", menu);
        Timber.d("-> trackDropDownMenu: -> menu:%s", map);
        Analytics.trackAction("drop-down_menu", map);
    }

    /******************************************
     * ACTUALIZAR APP
     *****************************************/
    public static void trackUpdate(String update, String versionApp) {
        // Both values are sent as given under the fixed action ActualizarApp, with the update
        // label in Button.click.
        HashMap<String, Object> map = new HashMap<>();
        map.put("versionApp", versionApp);
        map.put("Button.click", update);
        Timber.d("-> trackUpdate: -> update:%s", map);
        Analytics.trackAction("ActualizarApp", map);
    }


    /*****************************************
     * MEASURING SOCIAL SHARES
     ***************************************/

    public static void trackShareURL(String socialMedia, String button) {
        // Neither value is cleaned, and the action name is fixed to socialMedia.
        HashMap<String, Object> map = new HashMap<>();
        map.put("socialMedia", socialMedia);
        map.put("Button.click", button);
        Timber.d("-> trackShareURL: -> socialMedia:%s", map);
        Analytics.trackAction("socialMedia", map);
    }

    /*****************************************
     * MEASURING PUSH
     ***************************************/
    public static void trackPushEvent(String action, String titleNotification, String category) {
        Timber.d("trackPushEvent() called with action = [" + action + "], titleNotification = [" + titleNotification + "]");
        HashMap map = new HashMap<String, Object>();
        map.put("titleNotification", titleNotification);
        map.put("category", category);
        // The action name comes from the caller, and category is included in the map even though
        // the log line above prints only action and title.
        Analytics.trackAction(action, map);
    }


    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the regex
     * deletes every character in the Combining Diacritical Marks block. As a result "ñ" becomes
     * "n" and "é" becomes "e". Letters with no decomposition, such as "ß", pass through unchanged.
     */
    private static String stripAccents(String s) {
        s = Normalizer.normalize(s, Normalizer.Form.NFD);
        s = s.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        return s;
    }

    //TRACK OF ARTICLE EVENTS
    public static String ACTION_SEE_NEWS = "ver_noticia";

    /**
     * Sends the article under the noticia key. The action string is concatenated into the Timber
     * format string ahead of the %s that receives the map.
     */
    public static void trackArticleEvent(String action, String article) {
        HashMap map = new HashMap<String, Object>();
        map.put("noticia", article);
        Timber.d("-> trackArticleEvent: -> " + action + " :%s", map);
        Analytics.trackAction(action, map);
    }

    //TRACK OF ARTICLE COMMENTS EVENTS
    public static String ACTION_SEE_COMMENTS = "Noticias_view_comments";
    public static String ACTION_SEE_RULES = "Noticias_comments_normas";
    public static String ACTION_ADD_COMMENT = "Noticias_añadir_comentario";
    public static String ACTION_SEND_COMMENT = "Noticias_enviar_comentario";
    public static String ACTION_CONFIRM_COMMENT = "Noticias_confirm_comment";
    public static String ACTION_POST = "commentPost";

    /**
     * The count goes in as a boxed Integer rather than a string, under a key that contains a
     * space. The log line reuses the trackArticleEvent label.
     */
    public static void trackArticleComments(String action, String article, int comments) {
        HashMap map = new HashMap<String, Object>();
        map.put("noticia", article);
        map.put("Comentarios Noticias", comments);
        Timber.d("-> trackArticleEvent: -> " + action + " :%s", map);
        Analytics.trackAction(action, map);
    }

    //TRACK OF ARTICLE LIKES EVENTS
    public static String ACTION_LIKE = "noticias_likes";
    public static String ACTION_DISLIKE = "noticias_dislikes";

    /**
     * Same shape as trackArticleComments, with the like count stored as an Integer under "Noticia
     * Likes".
     */
    public static void trackArticleLikes(String action, String article, int likes) {
        HashMap map = new HashMap<String, Object>();
        map.put("noticia", article);
        map.put("Noticia Likes", likes);
        Timber.d("-> trackArticleEvent: -> " + action + " :%s", map);
        Analytics.trackAction(action, map);
    }

    //TRACK OF TAB BAR NAVIGATION EVENTS
    public static String ACTION_SEND_NAVIGATION_EMPLOYEE = "Tabbar_empleado";
    public static String ACTION_SEND_NAVIGATION_NEWS = "Tabbar_noticias";
    public static String ACTION_SEND_NAVIGATION_TRIVIA = "Tabbar_trivia";
    public static String ACTION_SEND_NAVIGATION_CONTACT = "Tabbar_contacto";
    public static String ACTION_SEND_NAVIGATION_CONFIG = "Tabbar_ajustes";

    /**
     * Sends the tab value under tabbar, using whatever action the caller passes; the Tabbar_
     * constants above are the action names defined for this group.
     */
    public static void trackNavigationEvent(String action, String tabbar) {
        HashMap map = new HashMap<String, Object>();
        map.put("tabbar", tabbar);
        Timber.d("-> trackTabbar: -> " + action + " :%s", map);
        Analytics.trackAction(action, map);
    }

    // TRACK OF EVENTS OF NOTIFICATIONS SETTINGS
    public static void trackAjustesEvent(String section) {
        // Nothing is logged here. The section is sent as given under the fixed action
        // Push_ajustes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("section", section);
        Analytics.trackAction("Push_ajustes", map);
    }

    /**
     * The social network name is sent unmodified under the fixed action Click_social_media.
     */
    public static void trackLinkSocialEvent(String socialMedia) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("click_social_media", socialMedia);
        Analytics.trackAction("Click_social_media", map);
    }

    //TRACK OF EVENT FOR ACCESING AREA EMPLEADO
    public static String ACTION_SEND_EMPLOYEE_ZONE = "Employee_area";

    /**
     * The action name is built from the argument, so each area gets its own action. Area "Maps" is
     * sent as "AE_Maps", with the bare area also under area_empleado.
     */
    public static void trackEmployeeAreaEvent(String area) {
        HashMap map = new HashMap<String, Object>();
        map.put("area_empleado", area);
        Timber.d("-> trackAreaEmpleadoEvent: -> AE_" + area + " :%s", map);
        Analytics.trackAction("AE_" + area, map);
    }
    //TRACK OF EVENT FOR FILTROS NOTICIAS

    public static void trackFilterEvent(String filter) {
        // The filter is sent as given, and the key and the action name differ: Filtros_noticias
        // versus Filtros_de_noticias.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Filtros_noticias", filter);
        Timber.d("-> trackFiltrosDeNoticiasEvent: -> Filtros_de_noticias :%s", map);
        Analytics.trackAction("Filtros_de_noticias", map);
    }

    //TRACK OF EVENT FOR CARGAR MAS NOTICIAS
    public static void trackReadMore() {
        // HashMap accepts a null value, so the key is present but empty and the event carries
        // nothing beyond its action name.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Noticias_ver_mas", null);
        Timber.d("-> trackNoticiasVerMasEvent: -> Noticias_ver_mas :%s", map);
        Analytics.trackAction("Noticias_ver_mas", map);
    }

    //TRACK OF TRIVIA EVENTS
    public static String ACTION_TRIVIA_RANKING = "Trivia_ranking";
    public static String ACTION_TRIVIA_RANDOM = "Trivia_Juego_aleatorio";
    public static String ACTION_TRIVIA_CATEGORY = "Trivia_categoría_seleccionada";
    public static String ACTION_TRIVIA_AGAIN = "Trivia_Jugar_otra_partida";

    public static void trackTriviaEvent(String action, String category) {
        HashMap map = new HashMap<String, Object>();
        // A null category leaves the map empty, so the action is sent with no triviaCategory key
        // rather than with a null entry.
        if (category != null)
            map.put("triviaCategory", category);
        Timber.d("-> trackTriviaEvent: -> " + action + " :%s", map);
        Analytics.trackAction(action, map);
    }
}
