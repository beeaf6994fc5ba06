package com.cydafen.mundoseat.data.model;

/**
 * A category of the employee area, such as a benefits or a menus group.
 */
public class AreaEmpleadoCategory {

    /**
     * The node name of the category in the CMS.
     */
    private final String id;
    /**
     * The category's jcr:title; may be null.
     */
    private final String name;

    public AreaEmpleadoCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
