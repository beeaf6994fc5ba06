/*
 * Contract for reading the collective agreement document as a PDFModel stream and asking for it to
 * be refetched.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;

import rx.Observable;

public interface CollectiveAgreementDataSource {

    Observable<PDFModel> getCollectiveAgreement();

    void refresh();

}
