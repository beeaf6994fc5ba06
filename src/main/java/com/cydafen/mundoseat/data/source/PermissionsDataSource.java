/*
 * Contract for getting the single permissions document and marking the held copy stale.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;

import rx.Observable;

public interface PermissionsDataSource {
    Observable<PDFModel> getPermissions();
    void refresh();
}
