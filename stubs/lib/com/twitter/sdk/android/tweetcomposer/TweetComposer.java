package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * A small replacement for Twitter Kit's TweetComposer (com.twitter.sdk.android:tweet-composer), which no
 * registry serves. Only the members the app calls: Builder(Context).text(String).show(). Like the
 * library, show() hands the text to the Twitter app's composer when that app is installed, and
 * otherwise opens the web intent https://twitter.com/intent/tweet?text=... in the browser.
 */
public class TweetComposer {

    private static final String TWITTER_PACKAGE = "com.twitter.android";
    private static final String WEB_INTENT = "https://twitter.com/intent/tweet?text=%s";

    public static class Builder {

        private final Context context;
        private String text = "";

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder text(String text) {
            if (text == null) {
                throw new IllegalArgumentException("text must not be null.");
            }
            this.text = text;
            return this;
        }

        Intent createIntent() {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, text);
            share.setType("text/plain");
            List<ResolveInfo> matches = context.getPackageManager()
                    .queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : matches) {
                if (info.activityInfo.packageName.startsWith(TWITTER_PACKAGE)) {
                    share.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    return share;
                }
            }
            return new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(WEB_INTENT, Uri.encode(text))));
        }

        public void show() {
            Intent intent = createIntent();
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
