package com.cydafen.mundoseat.articles.detail.gallery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The image URLs a gallery shows, in order.
 */
public class GalleryImagesModel implements Serializable {

    private List<String> images = new ArrayList<>();

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
