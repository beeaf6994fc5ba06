package com.cydafen.mundoseat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the menus screen. It is either a PDF menu (pdf set) or a text block with its own
 * category, title and image (pdf null).
 */
public class MenusMenu implements Parcelable {

    /**
     * Menus are sorted by this value.
     */
    private final int order;
    private final PDFModel pdf;
    private final String category;
    private final String title;
    private final String text;
    private final String image;
    private final String extra;

    /**
     * PDF entry; the text fields stay null.
     */
    public MenusMenu(int order, PDFModel pdf) {
        this.order = order;
        this.pdf = pdf;
        this.category = null;
        this.title = null;
        this.text = null;
        this.image = null;
        this.extra = null;
    }

    /**
     * Text entry; pdf stays null.
     */
    public MenusMenu(String category, String title, String text, String image, String extra, int order) {
        this.order = order;
        this.pdf = null;
        this.category = category;
        this.title = title;
        this.text = text;
        this.image = image;
        this.extra = extra;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MenusMenu(Parcel in) {
        order = in.readInt();
        pdf = in.readParcelable(PDFModel.class.getClassLoader());
        category = in.readString();
        title = in.readString();
        text = in.readString();
        image = in.readString();
        extra = in.readString();
    }

    public int getOrder() {
        return order;
    }

    public PDFModel getPdf() {
        return pdf;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        dest.writeParcelable(pdf, flags);
        dest.writeString(category);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(image);
        dest.writeString(extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenusMenu> CREATOR = new Creator<MenusMenu>() {
        @Override
        public MenusMenu createFromParcel(Parcel in) {
            return new MenusMenu(in);
        }

        @Override
        public MenusMenu[] newArray(int size) {
            return new MenusMenu[size];
        }
    };
}
