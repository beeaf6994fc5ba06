/*
 * Contract for getting the work calendar documents as one list, and for marking any held copy as
 * stale.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

import rx.Observable;

public interface WorkCalendarDataSource {
    Observable<List<PDFModel>> getWorkCalendars();
    void refresh();
}
