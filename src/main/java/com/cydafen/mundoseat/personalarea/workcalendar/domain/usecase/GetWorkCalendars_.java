/*
 * Creates GetWorkCalendars instances bound to an Android Context, optionally keeping a root
 * fragment object alongside. Both constructors and rebind run init_, which sets the inherited
 * repository from WorkCalendarRepository_ for the current context.
 */
package com.cydafen.mundoseat.personalarea.workcalendar.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.WorkCalendarRepository_;

public final class GetWorkCalendars_
        extends GetWorkCalendars {

    private Context context_;
    private Object rootFragment_;

    private GetWorkCalendars_(Context context) {
        context_ = context;
        init_();
    }

    private GetWorkCalendars_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetWorkCalendars_ getInstance_(Context context) {
        return new GetWorkCalendars_(context);
    }

    public static GetWorkCalendars_ getInstance_(Context context, Object rootFragment) {
        return new GetWorkCalendars_(context, rootFragment);
    }

    private void init_() {
        repository = WorkCalendarRepository_.getInstance_(context_);
    }

    /**
     * Swapping the context also replaces the repository, because init_ runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
