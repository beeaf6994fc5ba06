/*
 * Presenter with one instance per app process. On getLinks it checks the stored consents and then
 * either gives the view a fixed list of two links or asks it to show the consents screen. setView
 * must be called before getLinks, because the callbacks use the view without a null check. Since
 * the instance is shared, each setView replaces the view for every caller. unsubscribe ends both
 * use-case subscriptions.
 */
package com.cydafen.mundoseat.main;

import android.content.Context;

import com.cydafen.mundoseat.main.domain.usecase.CheckUserConsentsUseCase;
import com.cydafen.mundoseat.main.domain.usecase.GetMundoSeatLinksUseCase;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import rx.Subscriber;

import timber.log.Timber;

@EBean(scope = EBean.Scope.Singleton)
public class MainMenuPresenter implements MainMenuContract.Presenter {

    private static final String TAG = MainMenuPresenter.class.getName();

    @Bean
    GetMundoSeatLinksUseCase getMundoSeatLinksUseCase;

    @Bean
    CheckUserConsentsUseCase checkUserConsentsUseCase;

    @RootContext
    Context context;

    private MainMenuContract.View view;

    MainMenuPresenter() {
        // no-op, needed by the @EBean mechanism
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels the links request and any running consents check.
        getMundoSeatLinksUseCase.unsubscribe();
        checkUserConsentsUseCase.unsubscribe();
    }

    @Override
    public void setView(MainMenuContract.View view) {
        this.view = view;
    }

    @Override
    public void getLinks() {
        // Drops any earlier consents subscription before starting a new one, so repeated calls
        // leave a single callback that reaches the view.
        checkUserConsentsUseCase.unsubscribe();
        checkUserConsentsUseCase.execute(new Subscriber<CheckUserConsentsUseCase.UserConsentsResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the view gets neither links nor the consents screen.
                Timber.e(e, "Error checking consents");
            }

            @Override
            public void onNext(CheckUserConsentsUseCase.UserConsentsResponse response) {
                // Both terms of use and privacy policy must be true; the campaign and geotracking
                // flags are not checked. For example, terms true and privacy false leads to the
                // consents screen.
                if (response.didConsentTermsOfUse && response.didConsentPrivacyPolicy) {
                    // Fixed magazine links
                    ArrayList<String> links = new ArrayList<>();
                    links.add("https://digital.magazine.example/.issue_120/");
                    links.add("https://digital.magazine.example/.issue_120_EN");

                    Timber.e("NOTIFICACIONES Dario");
                    view.onGetLinks(links);
                } else {
                    view.showUserConsentsScreen();
                }
            }
        });
    }

    /**
     * Requests the magazine and calendar links from the repository.
     */
    private void actualLinksAquire() {
        getMundoSeatLinksUseCase.unsubscribe();
        getMundoSeatLinksUseCase.execute(new Subscriber<GetMundoSeatLinksUseCase.ResponseValues>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error getting links");
            }

            @Override
            public void onNext(GetMundoSeatLinksUseCase.ResponseValues values) {
                List<String> links = new ArrayList<>(values.getLinks());
                view.onGetLinks(links);
            }
        });
    }
}
