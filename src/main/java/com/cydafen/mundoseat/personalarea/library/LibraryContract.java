/*
 * Contract between the library screen and its presenter: the presenter loads the CTAs and reports
 * them, missing data and progress to the view.
 */
package com.cydafen.mundoseat.personalarea.library;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;

import java.util.List;

public interface LibraryContract {

	 interface View extends BaseView {

	 	void onGetLibraryCta(List<LibraryCta> ctas);

		void onDataNotAvailable();

		void showProgress(boolean show);

    }

	 interface Presenter extends BasePresenter<View> {

	 	void getData();

    }

}
