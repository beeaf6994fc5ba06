/*
 * One row of the Ocio list. bind shows an Ocio's name and icon, colours banner items red, and
 * passes taps to the adapter's listener together with the item and its position.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.Ocio;
import com.squareup.picasso.Picasso;

public class OcioItemView extends RelativeLayout {

    private final Context context;

    private final OcioAdapter.OnOcioTabletItemClickListener clickListener;

    ImageView articleImg;

    TextView articleTitle;

    RelativeLayout rootLyt;

    LinearLayout linearBaseLyt;

    public OcioItemView(Context context, OcioAdapter.OnOcioTabletItemClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    public void bind(final Ocio ocio, final int position) {
        if (ocio != null) {
            // A banner item loses the base layout's background and its root gets the banner
            // colour; a non-banner item leaves both backgrounds as they are.
            if (ocio.isBanner()) {
                linearBaseLyt.setBackgroundDrawable(null);
                rootLyt.setBackgroundColor(ContextCompat.getColor(context, R.color.seat_red_banner));
            }
            // If the name or icon is null, the text or image already shown stays in place.
            if (ocio.getName() != null) {
                articleTitle.setText(ocio.getName());
            }
            if (ocio.getIconImage() != null) {
                Picasso.get().load(ocio.getIconImage().intValue()).into(articleImg);
            }
        }
        // The listener is replaced on every bind, so a reused row reports its newest item and
        // position. It is set even when ocio is null, and the callback then receives null.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOcioClick(ocio, position);
                }
            }
        });
    }
}
