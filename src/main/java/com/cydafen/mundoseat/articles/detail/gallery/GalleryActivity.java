/*
 * Hosts the image gallery, passing its images model to a new gallery fragment and running
 * AdobeMetrics collection only while the activity is resumed.
 */
package com.cydafen.mundoseat.articles.detail.gallery;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.common.BaseFragmentActivity;
import com.cydafen.mundoseat.extras.AdobeMetrics;

public class GalleryActivity extends BaseFragmentActivity {

    GalleryImagesModel images;

    @Override
    protected Fragment getMainFragment() {
        // A null images value still goes into the fragment's arguments, so the fragment's images
        // field ends up null.
        return GalleryFragment_.builder().images(images).build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdobeMetrics.startCollecting(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdobeMetrics.pauseCollecting();
    }
}
