/*
 * View contract whose single method reports whether the view is active.
 */
package com.cydafen.mundoseat.common;

public interface BaseView {

    public boolean isActive();

}
