/*
 * Contract for reading the app version as an Observable and asking for it to be refetched.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.AppVersion;

import rx.Observable;

public interface AppVersionDataSource {

    Observable<AppVersion> getAppVersion();

    void refresh();

}
