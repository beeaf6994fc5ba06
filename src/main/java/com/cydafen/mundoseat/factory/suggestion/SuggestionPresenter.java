/*
 * Builds a SuggestionItem with fixed contact values and delivers it to the view whenever subscribe
 * is called; unsubscribe does nothing.
 */
package com.cydafen.mundoseat.factory.suggestion;

import com.cydafen.mundoseat.factory.domain.model.SuggestionItem;

import timber.log.Timber;

public class SuggestionPresenter implements SuggestionContract.Presenter {
    private final String TAG = SuggestionPresenter.class.getName();
    private SuggestionContract.View view;

    @Override
    public void subscribe() {
        getSuggestionItem();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setView(SuggestionContract.View view) {
        this.view = view;
    }

    @Override
    public void getSuggestionItem() {
        Timber.d( "getSuggestionItem start");
        SuggestionItem item = new SuggestionItem();
        item.email = "internal.comms@mail.example";
        item.phone = "+34 900000000";

        // setView must run before subscribe, since view is dereferenced here; the item is dropped
        // while the view reports itself inactive.
        if (view.isActive()) {
            view.onGetSuggestionItem(item);
        }
    }
}
