/*
 * Contract for three link strings, each delivered as an Observable that callers subscribe to.
 */
package com.cydafen.mundoseat.data.source;

import rx.Observable;

public interface MainMenuDataSource {

    Observable<String> getSeatTodayLink();

    Observable<String> getMundoSeatMagazineLink();

    Observable<String> getCalendarLink();
}
