/*
 * Row view for one menu entry, whose three child views are assigned by a subclass after inflation.
 * bind fills the row from the menu's PDF when it has one, and from the menu's own fields
 * otherwise. A click reports the bound menu and position to the listener given at construction.
 */
package com.cydafen.mundoseat.personalarea.menus.tablet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.data.model.MenusMenu;
import com.squareup.picasso.Picasso;

class MenusTabletItemView extends RelativeLayout {

    /**
     * Null until the subclass has inflated the layout, so bind must not run before that.
     */
    ImageView articleImg;

    TextView articleCategory;

    TextView articleTitle;


    private final Context context;
    private final MenusTabletAdapter.OnMenuItemClickListener clickListener;


    public MenusTabletItemView(Context context, MenusTabletAdapter.OnMenuItemClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;

    }


    public void bind(final MenusMenu menu, String title, final int position) {

        // Cancelling and clearing first keeps a pending load for the previously bound menu from
        // landing on this reused row.
        Picasso.get().cancelRequest(articleImg);
        articleImg.setImageDrawable(null);
        if (menu != null) {

            if (menu.getPdf() != null) {

                // A null name or title leaves the current text untouched.
                if (menu.getPdf().getName() != null)
                    articleCategory.setText(menu.getPdf().getName());

                if (menu.getPdf().getTitle() != null)
                    articleTitle.setText(menu.getPdf().getTitle());

                // TextUtils.isEmpty is true for null as well, so no load is attempted without a
                // URL.
                if (!TextUtils.isEmpty(menu.getPdf().getImageUrl()))
                    Picasso.get()
                            .load(menu.getPdf().getImageUrl())
                            .into(articleImg);

            } else {

                if (menu.getCategory() != null)
                    articleCategory.setText(menu.getCategory());

                if (menu.getTitle() != null)
                    articleTitle.setText(menu.getTitle());

                if (!TextUtils.isEmpty(menu.getImage()))
                    Picasso.get()
                            .load(menu.getImage())
                            .into(articleImg);
            }
        }

        // set click listener
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Null when the adapter had no listener at the time the row was built.
                if (clickListener != null) {
                    clickListener.onMenuClick(menu, position);
                }
            }
        });
    }
}
