/*
 * Contract for reading one OcioCategory as an Observable and requesting a refresh.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.OcioCategory;

import rx.Observable;

public interface OcioDataSource {

    Observable<OcioCategory> getOcio();

    void refresh();
}
