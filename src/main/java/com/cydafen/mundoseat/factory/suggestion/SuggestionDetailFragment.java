/*
 * Screen that lets the user type a description and send it by email to an address supplied by the
 * presenter. The presenter is subscribed on resume and unsubscribed on pause. Its reply through
 * onGetSuggestionItem replaces the stored address, which stays empty until then.
 */
package com.cydafen.mundoseat.factory.suggestion;

import android.text.Editable;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.Utils;
import com.cydafen.mundoseat.factory.domain.model.SuggestionItem;

public class SuggestionDetailFragment extends Fragment implements SuggestionContract.View {

    SuggestionPresenter presenter;

    EditText etDesc;

    private String email = "";

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    void init(){
        AdobeMetrics.trackState("Contacto", "Contacto");
        presenter.setView(this);
    }

    void onEmailClick() {
        AdobeMetrics.trackButton("Contacto","Email CTA");
        Editable desc = etDesc.getText();
        // A null Editable becomes an empty body rather than a failure.
        String sDesc = desc != null ? desc.toString() : "";
        Utils.openEmail(getContext(), email, "App ONETRIBE" , sDesc);
    }

    @Override
    public boolean isActive() {
        return isAdded() && getView() != null;
    }

    @Override
    public void onGetSuggestionItem(SuggestionItem item) {
        this.email = item.email;
    }
}
