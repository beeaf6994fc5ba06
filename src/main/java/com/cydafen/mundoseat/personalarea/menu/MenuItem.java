package com.cydafen.mundoseat.personalarea.menu;

/**
 * One tile of the personal-area grid: a drawable, or an image URL when there is none, and a title.
 */
public class MenuItem {

    private final int image;
    private String imageString;
    private final String title;

    public MenuItem(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getImageString() {
        return imageString;
    }

    public String getTitle() {
        return title;
    }
}
