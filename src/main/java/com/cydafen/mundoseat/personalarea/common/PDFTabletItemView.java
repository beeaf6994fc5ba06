package com.cydafen.mundoseat.personalarea.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.squareup.picasso.Picasso;

/**
 * The three child view fields stay null until a subclass looks them up. Create rows with
 * PDFTabletItemView_.build, not this constructor.
 */
public class PDFTabletItemView extends RelativeLayout {

    TextView articleCategory;

    ImageView articleImg;

    TextView articleTitle;

    private final Context context;
    private final PDFTabletListAdapter.OnPDFTabletItemClickListener clickListener;

    public PDFTabletItemView(Context context, PDFTabletListAdapter.OnPDFTabletItemClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * title must not be null because toUpperCase would throw. A null pdf skips the title and image
     * but still sets the category and reports clicks with a null item. A null name or empty image
     * URL clears a recycled row's previous text or image.
     */
    public void bind(final PDFModel pdf, String title, final int position) {
        if(pdf != null){
        if (pdf.getName() != null)
            articleTitle.setText(pdf.getName());
        else
            articleTitle.setText("");
        if (!TextUtils.isEmpty(pdf.getImageUrl())) {
            Picasso.get().load(pdf.getImageUrl()).into(articleImg);
            } else {
            Picasso.get().cancelRequest(articleImg);
            articleImg.setImageDrawable(null);
            }
        }

        articleCategory.setText(title.toUpperCase());

        // The listener is replaced on every bind, so a click reports the pdf and position from the
        // latest bind.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onPDFClick(pdf, position);
            }
        });

    }

}
