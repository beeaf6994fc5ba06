/*
 * Pairs a view that receives a SuggestionItem with a presenter that produces it, on top of the
 * shared base view and presenter contracts.
 */
package com.cydafen.mundoseat.factory.suggestion;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.factory.domain.model.SuggestionItem;

public interface SuggestionContract {
    interface View extends BaseView {
        void onGetSuggestionItem(SuggestionItem item);
    }

    interface Presenter extends BasePresenter<View> {
        void getSuggestionItem();
    }
}
