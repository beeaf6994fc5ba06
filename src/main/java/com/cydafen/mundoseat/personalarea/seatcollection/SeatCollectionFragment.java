/*
 * Displays one AreaEmpleadoCommonDetail as an image, a fixed category label, a title and HTML
 * content. The view fields and the presenter are assigned by the subclass, and init then hands
 * this fragment to the presenter and requests the data. The presenter answers through the contract
 * callbacks, checking isActive first.
 */
package com.cydafen.mundoseat.personalarea.seatcollection;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class SeatCollectionFragment extends Fragment implements SeatCollectionContract.View {


    private final String TAG = SeatCollectionFragment.class.getName();

    /**
     * setView must come before getSeatCollection, because the presenter uses the view as soon as
     * loading starts.
     */
    void init() {
        presenter.setView(this);
        presenter.getSeatCollection();
    }

    ImageView articleImage;
    TextView articleCategory;
    TextView articleTitleText;
    TextView articleContent;
    View progressBar;
    TextView txtHeader;

    @Override
    public void onGetSeatCollection(AreaEmpleadoCommonDetail article) {
        Timber.d("onGetSeatCollection");
        // A null article leaves every view as it was.
        if (article != null) {
            if (!TextUtils.isEmpty(article.getImagePath())) {
                // A target width of 0 lets Picasso scale the width to keep the aspect ratio. The
                // float dimension in pixels is truncated by intValue, so 180.7 becomes 180.
                Picasso.get()
                        .load(article.getImagePath())
                        .resize(0, Float.valueOf(getResources().getDimension(R.dimen.height_article_images)).intValue())
                        .into(articleImage);
            }
            // The label is always the section name in upper case (default locale), not a value
            // taken from the article.
            articleCategory.setText(getString(R.string.personalarea_seat_collection).toUpperCase());
            if (article.getTitle() != null) {
                articleTitleText.setText(article.getTitle());
            }
            if (article.getContent() != null) {
                // Html.fromHtml renders the markup, and LinkMovementMethod makes links in it
                // clickable.
                articleContent.setText(Html.fromHtml(article.getContent()));
                articleContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    SeatCollectionPresenter presenter;

    @Override
    public void onDataNotAvailable() {
        Timber.d("onDataNotAvailable");
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isActive() {
        // This is true only while the fragment is attached and has a view, so UI updates are
        // skipped otherwise.
        return isAdded() && getView() != null;
    }
}
