/*
 * Drives the consent screens: it loads the user's consents once, keeps those still needing an
 * answer, and moves from the URI_TERMS_OF_USE page to the URI_GRPD page, saving choices on each
 * accept. The WebView reports each finished page through onUrlLoaded, which sets the current
 * screen. populateConsents then shows that screen's consent and enables accept only when it is
 * granted. Redraws go through tryPopulate, which waits until the consents, the view and the screen
 * are all known, so these can arrive in any order. ConsentPresenterMode decides the first page,
 * the button text and what close does.
 */
package com.cydafen.mundoseat.consents.presenter;

import android.content.Context;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.consents.Contract;
import com.cydafen.mundoseat.consents.domain.Consent;
import com.cydafen.mundoseat.consents.domain.ConsentsResponse;
import com.cydafen.mundoseat.consents.domain.GetConsentsUseCase;
import com.cydafen.mundoseat.consents.domain.SetConsentsUseCase;
import com.cydafen.mundoseat.main.domain.usecase.CheckUserConsentsUseCase;

import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import rx.Observer;
import rx.Subscriber;
import rx.observers.Subscribers;

import timber.log.Timber;

@EBean
public class ConsentsPresenter implements Contract.Presenter {

    private static final String TAG = "ConsentsPresenter";
    public static final String URI_GRPD = "file:///android_asset/html/ProteccionDatos.html";
    public static final String URI_PRIVACY_POLICY = "file:///android_asset/html/PoliticaDePrivacidad.html";
    public static final String URI_TERMS_OF_USE = "file:///android_asset/html/CondicionesDeUso.html";

    @RootContext Context context;
    @Bean GetConsentsUseCase getConsentsUseCase;
    @Bean SetConsentsUseCase setConsentsUseCase;

    @Bean CheckUserConsentsUseCase checkUserConsentsUseCase;

    private Contract.View view;

    /**
     * Free until setView receives another mode; Free's null target URL lets the consents choose
     * the first page.
     */
    private ConsentPresenterMode presenterMode = new ConsentPresenterMode.Free();

    /**
     * Null until the first response; holds every consent except TermsOfUse and PrivacyPolicy ones
     * that are already granted, keyed by type.
     */
    private Map<Consent.Type, ConsentViewModel> consents;
    private Screen currentScreen;
    /**
     * Makes sure the first page is loaded only once, even if the use case emits more than once.
     */
    private boolean didInitialLoad = false;

    @Override
    public void onUrlLoaded(String url) {
        // Matched by file name anywhere in the URL; any other URL is logged and leaves the current
        // screen unchanged.
        if (url.contains("CondicionesDeUso.html")) {
            setScreen(Screen.TermsOfUse);
        } else if (url.contains("PoliticaDePrivacidad.html")) {
            setScreen(Screen.Privacy);
        } else if (url.contains("ProteccionDatos.html")) {
            setScreen(Screen.GRPD);
        } else {
            Timber.e("Error unknown page loaded:" + url);
        }
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // Any URL containing http, which includes https, goes to an external tab and is kept out
        // of the WebView; asset pages load normally.
        if (url.contains("http")) {
            this.view.loadUrl(url, true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCloseButtonPressed() {

        // Only in Free mode on the Privacy screen does close step back, which the activity turns
        // into WebView history navigation; otherwise the screen closes without saving.
        if (presenterMode instanceof ConsentPresenterMode.Free && currentScreen == Screen.Privacy) {
             this.view.goBack();
        }
        else
        {
            this.view.finishDiscarding();
        }
    }

    enum Screen {TermsOfUse, Privacy, GRPD }
    private final Observer<ConsentsResponse> responseObserver = new Observer<ConsentsResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failure to load consents closes the screen with a cancelled result.
            Timber.e(e, "Error loading consent values");
            if (view != null) {
                view.finishDiscarding();
            }
        }

        @Override
        public void onNext(ConsentsResponse consentsResponse) {
            // uniqueIndex throws IllegalArgumentException if two consents share a type. For
            // example, TermsOfUse granted and PrivacyPolicy not granted give a map holding only
            // PrivacyPolicy.
            consents = FluentIterable
                    .from(consentsResponse.consents)
                        .filter(input -> !((input.type == Consent.Type.TermsOfUse ||
                                            input.type == Consent.Type.PrivacyPolicy)
                                        && input.granted))
                        .transform(ConsentViewModel::from)
                    .uniqueIndex(ConsentViewModel::getConsentType);
            if (!didInitialLoad) {

                // Load first URL based on current state of consents
                if (presenterMode.getTargetUrl() == null) {
                    // No pending TermsOfUse consent means the terms step is done, so the flow
                    // starts on the URI_GRPD page.
                    if (consents.get(Consent.Type.TermsOfUse) == null) {
                        view.loadUrl(URI_GRPD, false);
                    } else {
                        view.loadUrl(URI_TERMS_OF_USE, false);
                    }
                } else {
                    view.loadUrl(presenterMode.getTargetUrl(), false);
                }
                didInitialLoad = true;
            }
            // Each response replaces the map, so the list is redrawn from the fresh values.
            tryPopulate();
        }
    };

    private void setScreen(final Screen screen) {
        // A repeat load of the same screen does nothing, so the close button and list are not
        // reset twice.
        if (screen != currentScreen) {
            currentScreen = screen;
            // Close shows in Restrained mode or on the Privacy screen; otherwise Free mode has no
            // close button.
            view.setCloseButtonVisibility(
                    presenterMode instanceof ConsentPresenterMode.Restrained ||
                            screen == Screen.Privacy);
            tryPopulate();
        }
    }

    private void tryPopulate() {
        // The response, the view and the first page load can each come last, so each of those
        // paths calls this.
        if (consents != null && view != null && currentScreen != null) {
            populateConsents(
                    view,
                    consents);
        }
    }
    public Screen getCurrentScreen() {
        return currentScreen;
    }

    private void populateConsents(final Contract.View view, final Map<Consent.Type, ConsentViewModel> consents) {
        ImmutableList.Builder<ConsentViewModel> consentsToDisplay = ImmutableList.builder();
        // Privacy has no case, so it shows an empty list and leaves the accept button as it was.
        // On TermsOfUse, a pending terms consent with granted false is listed and accept is
        // disabled; with no pending terms consent, the list is empty and accept is enabled.
        switch (currentScreen) {
            case TermsOfUse:
                final ConsentViewModel tcsModel = consents.get(Consent.Type.TermsOfUse);
                if (tcsModel != null) {
                    consentsToDisplay.add(tcsModel);
                    view.setAcceptButtonEnabled(tcsModel.getGranted());
                } else {
                    view.setAcceptButtonEnabled(true);
                }
                break;
            case GRPD:
                final ConsentViewModel ppConsent = consents.get(Consent.Type.PrivacyPolicy);
                if (ppConsent != null) {
                    consentsToDisplay.add(ppConsent);
                    view.setAcceptButtonEnabled(ppConsent.getGranted());
                } else {
                    view.setAcceptButtonEnabled(true);
                }
                break;
        }
        view.displayConsents(consentsToDisplay.build());
    }

    @Override
    public void onConsentToggle(final ConsentViewModel consent) {
        // The view passes the same instance held in the map, so toggling here changes what the
        // next redraw shows.
        consents.get(consent.getConsentType()).toggle();
        tryPopulate();
    }

    @Override
    public void onAcceptPressed() {
        if (currentScreen != null) {
            if (currentScreen == Screen.TermsOfUse) {
                final ConsentViewModel model = consents.get(Consent.Type.TermsOfUse);
                // If terms were already answered, just move on to the URI_GRPD page.
                if (model == null) {
                    view.loadUrl(URI_GRPD, false);
                } else if (model.getGranted()) {
                    setConsentsUseCase.execute(
                            new SetConsentsUseCase.SetConsentParams(ImmutableList.of(model.toConsent())), new Subscriber<RxUseCase.NoResponseValues>() {
                                @Override
                                public void onCompleted() {
                                    // Drops the saved terms consent so the final save on the next
                                    // page does not send it again, then shows the URI_GRPD page.
                                    consents = Maps.filterKeys(consents, input -> input != Consent.Type.TermsOfUse);
                                    view.loadUrl(URI_GRPD, false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Timber.e(e, "Error saving consent values");
                                }

                                @Override
                                public void onNext(RxUseCase.NoResponseValues noResponseValues) {

                                }
                            });
                }
            } else {
                final ConsentViewModel model = consents.get(Consent.Type.PrivacyPolicy);
                // On any screen other than TermsOfUse, accept saves every remaining consent once
                // the privacy consent is ticked or absent.
                if (model == null || model.getGranted()) {
                    final ImmutableList<Consent> consents = FluentIterable
                            .from(this.consents.values())
                            .transform(ConsentViewModel::toConsent)
                            .toList();
                    setConsentsUseCase.execute(new SetConsentsUseCase.SetConsentParams(consents), new Subscriber<RxUseCase.NoResponseValues>() {
                        @Override
                        public void onCompleted() {
                            // Only a successful save ends the screen with RESULT_OK.
                            view.finishGratefully();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Error saving consent values");
                        }

                        @Override
                        public void onNext(RxUseCase.NoResponseValues noResponseValues) {

                        }
                    });
                }
            }
        } else {
            Timber.e("This shouldn't be possible, cannot press accept while");
        }
    }

    @Override
    public void setView(final Contract.View view, final ConsentPresenterMode presenterMode) {
        // The mode must be set before setView, because onViewUpdated reads it for the button text.
        this.presenterMode = presenterMode;
        setView(view);
    }

    @Override
    public void setView(Contract.View view) {
        this.view = view;

        onViewUpdated();
        // Redraws at once when consents and a screen are already held from an earlier view.
        tryPopulate();
    }

    private void onViewUpdated() {
        if (presenterMode instanceof ConsentPresenterMode.Free) {
            // Free mode shows the accept text; Restrained mode shows the save text.
            view.setButtonText(context.getString(R.string.accept));
        } else {
            view.setButtonText(context.getString(R.string.consent_save));
        }

        // Consents are fetched only the first time; a later view reuses the map already held.
        if (consents == null) {
            getConsentsUseCase.execute(Subscribers.from(responseObserver));
        }
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }
}
