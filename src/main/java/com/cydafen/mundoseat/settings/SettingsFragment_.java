/*
 * Connects the settings screen to SettingsFragment. It reads the links and deepLink arguments,
 * builds the shared preferences, finds the three entry views and the version label, wires each
 * entry to its handler, and then calls init(). In onCreate the fragment's own notifier is made
 * current while init_ registers the listener. onCreateView keeps the root view, onViewCreated
 * fires the notifier, and onViewChanged looks the views up inside that root. onDestroyView clears
 * the root and the view fields, and the next onViewCreated binds them again. FragmentBuilder_
 * packs both arguments into the bundle that injectFragmentArguments_ reads back.
 */
package com.cydafen.mundoseat.settings;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.view.ItemEntryView_;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the settings entries, the version label and their clicks to SettingsFragment, reads the
 * links and deepLink arguments, and calls init() once the views are bound.
 */
public final class SettingsFragment_
    extends SettingsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The builder methods write these argument keys and injectFragmentArguments_ reads them, so
     * both sides must use the same strings.
     */
    public final static String DEEP_LINK_ARG = "deepLink";
    public final static String LINKS_ARG = "links";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, registerOnViewChangedListener in init_ attaches this
        // fragment to it; the earlier notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This runs before super.onCreate, so prefs, links and deepLink are already set when the
        // base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, no root exists, so every lookup yields
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The base class may supply its own root. fragment_settings is inflated only when the base
        // class returns null, and it is not attached because the container adds it.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_settings, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are cleared so the fragment keeps no references to a destroyed view tree
        // while it has no view.
        contentView_ = null;
        itemPush = null;
        itemTerms = null;
        itemPrivacy = null;
        versionApp = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is the context here; during onCreate the fragment is attached, so it has
        // an activity.
        prefs = new SharedPrefs_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notification comes after super.onViewCreated, with contentView_ already set by
        // onCreateView, so onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SettingsFragment_.FragmentBuilder_ builder() {
        return new SettingsFragment_.FragmentBuilder_();
    }

    @Override
    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these stays null when the layout has no view with that id.
        itemPush = hasViews.internalFindViewById(R.id.itemPush);
        itemTerms = hasViews.internalFindViewById(R.id.itemTerms);
        itemPrivacy = hasViews.internalFindViewById(R.id.itemPrivacy);
        versionApp = ((TextView) hasViews.internalFindViewById(R.id.versionApp));
        // A listener is set only on entries that were found, so a missing entry is skipped rather
        // than causing a crash.
        if (itemPush!= null) {
            itemPush.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.showPushSettings();
                }
            }
            );
        }
        if (itemTerms!= null) {
            itemTerms.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.showTersmOfUseConditions();
                }
            }
            );
        }
        if (itemPrivacy!= null) {
            itemPrivacy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.showPrivacyConditions();
                }
            }
            );
        }
        // init() runs after the four fields and the listeners are assigned, and again each time a
        // new view is created for this fragment.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(LINKS_ARG)) {
                // links was stored wrapped by Parceler, so it is unwrapped back to a List<String>.
                // A missing key leaves links unchanged.
                links = ((List<String> ) org.parceler.Parcels.unwrap(args_.getParcelable(LINKS_ARG)));
            }
            if (args_.containsKey(DEEP_LINK_ARG)) {
                // Uri is Parcelable, so it is read directly with no unwrapping.
                deepLink = ((Uri) args_.getParcelable(DEEP_LINK_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SettingsFragment_.FragmentBuilder_ , SettingsFragment >
    {

        @Override
        public SettingsFragment build() {
            SettingsFragment_ fragment_ = new SettingsFragment_();
            // The builder's bundle becomes the fragment's arguments, which
            // injectFragmentArguments_ reads during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public SettingsFragment_.FragmentBuilder_ links(List<String> links) {
            // A List<String> is not Parcelable by itself, so it is wrapped with Parceler, and the
            // reader in injectFragmentArguments_ must unwrap it.
            args.putParcelable(LINKS_ARG, org.parceler.Parcels.wrap(links));
            return this;
        }

        public SettingsFragment_.FragmentBuilder_ deepLink(Uri deepLink) {
            args.putParcelable(DEEP_LINK_ARG, deepLink);
            return this;
        }
    }

}
