/*
 * Unchecked exception with a fixed message, for signalling that no network connection is
 * available.
 */
package com.cydafen.mundoseat.data.source.remote.exception;

public class NotInternetConnectionException extends  RuntimeException  {
    public NotInternetConnectionException() {
        super("Not internet connection.");
    }
}
