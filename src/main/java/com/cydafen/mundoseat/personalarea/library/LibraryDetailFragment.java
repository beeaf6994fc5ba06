/*
 * Shows one Html library item. LibraryDetailFragment_ fills the item and the view fields before
 * calling init. init then loads the item's image, renders the section, title and body from HTML,
 * and makes links in the body tappable.
 */
package com.cydafen.mundoseat.personalarea.library;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.Utils;
import com.squareup.picasso.Picasso;

public class LibraryDetailFragment extends Fragment {

	private final String TAG = LibraryDetailFragment.class.getName();

	public LibraryDetailFragment() {
    }

	/**
	 * Null when no argument was passed; in that case init leaves every view untouched.
	 */
	Html extraContent;

    ImageView articleImage;

    TextView articleCategory;

    TextView articleTitleText;

    TextView articleContent;

    View progressBar;

    TextView txtHeader;

	void init() {
		if (extraContent != null) {
            String imgPath = extraContent.getImgPath();
            // A null or empty path skips the image load, so the image view keeps its layout
            // default.
            if (!TextUtils.isEmpty(imgPath)) {
                // Width 0 keeps the aspect ratio while the height is fixed to the dimension,
                // truncated to int (for example, 180.7px becomes 180).
                Picasso.get()
                        .load(Utils.appendFullUrl(imgPath))
                        .resize(0, ((Float) getResources().getDimension(R.dimen.height_article_images)).intValue())
                        .into(articleImage);
            }

            articleCategory.setText(android.text.Html.fromHtml(extraContent.getSectionTitle()));
            articleTitleText.setText(android.text.Html.fromHtml(extraContent.getTitle()));
            // The body is parsed once, and the same Spanned goes both to the text view and to
            // Utils.addLinksKeepingAnchors.
            Spanned body = android.text.Html.fromHtml(extraContent.getContent());
            articleContent.setText(body);
            // LinkMovementMethod makes the link spans respond to taps.
            articleContent.setMovementMethod(LinkMovementMethod.getInstance());
            Utils.addLinksKeepingAnchors(articleContent, body);
        }
	}
}
