package com.cydafen.mundoseat.data.model;

/**
 * One content page of the employee area: an image, a title and an HTML body.
 */
public class AreaEmpleadoCommonDetail {

    private String uuid;
    private String imagePath;
    private String title;
    /**
     * HTML text of the page body.
     */
    private String content;
    private String coverTitle;
    private String coverDescription;

    /**
     * Empty placeholder; every field stays null.
     */
    public AreaEmpleadoCommonDetail() {
    }

    public AreaEmpleadoCommonDetail(String uuid, String imagePath, String title, String content) {
        this.uuid = uuid;
        this.imagePath = imagePath;
        this.title = title;
        this.content = content;
    }

    /**
     * Cover variant: the image URL goes to imagePath, and content stays null.
     */
    public AreaEmpleadoCommonDetail(String uuid, String imageUrl, String title, String coverTitle, String coverDescription) {
        this.uuid = uuid;
        this.imagePath = imageUrl;
        this.title = title;
        this.coverTitle = coverTitle;
        this.coverDescription = coverDescription;
    }

    public String getUuid() {
        return uuid;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
