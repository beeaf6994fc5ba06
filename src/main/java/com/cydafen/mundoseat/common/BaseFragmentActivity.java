/*
 * Abstract AppCompat base for screens that show one fragment under a custom toolbar with a back
 * button. onCreate sets the shared layout, installs the toolbar as the support action bar with its
 * title hidden, styles it, and on a fresh start places getMainFragment() into fragmentContainer.
 * Subclasses change behaviour by overriding asModal, getMainFragment, getFragmentTag and
 * slideTransition. The public toolbar fields must already be assigned when setContentView returns,
 * because onCreate dereferences them right after it. onStart and onStop keep the running flag.
 */
package com.cydafen.mundoseat.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseFragmentActivity
        extends AppCompatActivity {

    private static final String TAG = "DEFAULT_FRAG_TAG";
    /**
     * True between onStart and onStop; isRunning reads it.
     */
    private boolean active;
    public TextView toolbarTitle;
    public Toolbar actionBar;
    public ImageView actionBarMenuLogoImg;
    public ImageView btnBack;
    public View toolbarContainer;

    protected String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    // Called right after the content view has been set
    public void onViewInit() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_and_back);
        // Here actionBar is still the Toolbar field; the local declared on the next line shadows
        // it only from that point on.
        setSupportActionBar(actionBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // setElevation takes pixels, so this is 6 px. The PADDED_BOUNDS outline makes the shadow
        // follow the view's padded area.
        toolbarContainer.setElevation(6);
        toolbarContainer.setOutlineProvider(ViewOutlineProvider.PADDED_BOUNDS);
        actionBarMenuLogoImg.setVisibility(View.GONE);
        // Modal screens show the close icon instead of the back icon. The button is made visible
        // in both cases.
        if (asModal()) {
            btnBack.setImageResource(R.drawable.ic_close);
        }
        btnBack.setVisibility(View.VISIBLE);

        Fragment fragment = getMainFragment();
        // Only add the main fragment on a fresh start; it is restored otherwise
        if (fragment != null && savedInstanceState == null) {
            // The fragment is tagged with getFragmentTag() so that it can be found again by that
            // tag.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, fragment, getFragmentTag())
                    .commit();
        }
    }

    protected boolean asModal() {
        return false;
    }

    protected void setToolbarTitle(int title) {
        toolbarTitle.setText(title);
    }

    protected void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump take part in view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public boolean isRunning() {
        return active;
    }

    protected Fragment getMainFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // The transition is overridden after super.onBackPressed has run. When slideTransition()
        // is true, the incoming screen uses R.anim.no_animation and the leaving one uses
        // slide_to_right_out.
        super.onBackPressed();
        if(slideTransition()) {
            overridePendingTransition(R.anim.no_animation, R.anim.slide_to_right_out);
        }
    }

    protected boolean slideTransition() {
        return true;
    }

}
