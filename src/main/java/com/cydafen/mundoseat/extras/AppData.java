/*
 * Holds process-wide static state shared across screens: two article lists, fixed request codes,
 * personal-area identifiers 1 to 5, label strings and web-service status values.
 */
package com.cydafen.mundoseat.extras;

import com.cydafen.mundoseat.webservice.model.Article;

import java.util.ArrayList;
import java.util.List;

public class AppData {
    public static List<Article> articlesFactoryList = new ArrayList<>();
    /**
     * Starts as null, unlike articlesFactoryList which starts as an empty list, so code that reads
     * it must handle null until a list is assigned.
     */
    public static List<Article> articlesList = null;


    public final static int REQUEST_PERMISSION_GEO = 101;
    public final static int EXTERNAL_STORAGE_REQUEST = 106;
    public final static int PERSONAL_AREA_WEBVIEW_MAPS= 1;
    public final static int PERSONAL_AREA_GROUP_CONNECT = 2;
    public final static int PERSONAL_AREA_MY_SEAT_CLUB = 3;
    public final static int PERSONAL_AREA_COLLECTIVE_AGREEMENT = 4;
    public final static int PERSONAL_AREA_SEAT_CARD = 5;
    public final static String NOTICIA = "Noticia: ";
    public final static String ULTIMAS_NOTICIAS = "Ultimas_noticias";
    public final static String NOTICIAS_GUARDADAS = "Noticias_guardadas";
    public final static String NOTICIAS_CON_VIDEO = "Noticias_con_video";
    public final static String AVISO_LEGAL = "Aviso_Legal";

    public final static String WS_STATUS_OK = "OK";
    public final static String WS_STATUS_ERROR = "ERROR";


}
