/*
 * Contract for getting the employee-area detail that backs the seat collection, and marking it
 * stale.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;

import rx.Observable;

public interface SeatCollectionDataSource {
    Observable<AreaEmpleadoCommonDetail> getSeatCollection();
    void refresh();
}
