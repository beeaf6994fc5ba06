package com.cydafen.mundoseat.articles.detail.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

/**
 * Pages through the gallery images, with one dot per image under them.
 */
public class GalleryFragment extends Fragment {

    GalleryImagesModel images;
    ViewPager viewPagerGallery;
    LinearLayout pageIndicatorLyt;

    void init() {
        final int count = images == null ? 0 : images.getImages().size();
        viewPagerGallery.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Picasso.get().load(images.getImages().get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pageIndicatorLyt.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(requireContext());
            dot.setImageResource(android.R.drawable.presence_invisible);
            pageIndicatorLyt.addView(dot);
        }
        viewPagerGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pageIndicatorLyt.getChildCount(); i++) {
                    pageIndicatorLyt.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }
}
