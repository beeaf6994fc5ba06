/*
 * Singleton subclass of WorkCalendarPresenter that wires in its use case and context.
 */
package com.cydafen.mundoseat.personalarea.workcalendar;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.workcalendar.domain.usecase.GetWorkCalendars_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WorkCalendarPresenter_
    extends WorkCalendarPresenter
{

    private Context context_;
    private Object rootFragment_;
    private static WorkCalendarPresenter_ instance_;

    private WorkCalendarPresenter_(Context context) {
        context_ = context;
    }

    private WorkCalendarPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * Only the first call builds the instance, using the application context, so later context
     * arguments are ignored. The notifier is cleared during creation so that nothing registers
     * with the caller's view notifier.
     */
    public static WorkCalendarPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new WorkCalendarPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // rootFragment_ stays null on the path used by getInstance_.
        getWorkCalendars = GetWorkCalendars_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
