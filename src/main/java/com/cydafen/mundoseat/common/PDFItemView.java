/*
 * List row for one PDFModel that reuses an article row layout. bind hides the favorite and
 * thumbnail views, shows the title, switches between a warning look and an image look, and sets a
 * click handler that reports the item to the listener. The view fields are assigned by
 * PDFItemView_'s view binding and must be set before bind is called.
 */
package com.cydafen.mundoseat.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.squareup.picasso.Picasso;

public class PDFItemView extends RelativeLayout {

    private final Context context;
    private final PDFListAdapter.OnPDFItemClickListener clickListener;

    ImageView articleImg;
    TextView articleCategory;
    ImageView imgFavorite;
    AppCompatImageView imgThumb;
    TextView articleTitle;

    FrameLayout vGradient;
    View vWhite;
    ImageView ivAlert;

    public PDFItemView(Context context, PDFListAdapter.OnPDFItemClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Rows are reused by the adapter, so the visibility set here overwrites state left from an
     * earlier bind of the same view.
     */
    public void bind(PDFModel item, String category) {
        imgFavorite.setVisibility(View.GONE);
        imgThumb.setVisibility(View.GONE);

        if (item != null) {
            if (item.getName() != null) {
                articleTitle.setText(item.getName());
            } else {
                // Empty text rather than a skip, so a reused row does not keep the previous title.
                articleTitle.setText("");
            }
            // Warning items show the white overlay and the alert icon in place of the gradient,
            // and no image load is started for them.
            if (item.isWarning()) {
                vGradient.setVisibility(View.GONE);
                vWhite.setVisibility(View.VISIBLE);
                ivAlert.setVisibility(View.VISIBLE);
            } else {
                vGradient.setVisibility(View.VISIBLE);
                vWhite.setVisibility(View.GONE);
                ivAlert.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    Picasso.get()
                            .load(item.getImageUrl())
                            .into(articleImg);
                }
            }
            // This runs for both looks. With no image URL, any pending Picasso load into
            // articleImg is cancelled and the image is cleared, so an older request cannot fill a
            // reused row.
            if (TextUtils.isEmpty(item.getImageUrl())) {
                Picasso.get().cancelRequest(articleImg);
                articleImg.setImageDrawable(null);
            }
        }
        // Upper-cased with the default locale.
        articleCategory.setText(category.toUpperCase());
        // The listener is replaced on each bind, so a click reports the item bound last; a null
        // item is passed on as is.
        setOnClickListener(v -> {
            if (this.clickListener != null) {
                this.clickListener.onPDFClick(item);
            }
        });
    }
}
