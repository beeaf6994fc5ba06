/*
 * Wraps a ConsentViewModel as an Android Parcelable through Parceler and leaves the field encoding
 * to ConsentViewModel.Converter. Writing and reading both go through an IdentityCollection, so an
 * instance already seen in the same parcel is stored only as its integer key. writeToParcel starts
 * a fresh collection for each write, and CREATOR starts one for each top-level read, so the two
 * sides stay matched.
 */
package com.cydafen.mundoseat.consents.presenter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConsentViewModel$$Parcelable implements android.os.Parcelable, ParcelWrapper<com.cydafen.mundoseat.consents.presenter.ConsentViewModel> {

    private com.cydafen.mundoseat.consents.presenter.ConsentViewModel consentViewModel$$0;

    public ConsentViewModel$$Parcelable(com.cydafen.mundoseat.consents.presenter.ConsentViewModel consentViewModel) {
        consentViewModel$$0 = consentViewModel;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(consentViewModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.cydafen.mundoseat.consents.presenter.ConsentViewModel consentViewModel, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written; otherwise only its earlier key goes
        // out, and the reader hands back the same object.
        int identity = identityMap.getKey(consentViewModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // For a new instance the key comes first, then the converter's payload, which read
            // expects in exactly this order.
            int key = identityMap.put(consentViewModel);
            parcel.writeInt(key);
            new com.cydafen.mundoseat.consents.presenter.ConsentViewModel.Converter().toParcel(consentViewModel, parcel);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public com.cydafen.mundoseat.consents.presenter.ConsentViewModel getParcel() {
        return consentViewModel$$0;
    }

    public static final android.os.Parcelable.Creator<com.cydafen.mundoseat.consents.presenter.ConsentViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.cydafen.mundoseat.consents.presenter.ConsentViewModel$$Parcelable>() {

                @Override
                public com.cydafen.mundoseat.consents.presenter.ConsentViewModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
                    return new com.cydafen.mundoseat.consents.presenter.ConsentViewModel$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public com.cydafen.mundoseat.consents.presenter.ConsentViewModel$$Parcelable[] newArray(int size) {
                    return new com.cydafen.mundoseat.consents.presenter.ConsentViewModel$$Parcelable[size];
                }
            };

    public static com.cydafen.mundoseat.consents.presenter.ConsentViewModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
        com.cydafen.mundoseat.consents.presenter.ConsentViewModel consentViewModel;
        int identity = parcel.readInt();
        // A known key means the instance was already read from this parcel; if that key is still
        // reserved, the graph loops back on itself and reading cannot continue.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            consentViewModel = (com.cydafen.mundoseat.consents.presenter.ConsentViewModel) identityMap.get(identity);
        } else {
            // For an unknown key the payload is decoded and stored under the key just read, so
            // later references to it resolve to this object.
            consentViewModel = new com.cydafen.mundoseat.consents.presenter.ConsentViewModel.Converter().fromParcel(parcel);
            identityMap.put(identity, consentViewModel);
        }
        return consentViewModel;
    }
}
