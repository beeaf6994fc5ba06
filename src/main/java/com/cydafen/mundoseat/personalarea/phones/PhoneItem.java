package com.cydafen.mundoseat.personalarea.phones;

import com.cydafen.mundoseat.recyclerview.offsets.OffsetDp;

import java.util.Collections;
import java.util.List;

/**
 * The type Phone item.
 */
public class PhoneItem {

    /**
     * The constant NORMAL_VIEW_TYPE.
     */
    public static final int NORMAL_VIEW_TYPE = 2;
    /**
     * The constant HEADER_VIEW_TYPE.
     */
    public static final int HEADER_VIEW_TYPE = 1;
    /**
     * The constant EMAIL_VIEW_TYPE.
     */
    public static final int EMAIL_VIEW_TYPE = 3;
    /**
     * The constant HEADER_INTERIOR_VIEW_TYPE.
     */
    public static final int HEADER_INTERIOR_VIEW_TYPE = 4;
    /**
     * The same instance is handed to bound views through getOffset, so later changes to it reach
     * them on the next layout pass without rebinding.
     */
    private final OffsetDp offset = new OffsetDp();
    private int viewType;
    private String name;
    private String phone;

    /**
     * Leaf items get an empty list, never null. The header constructor keeps the caller's list as
     * given.
     */
    private List<PhoneItem> childs;
    private boolean parent;
    /**
     * Starts collapsed and changes only through setExpanded.
     */
    private boolean expanded = false;

    /**
     * Initializes the fields of a new Phone item.
     *
     * @param name      the name
     * @param phone     the phone
     * @param childs    the childs
     * @param parent    the parent
     * @param inputType the input type
     */
    private void build(final String name, final String phone, final List<PhoneItem> childs, final boolean parent, int inputType) {
        this.name = name;
        this.phone = phone;
        this.childs = childs;
        this.parent = parent;
        viewType = inputType;
        // Only non-header items get the 16 dp side insets and the 2 dp bottom gap. Headers keep
        // whatever OffsetDp starts with.
        if (viewType != HEADER_VIEW_TYPE) {
            offset.setLeft(16);
            offset.setRight(16);
            offset.setBottom(2);
        }
    }

    /**
     * Instantiates a new Phone item.
     *
     * @param name  the name
     * @param phone the phone
     * @param level the level
     */
    public PhoneItem(String name, String phone, int level) {
        // level is stored directly as the view type, for example EMAIL_VIEW_TYPE or
        // HEADER_INTERIOR_VIEW_TYPE. These items are never parents.
        build(name, phone, Collections.emptyList(), false, level);
    }

    public PhoneItem(String name, List<PhoneItem> childs) {
        // Header items carry an empty phone and are the only items with parent set to true.
        build(name, "", childs, true, HEADER_VIEW_TYPE);
    }

    public PhoneItem(String name, String phone) {
        this(name, phone, NORMAL_VIEW_TYPE);
    }

    /**
     * Add margin in dps.
     *
     * @param top    the top
     * @param bottom the bottom
     */
    public void addMarginInDps(int top, int bottom) {
        // Overrides the bottom of 2 set in build. Left and right stay as they were.
        offset.setTop(top);
        offset.setBottom(bottom);
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets phone.
     *
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Sets phones.
     *
     * @param phone the phone
     */
    public void setPhones(String phone) {
        this.phone = phone;
    }

    /**
     * Gets view type.
     *
     * @return the view type
     */
    public int getViewType() {
        return viewType;
    }

    /**
     * Sets view type.
     *
     * @param viewType the view type
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Is parent boolean.
     *
     * @return the boolean
     */
    public boolean isParent() {
        return parent;
    }


    /**
     * Gets childs.
     *
     * @return the childs
     */
    public List<PhoneItem> getChilds() {
        return childs;
    }

    /**
     * Gets offset.
     *
     * @return the offset
     */
    public OffsetDp getOffset() {
        return offset;
    }

    /**
     * Is expanded boolean.
     *
     * @return the boolean
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Sets expanded.
     *
     * @param expanded the expanded
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
