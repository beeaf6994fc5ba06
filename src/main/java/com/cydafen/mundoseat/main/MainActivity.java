/*
 * Hosts the main screen: a bottom navigation bar swaps fragments into one container, and the
 * toolbar title and logo change to match the selected section. Startup in onCreate sets up
 * analytics and push tags, then either asks the presenter for the required app version or goes
 * straight to init(). That check can open a forced-update screen and hold back init() until the
 * update is refused. init() opens a section from the launch intent's deep link or the default menu
 * item, and registers two broadcast receivers that feed later deep links into the same routing
 * method, goToDeepLink. Separately, persisted launch counters and days since first launch decide
 * when to open the rating screen.
 */
package com.cydafen.mundoseat.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.mobile.Config;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cydafen.mundoseat.Application;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.airship.AirshipManager;
import com.cydafen.mundoseat.articles.detail.ArticleDetailActivity_;
import com.cydafen.mundoseat.articles.list.ArticleListFragment_;
import com.cydafen.mundoseat.common.UpdateAppActivity;
import com.cydafen.mundoseat.common.UpdateAppActivity_;
import com.cydafen.mundoseat.data.model.AppVersion;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.Constants;
import com.cydafen.mundoseat.extras.Rate;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.extras.TinyDB;
import com.cydafen.mundoseat.factory.suggestion.SuggestionDetailFragment_;
import com.cydafen.mundoseat.personalarea.menu.MenuFragment_;
import com.cydafen.mundoseat.reate.RateActivity_;
import com.cydafen.mundoseat.settings.NotificationSettingsActivity_;
import com.cydafen.mundoseat.settings.SettingsFragment_;
import com.cydafen.mundoseat.trivial.TriviaStartingFragment_;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Code generation from the annotations injects the view fields, the presenter bean and the
 * preferences, and runs releaseBack on the UI thread after a delay.
 */
@EActivity
public class MainActivity extends AppCompatActivity implements AppVersionContract.View,OnArticlesListListener,
        ArticleDetailListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    @ViewById
    BottomNavigationView bottomNavigationView;
    /**
     * Used as the delay of the releaseBack annotation, so it has to stay a compile-time constant
     * expression.
     */
    private final int TIME_TO_PRESS_AGAIN = 2000; // 2 secs
    /**
     * True only during the window after a first back press; a second press while it is true
     * finishes the activity.
     */
    private boolean isDoubleClickBackToExit = false;
    @ViewById
    FrameLayout lytNewslistFragment;
    @ViewById
    LinearLayout parent;
    /**
     * Holds the most recent notification popup so the repeating check in checkPushNotification can
     * ask whether it is still showing.
     */
    private PopupWindow popupWindow;
    private final boolean isFavorites = false;
    /**
     * Passed unchanged to the article list, employee menu and settings fragment builders.
     */
    List<String> links;

    /**
     * Injected presenter; its version answer comes back through onGetAppVersion or
     * onDataNotAvailable, and both paths can lead to init().
     */
    @Bean
    AppVersionPresenter presenter;

    /**
     * Kept because init() may run later, after the asynchronous version check, and still needs to
     * know whether the activity is being recreated.
     */
    Bundle savedInstanceState;

    @Pref
    SharedPrefs_ prefs;

    /**
     * Default section opened by init() when there is no deep link and no saved state.
     */
    int menuItem = R.id.menu_news;

    private TinyDB tinyDB;

    /**
     * Builds a focusable popup anchored to the top-end of the given view, 300 px down, with two
     * buttons. Close only dismisses it. Accept opens the notification settings screen and then
     * dismisses. Each call creates a new PopupWindow and replaces the field.
     */
    public void onButtonShowPopupWindowClick(View view) {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_notification_push, null);
        TextView notiAcceptBtn = popupView.findViewById(R.id.notificationAceptBtn);
        TextView notiCloseBtn = popupView.findViewById(R.id.notificationCloseBtn);
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = true;
        popupWindow = new PopupWindow(popupView, width, height, focusable);
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.END, 0, 300);

        notiCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        notiAcceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, NotificationSettingsActivity_.class);
                startActivity(i);
                popupWindow.dismiss();
            }
        });


    }

    /**
     * The steps run in this order because the layout must be inflated before the toolbar and views
     * are used, and the analytics config stream must be overridden before the metrics helper is
     * initialized.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        configureAdobeAnalytics();

        AdobeMetrics.init(getApplicationContext());

        initAirship();

        setUpActionBar();

        this.savedInstanceState = savedInstanceState;

        tinyDB=new TinyDB(this);

        // When online, startup waits for the version callback, which calls init() unless a forced
        // update is started. When offline, init() runs at once.
        if (Application.getIsOnline()) {
            presenter.setView(this);
            presenter.getAppVersion();
        } else {
            init();
        }

        // Runs whether or not the version check is pending, so the rating screen can open on top
        // of the main screen.
        checkRateApp();

    }

    /**
     * Tracks launches and days since first launch in TinyDB, and opens the rating screen at most
     * once per call. The stored count of shown reviews moves from 0 to 4, one step per window. The
     * first prompt comes at 7–30 days with more than 2 launches, the second at 31–50 days with
     * more than 5 launches, the third at 51–58 days, and the fourth after more than 59 days. The
     * local configRate and configRateBio lists are built every call, and only configRate is
     * written to TinyDB and read back.
     */
    private void checkRateApp() {

        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);

        ArrayList<Rate> configRate = new ArrayList<>();
        configRate.add(new Rate(2, 7, false));
        configRate.add(new Rate(5, 30, false));

        ArrayList<Rate> configRateBio = new ArrayList<>();
        configRateBio.add(new Rate(2, 7,false));

        tinyDB.putListObject("configRate", configRate);

        ArrayList<Rate> ratesRegistered = tinyDB.getListObject("configRate", Rate.class);

        // Missing first-day, launch-count or version keys reset all three. The count starts at 1
        // and becomes 2 on the very next line, so the first run already counts as two launches.
        if (tinyDB.getString("initDay").isEmpty() ||
                tinyDB.getInt("countVecesAbiertaApp") == 0 ||
                tinyDB.getString("versionName").isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String cDate = sdf.format(new Date());
            tinyDB.putString("initDay", cDate);
            tinyDB.putInt("countVecesAbiertaApp", 1);
            tinyDB.putString("versionName", "4.4.4");
        }
        tinyDB.putInt("countVecesAbiertaApp", tinyDB.getInt("countVecesAbiertaApp") + 1);

        // Example: a first day 10 days back, 0 reviews shown and a count of 3 pass this branch, so
        // the review counter becomes 1 and the rating screen opens.
        if (countDay(tinyDB.getString("initDay")) >= 7 && countDay(tinyDB.getString("initDay")) <= 30) {
            if (tinyDB.getInt("countVecesLanzadasReview") == 0 && tinyDB.getInt("countVecesAbiertaApp") > 2) {
                tinyDB.putInt("countVecesLanzadasReview", 1);

                Intent i = new Intent(MainActivity.this, RateActivity_.class);
                startActivity(i);

                // Returning right after the start keeps later branches from running in the same
                // call.
                return;
            }

        } else if (countDay(tinyDB.getString("initDay")) > 30 && countDay(tinyDB.getString("initDay")) < 51) {
            // Needs the first prompt to have been shown (counter 1), so the windows cannot be
            // skipped.
            if (tinyDB.getInt("countVecesAbiertaApp") > 5 && tinyDB.getInt("countVecesLanzadasReview") == 1) {
                tinyDB.putInt("countVecesLanzadasReview", 2);

                Intent i = new Intent(MainActivity.this, RateActivity_.class);
                startActivity(i);

                return;
            }

        } else if (countDay(tinyDB.getString("initDay")) >= 51 && countDay(tinyDB.getString("initDay")) <= 58) {
            // No launch threshold here; only the counter must be at 2.
            if (tinyDB.getInt("countVecesLanzadasReview") == 2) {
                tinyDB.putInt("countVecesLanzadasReview", 3);

                Intent i = new Intent(MainActivity.this, RateActivity_.class);
                startActivity(i);

                return;
            }

        } else if (countDay(tinyDB.getString("initDay")) > 59) {
            if (tinyDB.getInt("countVecesLanzadasReview") == 3) {
                tinyDB.putInt("countVecesLanzadasReview", 4);

                Intent i = new Intent(MainActivity.this, RateActivity_.class);
                startActivity(i);
                return;
            }

        }

    }

    /**
     * Counts whole days from a yyyy-MM-dd start date, parsed at local midnight, to now. Integer
     * division truncates, so 6.9 elapsed days gives 6. An unparseable string is rethrown as an
     * unchecked RuntimeException.
     */
    @SuppressLint({"DefaultLocale"})
    private int countDay(String startDate) {
        @SuppressLint({"SimpleDateFormat"}) SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = sdf.parse(startDate);
            Date date2 = new Date(System.currentTimeMillis());
            long timeDifference = date2.getTime() - date1.getTime();
            return (int) (timeDifference / (1000 * 60 * 60 * 24));

        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Reports whether two Rate lists differ by size or, index by index, in elapsed days or open
     * count. The boolean passed to the Rate constructor is not compared. Example: [(2,7)] against
     * [(2,7),(5,30)] differs by size and returns true.
     */
    public boolean esDiferente(ArrayList<Rate> a1, ArrayList<Rate> a2) {
        if (a1.toArray().length != a2.toArray().length) {
            return true;
        }
        for (int i = 0; i < a1.toArray().length; i++) {
            if ((a1.get(i).getDiasTranscurridos() != a2.get(i).getDiasTranscurridos()) || (a1.get(i).getVecesAbiertas() != a2.get(i).getVecesAbiertas())) {
                return true;
            }
        }
        return false;
    }

    /**
     * First check runs 5000 ms after the call. Each run re-posts itself with an 8000 ms delay
     * before checking, so the check repeats for as long as the handler's looper runs.
     */
    private void checkPushNotification() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int delay = 8000;
                handler.postDelayed(this, delay);

                if (isAnythingInactive()) {
                    // The static flag makes the first popup unconditional; after that a popup is
                    // shown again only when the previous one is no longer showing.
                    if (Constants.ACTIVE_POPUP_NOTIFICATION == 0) {
                        onButtonShowPopupWindowClick(lytNewslistFragment);
                        Constants.ACTIVE_POPUP_NOTIFICATION = 1;
                    } else {
                        if(!popupWindow.isShowing()){
                            onButtonShowPopupWindowClick(lytNewslistFragment);
                        }
                    }
                }

            }
        }, 5000);

    }

    /**
     * True when at least one of the three push categories is switched off in preferences.
     */
    private Boolean isAnythingInactive() {
        return !prefs.isNewsPushActive().get() || !prefs.isEmployeePushActive().get() || !prefs.isCompetitionPushActive().get();
    }

    /**
     * Maps a bottom-navigation item id to its fragment, logs a navigation event, sets the toolbar
     * title and replaces the container. News has no title, so the title is cleared and the logo is
     * shown instead. An unknown id leaves content null: the title is cleared and nothing is
     * committed.
     */
    private void launchFragmentById(int menuItem) {
        if (this.isFinishing()) {
            return;
        }

        Fragment content = null;
        int title = 0;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (menuItem) {
            case R.id.menu_news:
                AdobeMetrics.trackNavigationEvent(AdobeMetrics.ACTION_SEND_NAVIGATION_NEWS, "Noticias");
                content = articleListFragmentBuilder("").build();
                break;
            case R.id.menu_empleado:
                AdobeMetrics.trackNavigationEvent(AdobeMetrics.ACTION_SEND_NAVIGATION_EMPLOYEE, "Empleado");
                content = menuFragmentBuilder(null).build();
                title = R.string.home_screen_personal_area;
                break;
            case R.id.menu_trivia:
                AdobeMetrics.trackNavigationEvent(AdobeMetrics.ACTION_SEND_NAVIGATION_TRIVIA, "Trivia");
                content = TriviaStartingFragment_.builder().build();
                title = R.string.home_screen_trivia;
                break;
            case R.id.menu_contact:
                AdobeMetrics.trackNavigationEvent(AdobeMetrics.ACTION_SEND_NAVIGATION_CONTACT, "Contacto");
                content = SuggestionDetailFragment_.builder().build();
                title = R.string.home_screen_contact;
                break;
            case R.id.menu_settings:
                AdobeMetrics.trackNavigationEvent(AdobeMetrics.ACTION_SEND_NAVIGATION_CONFIG, "Ajustes");
                content = SettingsFragment_.builder().build();
                title = R.string.home_screen_settings;
                break;
        }

        if (title != 0) {
            setToolbarTitle(getString(title));
        } else {
            setToolbarTitle(null);
        }

        // Uses commitAllowingStateLoss so the swap does not throw if the state was already saved.
        // The finishing and destroyed checks skip the commit on an activity that is going away.
        if (content != null && !this.isFinishing() & !this.isDestroyed()) {
            transaction.replace(R.id.container, content).commitAllowingStateLoss();

        }
    }

    /**
     * An empty id opens the plain list; a non-empty id is passed as the article to open, as
     * goToDeepLink does for news links.
     */
    private ArticleListFragment_.FragmentBuilder_ articleListFragmentBuilder(String id) {
        return ArticleListFragment_.builder()
                .links(links)
                .articleId(id);
    }

    /**
     * A null deep link opens the default employee menu; a URI lets the menu act on it.
     */
    private MenuFragment_.FragmentBuilder_ menuFragmentBuilder(Uri deepLink) {
        return MenuFragment_.builder()
                .links(links)
                .deepLink(deepLink);

    }

    private SettingsFragment_.FragmentBuilder_ notifiactioFragmentBuilder(Uri deepLink) {
        return SettingsFragment_.builder()
                .links(links)
                .deepLink(deepLink);
    }

    private Toolbar getToolbar() {
        return findViewById(R.id.actionBar);
    }

    /**
     * An empty or null title shows the logo image; a non-empty title hides the logo with GONE.
     */
    private void setToolbarTitle(String title) {
        if (title == null) {
            title = "";
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        ((ImageView) findViewById(R.id.actionBarMenuLogoImg)).setVisibility(TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs at most once per startup path: from onCreate when offline, or from a version callback.
     * It opens the default section only when no deep link was handled and the activity is not
     * being recreated.
     */
    private void init() {
        // revisar main intent para notificaciones
        if (!getDeepLinks() && savedInstanceState == null) // si no viene un deep link ni se está recuperando de kill y recreate entonces usar item default o seleccionado
        {
            launchFragmentById(menuItem);
        }

        // An isPush extra on the launch intent is counted as a notification tap.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isPush")) // lo abrió desde noti. track adobe push event
        {
            AdobeMetrics.trackPushEvent("tapNotification","","");
        }

        removeTabsPaddingHack(bottomNavigationView);
        // Every selection rebuilds the fragment through launchFragmentById and returns true so the
        // item shows as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            launchFragmentById(item.getItemId());
            return true;
        });

        // Both receivers are registered as not exported, so only broadcasts from inside the app
        // reach them. Android 13 and later take the flag directly; ContextCompat applies it on
        // older releases.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(airshipReceiver, new IntentFilter("DeepLink"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(urlReceiver, new IntentFilter("Internal URL"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, airshipReceiver, new IntentFilter("DeepLink"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, urlReceiver, new IntentFilter("Internal URL"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /***
     * DEEP LINKS FROM AIRSHIP
     */
    private final android.content.BroadcastReceiver airshipReceiver = new android.content.BroadcastReceiver() {
        // Reads the URL extra from a DeepLink broadcast and routes it with the campaign flag
        // false, so the fragment commit skips the finishing and destroyed checks.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Log.d("DEEPLINK_RECEIVER", "NOT NULL");
                Bundle extras = intent.getExtras();
                if (extras != null && extras.get("URL") != null) {
                    Uri url = Uri.parse(extras.get("URL").toString());
                    if (url != null) {
                        goToDeepLink(url, false);
                    }
                } else {
                    Log.d("DEEPLINK_EXTRA", "NULL");
                }
            } else {
                Log.d("DEEPLINK_RECEIVER", "NULL");
            }
        }
    };

    /**
     * Handles Internal URL broadcasts the same way as airshipReceiver, without logging.
     */
    private final android.content.BroadcastReceiver urlReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null && extras.get("URL") != null) {
                    Uri url = Uri.parse(extras.get("URL").toString());
                    if (url != null) {
                        goToDeepLink(url, false);
                    }
                }
            }
        }
    };

    /**
     * Notifications are enabled if any of the three categories is on, and each tag subscription
     * follows its own preference, so the push channel matches the settings at every launch.
     */
    private void initAirship() {
        AirshipManager manager = new AirshipManager();
        manager.setNotificationsEnabled(prefs.isNewsPushActive().get() || prefs.isEmployeePushActive().get() || prefs.isCompetitionPushActive().get());
        manager.setTagSubscription(prefs.isNewsPushActive().get(), "novedades");
        manager.setTagSubscription(prefs.isEmployeePushActive().get(), "comunicaciones-empleados");
        manager.setTagSubscription(prefs.isCompetitionPushActive().get(), "concursos");
    }

    /***
     * ADOBE METRICS
     */
    private void configureAdobeAnalytics() {
        // Replaces the analytics configuration with the bundled asset. A missing or unreadable
        // asset is only logged, and startup continues.
        try {
            Config.overrideConfigStream(getAssets().open("ADBMobileConfig_seatappmundoseat.json"));
        } catch (IOException e) {
            Log.w("ADOBE_CONFIG_FAILED", e.getMessage());
        }
    }

    /***
     * Actualización de la app
     */
    @Override
    public void onGetAppVersion(AppVersion appVersion) {
        // Every path ends in init() except a required update. In that case init() waits until the
        // update screen returns RESULT_UPDATE_REFUSED to onActivityResult.
        Timber.d("onGetAppVersion");

        // A null answer, empty fields or an unreadable package version all fall through to init().
        if (appVersion != null) {
            Timber.d("AppVersion - Version Update Code = " + appVersion.getVersionCodeRequireUpdate());
            Timber.d("AppVersion - Update URL = " + appVersion.getUpdateURL());

            try {
                PackageInfo pInfo = getBaseContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                Integer versionApp = pInfo.versionCode;
                Timber.d("AppVersion - Version Code = " + versionApp);

                // Both the required code and the update URL must be present before any comparison.
                // The required code is parsed as a decimal integer.
                if (!appVersion.getVersionCodeRequireUpdate().isEmpty() && !appVersion.getUpdateURL().isEmpty()) {
                    Integer versionUpdate = Integer.parseInt(appVersion.getVersionCodeRequireUpdate());

                    // Example: a required code of 120 and an installed code of 118 start the
                    // update screen for a result. A required code of 118 with installed 118 calls
                    // init().
                    if (versionUpdate > versionApp) {
                        Timber.d("AppVersion - Necesita UPDATE!!!");
                        UpdateAppActivity_.intent(this).extra("updateURL", appVersion.getUpdateURL()).startForResult(Constants.REQUEST_UPDATE_APP);
                        // Fades the update screen in while the main screen stays still.
                        overridePendingTransition(R.anim.fade_in, R.anim.no_animation);
                    } else {
                        Timber.d("AppVersion - NO Necesita Update!!!");
                        init();
                    }
                } else {
                    init();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                init();
            }
        } else {
            init();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_UPDATE_REFUSED resumes startup. Any other result leaves init() uncalled.
        if (requestCode == Constants.REQUEST_UPDATE_APP && resultCode == UpdateAppActivity.RESULT_UPDATE_REFUSED) {
            Timber.d("AppVersion - UPDATE Cancelado");
            init();
        }
    }

    @Override
    public void onDataNotAvailable() {
        Timber.d("onDataNotAvailable");
        init();
    }

    @Override
    public boolean isActive() {
        // Always false for the presenter contract.
        return false;
    }

    // DEEP LINKS FROM THE LAUNCH INTENT
    private boolean getDeepLinks() {
        if (this.isFinishing()) {
            return false;
        }

        boolean result = false;
        Intent intent = getIntent();
        if (intent != null) {
            Log.d("DEEPLINK_OTRO", "NOT NULL");
            if (intent.getData() != null) {
                Log.d("DEEPLINK_OTRO_DATA", intent.getData().toString());
                // Passes true as the campaign flag so the commit is skipped if the activity is
                // already finishing or destroyed.
                return goToDeepLink(Uri.parse(intent.getData().toString()), true);
            }
        } else {
            Log.d("DEEPLINK_OTRO", "NULL");
        }
        return result;
    }

    /**
     * Picks a section by substring match on the full URL; the first matching branch wins, so the
     * order of the checks matters. It marks the matching bottom item, sets the title, and returns
     * true for any recognized form, even when no fragment was built. Unrecognized URLs return
     * false and leave the container unchanged.
     */
    private boolean goToDeepLink(Uri url, Boolean isCampaingDeepLink) {
        Timber.tag("DEEPLINK_EXTRA").d(url.toString());

        if (url != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            int title = 0;
            Fragment content = null;
            boolean procesado = false;
            if (url.toString().contains("news.example")) {
                // Takes the last path segment and cuts it at ".html". Example:
                // .../deportes/12345.html gives article id 12345, which the list fragment opens.
                String[] splitString = url.toString().split("/");
                String idDetail = splitString[splitString.length - 1].split(".html")[0];
                content = articleListFragmentBuilder(idDetail).build();
                procesado = true;
                bottomNavigationView.getMenu().findItem(R.id.menu_news).setChecked(true);
                AdobeMetrics.trackLinkSocialEvent(url.toString());
                Log.d("DEEPLINK_WEB", url.toString());
            } else if (url.toString().contains("mundoseat://noticias")) {
                Log.d("DEEPLINK_CONTENT", "NOTICIAS");
                // A missing or empty id becomes "", which opens the plain news list.
                String idDetail = (url.getQueryParameter("id") != null && !TextUtils.isEmpty(url.getQueryParameter("id"))) ? url.getQueryParameter("id") : "";
                content = articleListFragmentBuilder(idDetail).build();
                procesado = true;
                bottomNavigationView.getMenu().findItem(R.id.menu_news).setChecked(true);
            } else if (url.toString().contains("mundoseat://empleado")) {
                Log.d("DEEPLINK_CONTENT", "EMPLEADO");
                title = R.string.home_screen_personal_area;

                if (url.getQueryParameter("id") != null && !TextUtils.isEmpty(url.getQueryParameter("id"))) {
                    String id = url.getQueryParameter("id");
                    boolean hookMenu = false;
                    // Only these ids count as inner employee sections. For them, the section query
                    // value (or "") is stored in preferences and the full URL is handed to the
                    // menu fragment; any other id opens the menu without a deep link.
                    switch (id) {
                        case "movilidad":
                        case "biblioteca":
                        case "seat-collection":
                        case "yes":
                        case "seat-card":
                        case "nominas":
                        case "permisos":
                        case "telefonos-interes":
                        case "ocio":
                        case "menus":
                        case "avisos":
                        case "baja-it":
                        case "maps":
                        case "calendario-laboral":
                            Log.d("DEEPLINK_CONTENT", "EMPLEADO INTERIOR");
                            String idSection = (url.getQueryParameter("section") != null && !TextUtils.isEmpty(url.getQueryParameter("section"))) ? url.getQueryParameter("section") : "";
                            prefs.deepLinkSection().put(idSection);
                            hookMenu = true;
                            break;
                    }

                    if (hookMenu) {
                        content = menuFragmentBuilder(url).build();
                        bottomNavigationView.getMenu().findItem(R.id.menu_empleado).setChecked(true);
                    } else {
                        Log.d("DEEPLINK_CONTENT", "EMPLEADO DEFAULT");
                        content = menuFragmentBuilder(null).build();
                        bottomNavigationView.getMenu().findItem(R.id.menu_empleado).setChecked(true);
                    }
                } else {
                    content = menuFragmentBuilder(null).build();
                    bottomNavigationView.getMenu().findItem(R.id.menu_empleado).setChecked(true);
                }
                procesado = true;
            } else if (url.toString().contains("mundoseat://trivia")) {
                Log.d("DEEPLINK_CONTENT", "TRIVIA");
                title = R.string.home_screen_trivia;
                // A missing or empty id is stored as "0" in preferences for the trivia fragment to
                // read.
                String idTriviaCategory = (url.getQueryParameter("id") != null && !TextUtils.isEmpty(url.getQueryParameter("id"))) ? url.getQueryParameter("id") : "0";
                prefs.triviaCategoryId().put(idTriviaCategory);
                content = TriviaStartingFragment_.builder().build();
                procesado = true;
                bottomNavigationView.getMenu().findItem(R.id.menu_trivia).setChecked(true);
            } else if (url.toString().contains("mundoseat://contacto")) {
                Log.d("DEEPLINK_CONTENT", "CONTACTO");
                title = R.string.home_screen_contact;
                content = SuggestionDetailFragment_.builder().build();
                procesado = true;
                bottomNavigationView.getMenu().findItem(R.id.menu_contact).setChecked(true);
            } else if (url.toString().contains("mundoseat://ajustes")) {
                title = R.string.home_screen_settings;
                // With an id, only "notificaciones" builds a fragment. Other ids leave content
                // null, yet the link still counts as handled and no fragment is committed.
                if (url.getQueryParameter("id") != null && !TextUtils.isEmpty(url.getQueryParameter("id"))) {
                    if (TextUtils.equals(url.getQueryParameter("id"), "notificaciones")) {
                        Log.d("DEEPLINK_CONTENT", "AJUSTES-NOTIFICACIONES" + url);
                        content = notifiactioFragmentBuilder(url).build();
                    }
                } else {
                    content = SettingsFragment_.builder().build();
                }
                procesado = true;
                bottomNavigationView.getMenu().findItem(R.id.menu_settings).setChecked(true);
            }

            if (title != 0) {
                setToolbarTitle(getString(title));
            } else {
                setToolbarTitle(null);
            }

            if (content != null) {
                // Launch-intent links check the activity state before committing; broadcast links
                // commit directly.
                if (isCampaingDeepLink) {
                    if (!this.isFinishing() && !this.isDestroyed()) {
                        transaction.replace(R.id.container, content).commitAllowingStateLoss();
                    }
                } else {
                    transaction.replace(R.id.container, content).commitAllowingStateLoss();
                }
            }

            return procesado;
        } else {
            return false;
        }
    }

    // Removes the padding of the tab labels
    private void removeTabsPaddingHack(BottomNavigationView bottomNav) {
        ViewGroup menuView = (ViewGroup) bottomNav.getChildAt(0);

        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            View largeLabel = itemView.findViewById(R.id.navigation_bar_item_large_label_view);

            if (largeLabel instanceof TextView) {
                largeLabel.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Activity events
     */
    @Override
    protected void onResume() {
        // Analytics collection starts and pauses with the activity's visible lifetime.
        super.onResume();

        AdobeMetrics.startCollecting(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        AdobeMetrics.pauseCollecting();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can step in when views are inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Setup de la actionBar
     */
    private void setUpActionBar(){
        // The toolbar must exist in the inflated layout; the support action bar gets a white
        // background and the logo image.
        setSupportActionBar((Toolbar) findViewById(R.id.actionBar));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_color)));
        setActionBarMenuLogoIcon(R.drawable.one_tribe_soportes);
    }

    private void setActionBarMenuLogoIcon(int drawable){
        ImageView icon = (ImageView) findViewById(R.id.actionBarMenuLogoImg);
        icon.setImageDrawable(getResources().getDrawable(drawable));
    }

    /**
     * Eventos del onBackPressed
     */
    @Override
    public void onBackPressed() {
        // A second press within TIME_TO_PRESS_AGAIN ms finishes the activity. Otherwise the flag
        // is set, a toast is shown and the delayed reset is scheduled.
        if (isDoubleClickBackToExit) {
            super.finish();
        }
        else{
            this.isDoubleClickBackToExit = true;
            Toast.makeText(this, R.string.exit_app, Toast.LENGTH_SHORT).show();
            releaseBack();
        }
    }

    /**
     * Resetea la condición de salida tras TIME_TO_PRESS_AGAIN
     */
    @UiThread(delay = TIME_TO_PRESS_AGAIN)
    void releaseBack() {
        isDoubleClickBackToExit = false;
    }

    /**
     * ARTICLE DETAIL VIEW
     */
    @Override
    public void onArticleSelected(String articleId) {
        // Opens the detail screen for the article and slides it in from the side.
        ArticleDetailActivity_.intent(MainActivity.this).extraArticleName(articleId).start();
        overridePendingTransition(R.anim.slide_to_left_in, R.anim.fade_out);
    }

    @Override
    public void onArticleCommentsSelected(String articleId) {
        // Same as onArticleSelected, but also flags that the comments were tapped.
        ArticleDetailActivity_.intent(MainActivity.this).extraArticleName(articleId).extraIsCommentsClicked(true).start();
        overridePendingTransition(R.anim.slide_to_left_in, R.anim.fade_out);
    }

    @Override
    public void markArticleInList(String mArticleIdSelected) {

    }

    @Override
    public void updateActionBar(String articleName) {

    }

    @Override
    public void onDeleteFavorite() {

    }

    /**
     * FRAGMENT LIST NEWS FULL SCREEN
     */
    @Override
    public boolean onFullscreenClicked()  {
        // Toggles the news list layout between visible and gone. Returns true when this call hid
        // it, and false when it showed it.
        if (lytNewslistFragment.getVisibility() == View.VISIBLE) {
            lytNewslistFragment.setVisibility(View.GONE);
            return true;
        } else {
            lytNewslistFragment.setVisibility(View.VISIBLE);
            return false;
        }
    }
}
