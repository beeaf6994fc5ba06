package com.cydafen.mundoseat;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Collects what a use case delivers on the main looper, which the test thread drives.
 */
public class TestRx<T> extends Subscriber<T> {

    public final List<T> values = new ArrayList<>();
    public Throwable error;
    private boolean done;

    @Override
    public void onCompleted() {
        done = true;
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        done = true;
    }

    @Override
    public void onNext(T t) {
        values.add(t);
    }

    /**
     * Runs the main looper until the use case has finished, at most ten seconds.
     */
    public TestRx<T> await() {
        TestViews.until(() -> done);
        return this;
    }

    public T single() {
        await();
        assertNull(error);
        assertTrue(values.size() == 1);
        return values.get(0);
    }
}
