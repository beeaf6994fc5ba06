/*
 * Lazily creates one presenter for the whole process, built on the application context and wired
 * to the GetPaysheets use case; later calls return that instance whatever context they pass.
 */
package com.cydafen.mundoseat.personalarea.paysheet;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.paysheet.domain.usecase.GetPaysheets_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaysheetPresenter_
    extends PaysheetPresenter
{

    private Context context_;
    private Object rootFragment_;
    private static PaysheetPresenter_ instance_;

    private PaysheetPresenter_(Context context) {
        context_ = context;
    }

    private PaysheetPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static PaysheetPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current notifier is cleared while the instance is built so its setup cannot
            // register with a caller's notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PaysheetPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // rootFragment_ is null here because getInstance_ uses the single-argument constructor.
        getPaysheets = GetPaysheets_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
