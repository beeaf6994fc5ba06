/*
 * Row view for one menu category, built on an article-style layout. bind hides the favorite and
 * thumbnail icons and shows the category name as the title under an upper-case menus label. It
 * picks one of four bundled images by matching the category id against string resources and sends
 * clicks to the listener given at construction. The view fields are filled by
 * MenusCategoryItemView_ after inflation, so bind must only be called after that.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.squareup.picasso.Picasso;

public class MenusCategoryItemView extends RelativeLayout {

    /**
     * This and the other view fields stay null until MenusCategoryItemView_.onViewChanged binds
     * them.
     */
    ImageView articleImg;

    TextView articleCategory;

    ImageView imgFavorite;

    AppCompatImageView imgThumb;

    TextView articleTitle;

    /**
     * May be null; the click handler in bind checks for that.
     */
    private final MenusCategoryAdapter.OnCategoryItemClickListener clickListener;
    private final Context context;

    public MenusCategoryItemView(Context context, MenusCategoryAdapter.OnCategoryItemClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    public void bind(AreaEmpleadoCategory category) {
        // Both icons are hidden on every bind, because rows are reused.
        imgFavorite.setVisibility(GONE);
        imgThumb.setVisibility(GONE);
        // When the name is null the title is not set, so a reused row keeps the text it had
        // before.
        if (category != null && category.getName() != null) {
            articleTitle.setText(category.getName());
        }
        // The label is the same for every row, upper-cased in the default locale.
        articleCategory.setText(context.getString(R.string.personalarea_menus).toUpperCase());
        // Ids compare case-insensitively against four string resources; for example, an id that
        // matches the mrt resource apart from case loads menus_mrt. When no branch matches,
        // articleImg keeps its current image.
        if (category.getId().toLowerCase().equals(context.getString(R.string.personalarea_menus_category_cts).toLowerCase())) {
            Picasso.get().load(R.drawable.menus_cts_cros).into(articleImg);
        } else if (category.getId().toLowerCase().equals(context.getString(R.string.personalarea_menus_category_mrt).toLowerCase())) {
            Picasso.get().load(R.drawable.menus_mrt).into(articleImg);
        } else if (category.getId().toLowerCase().equals(context.getString(R.string.personalarea_menus_category_zf).toLowerCase())) {
            Picasso.get().load(R.drawable.menus_zf).into(articleImg);
        } else if (category.getId().toLowerCase().equals(context.getString(R.string.personalarea_menus_category_componentes).toLowerCase())) {
            Picasso.get().load(R.drawable.menus_componentes).into(articleImg);
        }
        // A new listener replaces the old one on each bind, so a click reports the category shown
        // at that moment.
        setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onCategoryClick(category);
        });
    }
}
