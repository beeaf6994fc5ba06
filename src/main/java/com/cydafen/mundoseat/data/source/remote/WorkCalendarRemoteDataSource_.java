/*
 * Subclass that builds and holds the single WorkCalendarRemoteDataSource instance and fills its
 * wsCaller field. Both constructors are private, so callers must go through getInstance_, and the
 * first call fixes the instance for the rest of the process.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WorkCalendarRemoteDataSource_
    extends WorkCalendarRemoteDataSource
{

    private Context context_;
    private Object rootFragment_;
    private static WorkCalendarRemoteDataSource_ instance_;

    private WorkCalendarRemoteDataSource_(Context context) {
        context_ = context;
    }

    private WorkCalendarRemoteDataSource_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static WorkCalendarRemoteDataSource_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Only the application context is stored, so the process-wide instance never keeps
            // alive the Activity or other short-lived context passed in.
            instance_ = new WorkCalendarRemoteDataSource_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        wsCaller = WSCallerPersonalArea_.getInstance_(context_);
    }

}
