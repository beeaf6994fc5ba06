/*
 * Hosts the article detail screen. When the device is online it returns a detail fragment built
 * from the article name and the comments flag. Offline it shows a dialog that cannot be cancelled,
 * returns no fragment, and closes the screen once the user confirms. The listener callbacks only
 * record the latest article name.
 */
package com.cydafen.mundoseat.articles.detail;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cydafen.mundoseat.Application;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;
import com.cydafen.mundoseat.main.ArticleDetailListener;

public class ArticleDetailActivity extends BaseFragmentActivity implements ArticleDetailListener {

    public static final String ARTICLE_URL = "artName";

    String extraArticleName;
    boolean extraIsCommentsClicked;

    //region ABSTRACT METHODS
    void init() {
        setToolbarTitle(R.string.article_detail_title);
        // A missing extra leaves the name null. Replacing it with an empty string means any later
        // read of the field, such as the fragment builder's, gets a non-null value.
        if (extraArticleName == null)
            extraArticleName = "";
    }

    @Override
    protected Fragment getMainFragment() {
        // The online check decides the whole content. Offline, returning null leaves the screen
        // without a main fragment, so the dialog is all the user sees.
        if (Application.getIsOnline())
            return ArticleDetailFragment_.builder().artName(extraArticleName).isCommentsClicked(extraIsCommentsClicked).build();
        else {
            // Offline: tell the user and close the screen once confirmed
            final SweetAlertDialog dialogo = new SweetAlertDialog(this);
            dialogo.setContentText(getString(R.string.dialog_no_internet_msg_news))
                    .setConfirmText(getString(R.string.accept))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            dialogo.dismiss();
                            finish();
                        }
                    });
            dialogo.show();
            // Because the dialog is not cancellable, back presses cannot dismiss it. The confirm
            // button's finish call is the way the screen closes.
            dialogo.setCancelable(false);
            return null;
        }
    }
    //endregion

    //region PUBLIC METHODS

    @Override
    public void updateActionBar(String extraArticleName) {
        // Only stores the name for later use. The toolbar title is not changed here.
        this.extraArticleName = extraArticleName;
    }

    @Override
    public void markArticleInList(String extraArticleName) {

    }

    @Override
    public void onDeleteFavorite() {

    }

    @Override
    public boolean onFullscreenClicked() {
        return false;
    }

    //endregion
}
