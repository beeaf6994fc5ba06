package com.cydafen.mundoseat.personalarea.phones;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The type Phone item view.
 */
public final class PhoneItemView_ extends PhoneItemView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    /**
     * Instantiates a new Phone item view.
     *
     * @param context the context
     */
    public PhoneItemView_(final Context context) {
        super(context);
        init_();
    }

    /**
     * Build phone item view.
     *
     * @param context the context
     * @return the phone item view
     */
    public static PhoneItemView build(final Context context) {
        PhoneItemView_ instance = new PhoneItemView_(context);
        // Inflates at once, so tvName and tvPhone are found and the row layout params are applied
        // before bind is called.
        instance.onFinishInflate();
        return instance;
    }

    /**
     * On finish inflate.
     */
    public void onFinishInflate() {
        // The guard stops a second inflation when the framework also calls onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_personalarea_phone, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * The methods must be called before any other method of the class to allow injections in the right order
     */
    private void init_() {
        // The own notifier is current only while registering, then the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }


    @SuppressWarnings({"TypeParameterUnusedInFormals"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }


    public void onViewChanged(HasViews hasViews) {
        tvName = (TextView) hasViews.internalFindViewById(R.id.tv_name);
        tvPhone = (TextView) hasViews.internalFindViewById(R.id.tv_phone);
        // afterViews runs only after both TextViews are looked up. It sets the row to full width
        // and wrap-content height.
        afterViews();
    }

}
