/*
 * Hosts the personal-area menu screen by adding setup, argument injection and view binding to
 * MenuFragment. In onCreate it registers itself on its own notifier and fills prefs, links,
 * deepLink, adapter and presenter, all before the parent's onCreate runs. onCreateView keeps the
 * root view, and onViewCreated fires the notifier so onViewChanged binds subMenuRecyclerView and
 * calls init(). checkDeepLink is moved to the UI thread and getCalendar to a background thread.
 */
package com.cydafen.mundoseat.personalarea.menu;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class MenuFragment_
    extends MenuFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Argument keys shared by FragmentBuilder_, which writes them, and injectFragmentArguments_,
     * which reads them; changing only one side loses the value.
     */
    public final static String DEEP_LINK_ARG = "deepLink";
    public final static String LINKS_ARG = "links";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration in init_ goes to whichever notifier is current, so this
        // fragment's notifier is swapped in first and the previous one restored after; init_ runs
        // before super.onCreate so the parent already sees the injected fields.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // No root view is held before onCreateView or after onDestroyView, so lookups return null
        // then.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The menu layout is inflated here, unattached to the container, only when the parent
        // built no view of its own.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_personalarea_main, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the root and recycler references stops them outliving the view while the
        // fragment stays on the back stack.
        contentView_ = null;
        subMenuRecyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        prefs = new SharedPrefs_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        adapter = com.cydafen.mundoseat.personalarea.menu.MenuAdapter_.getInstance_(getActivity(), this);
        presenter = com.cydafen.mundoseat.personalarea.menu.MenuPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so view lookup and init() run only once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MenuFragment_.FragmentBuilder_ builder() {
        return new MenuFragment_.FragmentBuilder_();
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
        subMenuRecyclerView = hasViews.internalFindViewById(R.id.subMenuRecyclerView);
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(LINKS_ARG)) {
                // The builder wraps the list with Parcels and it is unwrapped here; a missing key
                // leaves the field unchanged.
                links = ((List<String> ) org.parceler.Parcels.unwrap(args_.getParcelable(LINKS_ARG)));
            }
            if (args_.containsKey(DEEP_LINK_ARG)) {
                deepLink = ((Uri) args_.getParcelable(DEEP_LINK_ARG));
            }
        }
    }

    @Override
    void checkDeepLink() {
        // Runs the parent logic on the UI thread with zero delay, so callers on any thread can
        // invoke it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MenuFragment_.super.checkDeepLink();
            }

        }
        , 0);
    }

    @Override
    void getCalendar() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    // The parent's calendar fetch runs off the UI thread; any throwable is handed
                    // to the default uncaught exception handler instead of vanishing inside the
                    // executor.
                    MenuFragment_.super.getCalendar();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MenuFragment_.FragmentBuilder_ , MenuFragment >
    {


        @Override
        public MenuFragment build() {
            MenuFragment_ fragment_ = new MenuFragment_();
            // Arguments gathered by links() and deepLink() become the fragment's arguments, read
            // back in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public MenuFragment_.FragmentBuilder_ links(List<String> links) {
            args.putParcelable(LINKS_ARG, org.parceler.Parcels.wrap(links));
            return this;
        }

        public MenuFragment_.FragmentBuilder_ deepLink(Uri deepLink) {
            args.putParcelable(DEEP_LINK_ARG, deepLink);
            return this;
        }

    }

}
