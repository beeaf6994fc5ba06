/*
 * Supplies one presenter shared by all callers. It is created on the first getInstance_ call with
 * the application context and given a new filters use case.
 */
package com.cydafen.mundoseat.articles.filters;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticlesFilterPresenter_
    extends ArticlesFilterPresenter
{

    private Context context_;
    private Object rootFragment_;
    private static ArticlesFilterPresenter_ instance_;

    private ArticlesFilterPresenter_(Context context) {
        context_ = context;
    }

    private ArticlesFilterPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static ArticlesFilterPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            // Clears the current notifier while building, so nothing inside init_ registers with a
            // notifier that belongs to the caller.
            OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ArticlesFilterPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        }
        return instance_;
    }

    private void init_() {
        // rootFragment_ is never set on the getInstance_ path, so the use case receives null as
        // its root fragment.
        filtersUserCase = GetArticlesFilterUseCase_.getInstance_(context_, rootFragment_);
    }

}
