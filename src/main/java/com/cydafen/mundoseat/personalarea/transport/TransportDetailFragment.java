/*
 * Displays one Html item passed in as extraContent: an optional image loaded through Picasso, then
 * the section title, title and body, each parsed as HTML. When extraContent is null, init leaves
 * the views untouched.
 */
package com.cydafen.mundoseat.personalarea.transport;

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

public class TransportDetailFragment extends Fragment {
    private final String TAG = TransportDetailFragment.class.getName();
    Html extraContent;

    ImageView articleImage;
    TextView articleCategory;
    TextView articleTitleText;
    TextView articleContent;
    View progressBar;
    TextView txtHeader;

    void init() {
        if (extraContent != null) {
            String path = extraContent.getImgPath();
            if (!TextUtils.isEmpty(path)) {
                // A target width of 0 lets Picasso keep the aspect ratio while scaling to the
                // dimension's height; the pixel value is truncated, so 180.7 becomes 180.
                Picasso.get()
                        .load(Utils.appendFullUrl(path))
                        .resize(0, Float.valueOf(getResources().getDimension(R.dimen.height_article_images)).intValue())
                        .into(articleImage);
            }

            articleCategory.setText(android.text.Html.fromHtml(extraContent.getSectionTitle()));
            articleTitleText.setText(android.text.Html.fromHtml(extraContent.getTitle()));
            Spanned body = android.text.Html.fromHtml(extraContent.getContent());
            articleContent.setText(body);
            // Makes links inside the parsed body respond to taps.
            articleContent.setMovementMethod(LinkMovementMethod.getInstance());
            Utils.addLinksKeepingAnchors(articleContent, body);
        }
    }

}
