package com.cydafen.mundoseat.data.source;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Creates one LibrariesRepository for the process on first request, tied to the application
 * context. init_ points its inherited wsCaller field at WSCallerPersonalArea_'s shared instance,
 * which getBiblioteca depends on, so the repository must come from getInstance_.
 */
public final class LibrariesRepository_
    extends LibrariesRepository
{

    private Context context_;
    private Object rootFragment_;

    private LibrariesRepository_(Context context) {
        context_ = context;
    }

    private LibrariesRepository_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * The Fragment using this one should call {@code YourFragment.this.getContext()} else NPE.
     * @param context The context this builder use. Cannot be null.
     * */
    public static LibrariesRepository_ getInstance_(Context context) {
        // Only the first call builds the instance; any context passed later is ignored.
        if (instance_ == null) {
            // While building, the notifier is replaced with null; the prior notifier is reinstated
            // once init_ finishes.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Holding the application context keeps the shared instance from retaining an activity
            // or fragment context.
            instance_ = new LibrariesRepository_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static LibrariesRepository_ instance_;

    private void init_() {
        wsCaller = WSCallerPersonalArea_.getInstance_(context_);
    }

}
