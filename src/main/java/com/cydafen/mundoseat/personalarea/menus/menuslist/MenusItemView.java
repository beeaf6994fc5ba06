/*
 * Shows one PDF menu as a list row. bind resets both icons and the main image, loads the menu's
 * image with Picasso when it has a URL, fills the title and category from HTML, and sets a click
 * that hands the menu to the listener. The view fields are filled by MenusItemView_ after
 * inflation, so bind only works on an instance built through it.
 */
package com.cydafen.mundoseat.personalarea.menus.menuslist;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class MenusItemView extends RelativeLayout {

    ImageView articleImg;
    TextView articleTitle;
    ImageView imgFavorite;
    AppCompatImageView imgThumb;
    TextView articleCategory;

    private final Context context;
    private final MenusListAdapter.OnMenuItemClickListener clickListener;

    public MenusItemView(Context context, MenusListAdapter.OnMenuItemClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    public void bind(final PDFModel menu) {

        // Rows are recycled, so the pending load is cancelled and the image cleared first;
        // otherwise a slow earlier request could put another menu's image on this row.
        imgFavorite.setVisibility(GONE);
        imgThumb.setVisibility(GONE);
        Picasso.get().cancelRequest(articleImg);
        articleImg.setImageDrawable(null);
        if (menu != null && menu.getImageUrl() != null && !menu.getImageUrl().equals(""))
            Picasso.get().load(menu.getImageUrl()).resize(500, 0).into(articleImg);

        if (menu != null) {
            if (menu.getName() != null) {
                // Both texts are set only when the name is non-null, so a row with a null name
                // keeps the text from its previous bind.
                articleTitle.setText(Html.fromHtml(menu.getName()));
                articleCategory.setText(Html.fromHtml(menu.getTitle()));
            }
        }
        // A new click handler replaces the old one on every bind, so a click always reports the
        // menu from the latest bind.
        setOnClickListener(v -> {
            if (clickListener != null) {
                Timber.d("track + %s",menu.getPdfUrl());
                clickListener.onMenuClick(menu);
            }
        });
    }

}
