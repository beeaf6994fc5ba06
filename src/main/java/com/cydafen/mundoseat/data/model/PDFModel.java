package com.cydafen.mundoseat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * A PDF document listed in the employee area: payslips, calendars, warnings, menus. Parcelable
 * because it travels inside MenusMenu.
 */
public class PDFModel implements Parcelable {

    private String uuid;
    private String name;
    private String title;
    private String pdfUrl;
    /**
     * Starts as "", never null, because some views call equals("") on it without a null check.
     */
    private String imageUrl = "";
    /**
     * The repository path of the page that holds the PDF.
     */
    private String path;
    /**
     * The last segment of path, used to match deep links.
     */
    private String pathLast;
    private Date date;
    /**
     * True for entries of the warnings list, which are drawn with an alert icon.
     */
    private boolean warning;

    public PDFModel() {
    }

    public PDFModel(String uuid, String name, String title, String pdfUrl, String imageUrl) {
        this.uuid = uuid;
        this.name = name;
        this.title = title;
        this.pdfUrl = pdfUrl;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A date of -1 stands for null.
     */
    protected PDFModel(Parcel in) {
        uuid = in.readString();
        name = in.readString();
        title = in.readString();
        pdfUrl = in.readString();
        imageUrl = in.readString();
        path = in.readString();
        pathLast = in.readString();
        long time = in.readLong();
        date = time == -1 ? null : new Date(time);
        warning = in.readByte() != 0;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathLast() {
        return pathLast;
    }

    public void setPathLast(String pathLast) {
        this.pathLast = pathLast;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isWarning() {
        return warning;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(pdfUrl);
        dest.writeString(imageUrl);
        dest.writeString(path);
        dest.writeString(pathLast);
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeByte((byte) (warning ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PDFModel> CREATOR = new Creator<PDFModel>() {
        @Override
        public PDFModel createFromParcel(Parcel in) {
            return new PDFModel(in);
        }

        @Override
        public PDFModel[] newArray(int size) {
            return new PDFModel[size];
        }
    };
}
