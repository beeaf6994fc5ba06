/*
 * On creation it asks the main-menu presenter for the links. When they arrive, it forwards them to
 * MainActivity and closes. If the presenter asks for consents, that screen runs for a result.
 */
package com.cydafen.mundoseat.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cydafen.mundoseat.consents.presenter.ConsentsActivity;
import com.cydafen.mundoseat.consents.presenter.ConsentsActivity_;

import java.util.List;

/**
 * The app's start: asks for the consents until both are given, then opens the main screen with
 * the magazine links.
 */
public class LauncherActivity extends AppCompatActivity implements MainMenuContract.View {

    private static final int CONSENTS_REQUEST = 1;

    private MainMenuPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is set before getLinks, since the presenter reports back through it.
        presenter = MainMenuPresenter_.getInstance_(this);
        presenter.setView(this);
        presenter.getLinks();
    }

    @Override
    public void onGetLinks(List<String> result) {
        MainActivity_.intent(this).links(result).start();
        // Finishing here keeps back navigation from MainActivity from landing on this screen.
        finish();
    }

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void showUserConsentsScreen() {
        ConsentsActivity_.intent(this).mode(ConsentsActivity.ConsentLaunchMode.Regular).startForResult(CONSENTS_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. On OK the links are asked for again, which may bring
        // back the consents screen. Any other result, such as back (RESULT_CANCELED), closes this
        // screen.
        if (resultCode == RESULT_OK) {
            presenter.getLinks();
        } else {
            finish();
        }
    }

    @Override
    public boolean isActive() {
        // Reports false once finish has been called.
        return !isFinishing();
    }
}
