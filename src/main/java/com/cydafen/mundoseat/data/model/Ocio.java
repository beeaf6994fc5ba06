package com.cydafen.mundoseat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One entry of the leisure screen: either the banner (cover) that heads the list or a club.
 * Parcelable, so a club can be handed to its detail screen.
 */
public class Ocio implements Parcelable {

    /**
     * The club's node name in the CMS, matched against deep links. Null for the banner.
     */
    private final String id;
    private final String name;
    /**
     * Drawable resource of the club icon. Null for the banner.
     */
    private final Integer iconImage;
    /**
     * Image path of the banner. Null for a club.
     */
    private final String iconImageBaner;
    private final String image;
    private final String title;
    private final String subtitle;
    private final List<Fecha> fechas;
    private final List<String> gallery;
    /**
     * Entries are sorted by this value. The banner keeps 0, so it sorts ahead of the clubs.
     */
    private final int order;
    private final boolean banner;

    /**
     * Banner entry. Only name, iconImageBaner, title and subtitle are set.
     */
    public Ocio(String name, String iconImageBaner, String title, String subtitle) {
        this.id = null;
        this.name = name;
        this.iconImage = null;
        this.iconImageBaner = iconImageBaner;
        this.image = null;
        this.title = title;
        this.subtitle = subtitle;
        this.fechas = null;
        this.gallery = null;
        this.order = 0;
        this.banner = true;
    }

    /**
     * Club entry. iconImageBaner stays null.
     */
    public Ocio(String id, String name, Integer iconImage, String image, String title, String subtitle,
                List<Fecha> fechas, List<String> gallery, int order) {
        this.id = id;
        this.name = name;
        this.iconImage = iconImage;
        this.iconImageBaner = null;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.fechas = fechas;
        this.gallery = gallery;
        this.order = order;
        this.banner = false;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Null lists come back as null.
     */
    protected Ocio(Parcel in) {
        id = in.readString();
        name = in.readString();
        iconImage = (Integer) in.readValue(Integer.class.getClassLoader());
        iconImageBaner = in.readString();
        image = in.readString();
        title = in.readString();
        subtitle = in.readString();
        fechas = in.createTypedArrayList(Fecha.CREATOR);
        gallery = in.createStringArrayList();
        order = in.readInt();
        banner = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getIconImage() {
        return iconImage;
    }

    public String getIconImageBaner() {
        return iconImageBaner;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Fecha> getFechas() {
        return fechas;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public int getOrder() {
        return order;
    }

    public boolean isBanner() {
        return banner;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // writeValue keeps a null icon null.
        dest.writeValue(iconImage);
        dest.writeString(iconImageBaner);
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeTypedList(fechas);
        dest.writeStringList(gallery);
        dest.writeInt(order);
        dest.writeByte((byte) (banner ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Ocio> CREATOR = new Creator<Ocio>() {
        @Override
        public Ocio createFromParcel(Parcel in) {
            return new Ocio(in);
        }

        @Override
        public Ocio[] newArray(int size) {
            return new Ocio[size];
        }
    };
}
