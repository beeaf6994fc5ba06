/*
 * Presenter, one per application, that answers a permissions request on the calling thread. It
 * hands the view a fixed PDF model at once, between showing and hiding progress.
 */
package com.cydafen.mundoseat.personalarea.permissions;

import android.content.Context;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.personalarea.permissions.domain.usecase.GetPermissions;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import timber.log.Timber;

@EBean(scope = EBean.Scope.Singleton)
public class PermissionsPresenter implements PermissionsContract.Presenter {

    private final String TAG = PermissionsPresenter.class.getName();

    @Bean
    GetPermissions getPermissions;

    @RootContext
    Context context;

    /**
     * Each setView replaces it. getPermissions dereferences it, so setView must be called first or
     * that call throws NullPointerException.
     */
    private PermissionsContract.View view;

    @Override
    public void setView(PermissionsContract.View view) {
        this.view = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getPermissions() {
        Timber.d("getPermissions start");

        if (view.isActive()) {
            view.showProgress(true);
        }

        // The model is built in place on each call, so the view has it before showProgress(false)
        // runs.
        PDFModel pdf = new PDFModel("", "Permisos", "Permisos", "https://portal.example/downloads/PERMISOS_XXConvenio.pdf", "");
        view.onGetPermissions(pdf);

        // Hidden without the isActive check that guards showing.
        view.showProgress(false);

    }
}
