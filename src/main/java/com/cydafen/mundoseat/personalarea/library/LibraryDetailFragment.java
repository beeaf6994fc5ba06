package com.cydafen.mundoseat.personalarea.library;

import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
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

	Html extraContent;

    ImageView articleImage;

    TextView articleCategory;

    TextView articleTitleText;

    TextView articleContent;

    View progressBar;

    TextView txtHeader;

	void init() {
		// Without an extraContent argument, the inflated layout is shown unfilled.
		if (extraContent != null) {
            String imgPath = extraContent.getImgPath();
            if (!TextUtils.isEmpty(imgPath)) {
                // A width of 0 lets Picasso derive the width from the fixed height and keep the
                // image's aspect ratio.
                Picasso.get()
                        .load(Utils.appendFullUrl(imgPath))
                        .resize(0, ((Float) getResources().getDimension(R.dimen.height_article_images)).intValue())
                        .into(articleImage);
            }

            articleCategory.setText(android.text.Html.fromHtml(extraContent.getSectionTitle()));
            articleTitleText.setText(android.text.Html.fromHtml(extraContent.getTitle()));
            Spanned body = android.text.Html.fromHtml(extraContent.getContent());
            articleContent.setText(body);
            URLSpan[] anchors = body.getSpans(0, body.length(), URLSpan.class);
            // LinkMovementMethod makes link spans respond to taps; Linkify then adds spans for web
            // URLs and email addresses found in the text.
            articleContent.setMovementMethod(LinkMovementMethod.getInstance());
            Linkify.addLinks(articleContent, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            Spannable shown = (Spannable) articleContent.getText();
            for (URLSpan anchor : anchors) {
                shown.setSpan(anchor, body.getSpanStart(anchor), body.getSpanEnd(anchor), body.getSpanFlags(anchor));
            }
        }
	}
}
