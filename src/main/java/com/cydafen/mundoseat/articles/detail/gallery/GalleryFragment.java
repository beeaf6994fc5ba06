/*
 * Fills viewPagerGallery from images and fills pageIndicatorLyt with one dot per URL; init needs
 * both views bound before it runs. Each page is an ImageView built on demand and loaded by
 * Picasso. The page listener and the first markPage call keep the shown page's dot selected.
 */
package com.cydafen.mundoseat.articles.detail.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cydafen.mundoseat.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the gallery images, one per page, with a dot per image that marks the page shown.
 */
public class GalleryFragment extends Fragment {

    GalleryImagesModel images;
    ViewPager viewPagerGallery;
    LinearLayout pageIndicatorLyt;

    void init() {
        // A null model or a null list becomes an empty list, giving a pager with no pages and no
        // dots.
        final List<String> urls = images != null && images.getImages() != null ? images.getImages() : new ArrayList<>();
        viewPagerGallery.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is the
                // match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Picasso loads asynchronously, and the image fills in when the load completes.
                Picasso.get().load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Cleared first so a second init does not append a second row of dots.
        pageIndicatorLyt.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(R.drawable.page_dot);
            // Padding is in pixels, 8 on each side.
            dot.setPadding(8, 8, 8, 8);
            pageIndicatorLyt.addView(dot);
        }
        viewPagerGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markPage(position);
            }
        });
        markPage(0);
    }

    private void markPage(int position) {
        for (int i = 0; i < pageIndicatorLyt.getChildCount(); i++) {
            // E.g. with 3 dots and position 1, only dot 1 is selected, and dots 0 and 2 are
            // cleared.
            pageIndicatorLyt.getChildAt(i).setSelected(i == position);
        }
    }
}
