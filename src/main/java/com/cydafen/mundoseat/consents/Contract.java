/*
 * Declares the two sides of the consent screen: the view is told which URL to load, which consents
 * to list, how to set its buttons and how to close, while the presenter receives accept and close
 * presses, consent toggles and URL events.
 */
package com.cydafen.mundoseat.consents;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.consents.presenter.ConsentPresenterMode;
import com.cydafen.mundoseat.consents.presenter.ConsentViewModel;

import java.util.List;

public interface Contract {

    interface View extends BaseView {
        void loadUrl(String webUrl, boolean external);

        void displayConsents(List<? extends ConsentViewModel> consents);

        void goBack();

        void finishGratefully();

        void finishDiscarding();

        void setAcceptButtonEnabled(boolean enable);

        void setCloseButtonVisibility(boolean visible);

        void setButtonText(String buttonText);
    }

    interface Presenter extends BasePresenter<View> {
        void setView(View view, ConsentPresenterMode mode);

        void onAcceptPressed();

        void onUrlLoaded(String url);

        void onConsentToggle(ConsentViewModel consent);

        /**
         * Lets the view ask the presenter about a URL before handling it.
         */
        boolean shouldOverrideUrl(String url);

        void onCloseButtonPressed();
    }
}
