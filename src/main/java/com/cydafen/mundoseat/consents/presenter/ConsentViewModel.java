/*
 * Holds one consent's type and a mutable granted flag for the consent screens, converts to and
 * from the domain Consent, and maps the type to its checkbox text. Its Converter lets Parceler
 * write it as the type's ordinal followed by a granted byte.
 */
package com.cydafen.mundoseat.consents.presenter;

import androidx.annotation.StringRes;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.consents.domain.Consent;

import org.parceler.Parcel;
import org.parceler.ParcelConverter;

@Parcel(converter = ConsentViewModel.Converter.class)
public class ConsentViewModel {

    private final Consent.Type consentType;
    private boolean granted;

    private ConsentViewModel(final Consent.Type consentType, final boolean granted) {
        this.consentType = consentType;
        this.granted = granted;
    }

    public static ConsentViewModel from(Consent consent) {
        return new ConsentViewModel(consent.type, consent.granted);
    }

    Consent toConsent() {
        return new Consent(consentType, granted);
    }

    public boolean getGranted() {
        return granted;
    }

    public void setGranted(final boolean granted) {
        this.granted = granted;
    }

    /**
     * Flips granted and returns the new value: false becomes true, and true is returned.
     */
    boolean toggle() {
        return granted = !granted;
    }

    Consent.Type getConsentType() {
        return consentType;
    }

    @StringRes
    public int getTextId() {
        // Only TermsOfUse and PrivacyPolicy have text; any other type throws, so only those two
        // may reach the view.
        switch (consentType) {
            case TermsOfUse:
                return R.string.terms_of_use_text;
            case PrivacyPolicy:
                return R.string.privacy_policy_consent_text;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static class Converter implements ParcelConverter<ConsentViewModel> {

        @Override
        public void toParcel(final ConsentViewModel input, final android.os.Parcel parcel) {
            // Order matters: fromParcel reads the int, then the byte, and the ordinal ties the
            // parcel to the enum's declaration order.
            parcel.writeInt(input.consentType.ordinal());
            parcel.writeByte((byte) (input.granted ? 1 : 0));
        }

        @Override
        public ConsentViewModel fromParcel(final android.os.Parcel parcel) {
            final int typeInt = parcel.readInt();
            // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
            final Consent.Type type = Consent.Type.values()[typeInt];
            final byte aByte = parcel.readByte();
            final boolean granted = aByte != 0;
            return new ConsentViewModel(type, granted);
        }
    }
}
