package com.cydafen.mundoseat.extras;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.cydafen.mundoseat.Application;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Static helpers: connectivity, opening links, mail and other apps, and the article dates.
 */
public class Utils {

    /**
     * The host of the employee-area content, whose image paths are relative.
     */
    private static final String CONTENT_BASE_URL = "https://portal.example";

    /**
     * The form of an article's publication date, as the content server sends it.
     */
    private static final String PUBLICATION_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    private static final String ARTICLE_DATE_FORMAT = "dd/MM/yyyy";

    private static final Locale SPANISH = new Locale("es", "ES");

    public static boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) Application.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Opens the url in a Custom Tab and tracks it as an external link of the category.
     */
    public static void launchUrl(String trackingCategory, Activity activity, String url) {
        AdobeMetrics.trackExternalLink(trackingCategory, url);
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
    }

    /**
     * Starts the installed app of the package, or its store page when it is not installed.
     */
    public static void openApp(Activity activity, String trackingCategory, String packageName) {
        AdobeMetrics.trackExternalLink(trackingCategory, packageName);
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Turns plain web and email text shown from html into links. Linkify drops the links the
     * shown text already had, so the html's own anchors are put back afterwards.
     */
    public static void addLinksKeepingAnchors(TextView textView, Spanned html) {
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        Spannable shown = (Spannable) textView.getText();
        for (URLSpan anchor : html.getSpans(0, html.length(), URLSpan.class)) {
            shown.setSpan(anchor, html.getSpanStart(anchor), html.getSpanEnd(anchor), html.getSpanFlags(anchor));
        }
    }

    /**
     * Opens the mail app with the address and subject filled in; body may be null.
     */
    public static void openEmail(Context context, String to, String subject, String body) {
        AdobeMetrics.trackToEmail(to);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to.trim()));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openWeb(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.getScheme() == null ? Uri.parse("http://" + url) : uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The publication date in epoch milliseconds, or 0 when it cannot be read.
     */
    public static long convertDate(String publicationDate) {
        try {
            return new SimpleDateFormat(PUBLICATION_DATE_FORMAT, Locale.US).parse(publicationDate).getTime();
        } catch (ParseException e) {
            Timber.w(e, "Unreadable publication date %s", publicationDate);
            return 0;
        }
    }

    /**
     * Epoch milliseconds back to the publication date form that convertDate reads.
     */
    public static String convertLongDate(long date) {
        return new SimpleDateFormat(PUBLICATION_DATE_FORMAT, Locale.US).format(new Date(date));
    }

    /**
     * The publication date as shown with an article, e.g. 05/03/2024.
     */
    public static String convertArticleDate(String publicationDate) {
        return new SimpleDateFormat(ARTICLE_DATE_FORMAT, SPANISH).format(new Date(convertDate(publicationDate)));
    }

    /**
     * The Spanish name of the month, 0 being January, with a capital initial.
     */
    public static String getMonthString(int monthIndex) {
        String month = new DateFormatSymbols(SPANISH).getMonths()[monthIndex];
        return month.substring(0, 1).toUpperCase(SPANISH) + month.substring(1);
    }

    public static void setImage(Context context, ImageView imageView, @DrawableRes int drawable) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawable));
    }

    /**
     * A content path made absolute on the content host.
     */
    public static String appendFullUrl(String path) {
        return CONTENT_BASE_URL + path;
    }
}
