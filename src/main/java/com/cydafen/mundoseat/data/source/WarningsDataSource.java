/*
 * Contract for getting the warning documents as one list, plus a refresh hook.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

import rx.Observable;

public interface WarningsDataSource {
    Observable<List<PDFModel>> getWarnings();
    void refresh();
}
