/*
 * Concrete presenter that keeps one process-wide instance in a static field. It is created on the
 * first getInstance_ call from that caller's application context, then returned to every later
 * caller whatever context they pass. init_ fills the use case and context fields.
 */
package com.cydafen.mundoseat.personalarea.permissions;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.permissions.domain.usecase.GetPermissions_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PermissionsPresenter_
    extends PermissionsPresenter
{

    private Context context_;
    private Object rootFragment_;
    private static PermissionsPresenter_ instance_;

    private PermissionsPresenter_(Context context) {
        context_ = context;
    }

    private PermissionsPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * Only the first caller's context counts, and its application context is kept rather than the
     * activity passed in.
     */
    public static PermissionsPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            // A null notifier is current during creation, so nothing built inside registers with
            // the calling activity's notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PermissionsPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // rootFragment_ is null here, because getInstance_ uses only the one-argument constructor.
        getPermissions = GetPermissions_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
