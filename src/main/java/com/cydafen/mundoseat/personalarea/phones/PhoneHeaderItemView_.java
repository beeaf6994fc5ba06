package com.cydafen.mundoseat.personalarea.phones;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The type Phone header item view.
 */
public final class PhoneHeaderItemView_ extends PhoneHeaderItemView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Instantiates a new Phone header item view.
     *
     * @param context  the context
     * @param listener the listener
     */
    public PhoneHeaderItemView_(final Context context, final OnClickHeader listener) {
        super(context, listener);
        init_();
    }

    /**
     * Build phone header item view.
     *
     * @param context  the context
     * @param listener the listener
     * @return the phone header item view
     */
    public static PhoneHeaderItemView build(final Context context, final OnClickHeader listener) {
        // build inflates at once, so txtName, ivIcon and root are set before bind is called. A
        // view made with the plain constructor has them null until onFinishInflate runs.
        PhoneHeaderItemView_ instance = new PhoneHeaderItemView_(context, listener);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second onFinishInflate call, from build and later from the framework,
        // from inflating the layout twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_personalarea_phones_header, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * The methods must be called before any other method of the class to allow injections in the right order
     */
    private void init_() {
        // This instance's notifier is made current only long enough to register this view, then
        // the previous one is restored for other objects under construction.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Runs after inflation. Each id must exist in the header layout, or the field stays null and
     * bind fails on it.
     */
    public void onViewChanged(HasViews hasViews) {
        txtName = (TextView) hasViews.internalFindViewById(R.id.txtName);
        ivIcon = (ImageView) hasViews.internalFindViewById(R.id.iv_icon);
        root = (ViewGroup) hasViews.internalFindViewById(R.id.root);
    }

}
