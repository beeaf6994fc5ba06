/*
 * Concrete GetPermissions that fills the repository field from a context, since the parent only
 * marks it for injection. Each getInstance_ call builds a new object.
 */
package com.cydafen.mundoseat.personalarea.permissions.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.PermissionsRepository_;

public final class GetPermissions_
    extends GetPermissions
{

    private Context context_;
    private Object rootFragment_;

    private GetPermissions_(Context context) {
        context_ = context;
        init_();
    }

    private GetPermissions_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetPermissions_ getInstance_(Context context) {
        return new GetPermissions_(context);
    }

    /**
     * The presenter calls this form, passing the application context and a null rootFragment.
     */
    public static GetPermissions_ getInstance_(Context context, Object rootFragment) {
        return new GetPermissions_(context, rootFragment);
    }

    private void init_() {
        repository = PermissionsRepository_.getInstance_(context_);
    }

    /**
     * Swaps the context and reruns init_, which replaces the repository with one obtained for the
     * new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
