/*
 * Renders one personal-area menu entry as a row with an icon and a title, and forwards taps to the
 * click listener. menuImage, menuTitle and rootLyt are assigned only after MenuItemView_ inflates
 * its layout, so bind depends on that having happened.
 */
package com.cydafen.mundoseat.personalarea.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.squareup.picasso.Picasso;

public class MenuItemView extends LinearLayout {

    ImageView menuImage;
    TextView menuTitle;
    LinearLayout rootLyt;

    private final Context context;
    private final MenuAdapter.OnMenuItemClickListener clickListener;

    public MenuItemView(Context context, MenuAdapter.OnMenuItemClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    public void bind(MenuItem menuItem) {
        if (menuItem != null) {
            // Prefer the local drawable resource, otherwise load the remote image
            if (menuItem.getImage() > 0) {
                menuImage.setImageResource(menuItem.getImage());
            } else {
                // With an id of zero or less, the image string is loaded through Picasso; a null
                // or empty string leaves the current image as it was.
                String image = menuItem.getImageString();
                if (image != null && !TextUtils.isEmpty(image)) {
                    Picasso.get().load(image).into(menuImage);
                }
            }
            // A non-empty title gets the selector background; an empty one gets plain white and
            // leaves the previous text in place.
            if (!TextUtils.isEmpty(menuItem.getTitle())) {
                menuTitle.setText(menuItem.getTitle());
                rootLyt.setBackgroundResource(R.drawable.personalarea_item_menu_background_selector);
            } else {
                rootLyt.setBackgroundResource(android.R.color.white);
            }

            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item passed to the listener is the one captured at this bind; with no
                    // listener a tap does nothing.
                    if (clickListener != null) {
                        clickListener.onMenuItemClick(menuItem);
                    }
                }
            });
        }
    }

}
