package com.cydafen.mundoseat.articles.detail.gallery;

import java.io.Serializable;
import java.util.List;

/**
 * The image URLs a gallery shows; travels as the Serializable "images" extra and argument.
 */
public class GalleryImagesModel implements Serializable {

    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
