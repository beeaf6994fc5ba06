/*
 * Pairs a main-menu view, which receives link strings, progress changes and a request to show
 * consents, with a presenter that starts loading links.
 */
package com.cydafen.mundoseat.main;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;

import java.util.List;

public interface MainMenuContract {

    interface View extends BaseView {

        void onGetLinks(List<String> result);

        void showProgress(boolean show);

        void showUserConsentsScreen();
    }

    interface Presenter extends BasePresenter<View> {

        void getLinks();

    }

}
