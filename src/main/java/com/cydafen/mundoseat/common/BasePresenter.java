/*
 * Presenter contract tied to a BaseView type: setView attaches the view, and subscribe and
 * unsubscribe start and stop the presenter.
 */
package com.cydafen.mundoseat.common;

public interface BasePresenter<T extends BaseView> {

    public void setView(T view);

    public void subscribe();

    public void unsubscribe();

}
