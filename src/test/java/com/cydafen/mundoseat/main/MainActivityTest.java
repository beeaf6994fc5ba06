/*
 * Exercises the main screen against the local test server, with Picasso started and a fixed
 * ANDROID_ID. It covers the tabs, the two-press back exit, the version check, the rating prompt,
 * launch links and broadcast links. open waits until a fragment fills R.id.container, shown reads
 * that fragment, and idle drains the main looper so that posted fragment changes land before each
 * assertion.
 */
package com.cydafen.mundoseat.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.articles.list.ArticleListFragment_;
import com.cydafen.mundoseat.common.UpdateAppActivity_;
import com.cydafen.mundoseat.data.model.AppVersion;
import com.cydafen.mundoseat.extras.Constants;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.extras.TinyDB;
import com.cydafen.mundoseat.factory.suggestion.SuggestionDetailFragment_;
import com.cydafen.mundoseat.personalarea.menu.MenuFragment_;
import com.cydafen.mundoseat.reate.RateActivity_;
import com.cydafen.mundoseat.settings.SettingsFragment_;
import com.cydafen.mundoseat.trivial.TriviaStartingFragment_;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // A fixed ANDROID_ID gives the screen the same device id in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "main-screen");
        LocalServer.start();
        TestViews.startPicasso();
    }

    private MainActivity_ open(Intent intent) {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class, intent).setup().get();
        // The first fragment may be added after setup returns, so the test polls until the
        // container holds one.
        TestViews.until(() -> shown(main) != null);
        return main;
    }

    private static Fragment shown(MainActivity_ main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFiveTabsOpenTheirScreens() {
        MainActivity_ main = open(new Intent());
        assertTrue(shown(main) instanceof ArticleListFragment_);

        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        // items and screens are parallel arrays: each tab id must show the fragment class at the
        // same index, and the loop ends back on news.
        int[] items = {R.id.menu_empleado, R.id.menu_trivia, R.id.menu_contact, R.id.menu_settings, R.id.menu_news};
        Class<?>[] screens = {MenuFragment_.class, TriviaStartingFragment_.class, SuggestionDetailFragment_.class, SettingsFragment_.class, ArticleListFragment_.class};
        for (int i = 0; i < items.length; i++) {
            tabs.setSelectedItemId(items[i]);
            idle();
            assertEquals(screens[i], shown(main).getClass());
        }
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity_ main = open(new Intent());
        // The first press only arms the exit; a second press right after finishes the screen.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theFirstBackIsForgottenAfterTwoSeconds() {
        MainActivity_ main = open(new Intent());
        main.onBackPressed();
        // 2100 ms is just past the two-second window, so the next press counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(2100, TimeUnit.MILLISECONDS);
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void onlyANewerRequiredVersionOpensTheUpdateScreen() {
        MainActivity_ main = open(new Intent());
        ShadowActivity shadow = shadowOf(main);
        // Clearing drops intents started while opening, so only what onGetAppVersion starts is
        // seen.
        shadow.clearNextStartedActivities();

        // 88 must not count as newer than the app's version code and 89 must, so the test depends
        // on where the built app's version code sits between them.
        main.onGetAppVersion(new AppVersion("88", "https://store.example/app"));
        assertNull(shadow.getNextStartedActivity());

        main.onGetAppVersion(new AppVersion("89", "https://store.example/app"));
        ShadowActivity.IntentForResult update = shadow.getNextStartedActivityForResult();
        assertEquals(UpdateAppActivity_.class.getName(), update.intent.getComponent().getClassName());
        assertEquals("https://store.example/app", update.intent.getStringExtra("updateURL"));
        assertEquals(Constants.REQUEST_UPDATE_APP, update.requestCode);
    }

    @Test
    public void theRatingPromptFollowsItsSchedule() {
        TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        // Version name 4.4.4, an open count of 2 and initDay 10 days back are expected to make the
        // next open start RateActivity_ and raise countVecesLanzadasReview to 1.
        tinyDB.putString("versionName", "4.4.4");
        tinyDB.putInt("countVecesAbiertaApp", 2);
        tinyDB.putString("initDay", daysAgo(10));

        MainActivity_ main = open(new Intent());
        assertEquals(RateActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, tinyDB.getInt("countVecesLanzadasReview"));

        // With initDay 40 days back the prompt does not start again, and the assertion message
        // says that the second stage needs more opens.
        tinyDB.putString("initDay", daysAgo(40));
        MainActivity_ again = open(new Intent());
        assertNull("the second stage waits for more opens", shadowOf(again).getNextStartedActivity());
    }

    private static String daysAgo(int days) {
        // Formats in the default time zone as yyyy-MM-dd, the form stored under initDay.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)));
    }

    @Test
    public void theLaunchLinkOpensItsTabAndSection() {
        // The link must select the menu_empleado tab, show MenuFragment_ and keep section aviso-2
        // in prefs.
        MainActivity_ main = open(new Intent(Intent.ACTION_VIEW, Uri.parse("mundoseat://empleado?id=avisos&section=aviso-2")));
        assertTrue(shown(main) instanceof MenuFragment_);
        assertEquals("aviso-2", new SharedPrefs_(main).deepLinkSection().get());
        assertEquals(R.id.menu_empleado, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    @Test
    public void aTriviaLinkStoresItsCategory() {
        // The id query value is stored as the trivia category, as the String "3".
        MainActivity_ main = open(new Intent(Intent.ACTION_VIEW, Uri.parse("mundoseat://trivia?id=3")));
        assertTrue(shown(main) instanceof TriviaStartingFragment_);
        assertEquals("3", new SharedPrefs_(main).triviaCategoryId().get());
    }

    @Test
    public void thePushAndInternalBroadcastsRouteToTheirTabs() {
        MainActivity_ main = open(new Intent());
        // Both the "DeepLink" and "Internal URL" actions carry the link in the URL extra;
        // setPackage limits delivery to this app.
        main.sendBroadcast(new Intent("DeepLink").setPackage(main.getPackageName()).putExtra("URL", "mundoseat://contacto"));
        idle();
        assertTrue(shown(main) instanceof SuggestionDetailFragment_);

        main.sendBroadcast(new Intent("Internal URL").setPackage(main.getPackageName()).putExtra("URL", "mundoseat://ajustes"));
        idle();
        assertTrue(shown(main) instanceof SettingsFragment_);

        // For an https .html news link, the last path segment without .html, here nueva-planta,
        // must become the news list's articleId argument.
        main.sendBroadcast(new Intent("DeepLink").setPackage(main.getPackageName()).putExtra("URL", "https://news.example/content/countries/es/news-portal/es/nueva-planta.html"));
        idle();
        assertTrue(shown(main) instanceof ArticleListFragment_);
        assertEquals("nueva-planta", shown(main).getArguments().getString("articleId"));
    }
}
