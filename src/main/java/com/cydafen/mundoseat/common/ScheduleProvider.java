/*
 * Hands every caller the same lazily created instance, whose methods return RxJava schedulers for
 * the main thread and the library's computation, io and immediate pools.
 */
package com.cydafen.mundoseat.common;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The schedulers the use cases run on, from one shared instance.
 */
public class ScheduleProvider {

    private static ScheduleProvider instance;

    private ScheduleProvider() {
    }

    /**
     * The class lock stops two threads that arrive first at the same time from each creating an
     * instance.
     */
    public static synchronized ScheduleProvider getInstance() {
        if (instance == null) {
            instance = new ScheduleProvider();
        }
        return instance;
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler computation() {
        return Schedulers.computation();
    }

    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler immediate() {
        // Runs work on the thread that subscribes, with no thread switch.
        return Schedulers.immediate();
    }
}
