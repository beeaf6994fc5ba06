/*
 * Contract for getting the paysheet documents as one list, and for marking any held copy as stale.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

import rx.Observable;

public interface PaysheetDataSource {
    Observable<List<PDFModel>> getPaysheets();
    void refresh();
}
