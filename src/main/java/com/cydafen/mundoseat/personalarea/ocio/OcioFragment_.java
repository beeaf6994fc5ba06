/*
 * Extends OcioFragment to create its collaborators, inflate ocio_fragment and bind its views. In
 * onCreate, with this fragment's notifier installed, init_ registers the fragment and obtains the
 * prefs bridge, the shared presenter and a MenuAdapter_, all tied to the host activity.
 * onCreateView inflates the default layout unless the superclass supplies a view. onViewCreated
 * then fires the notifier, so onViewChanged finds the list, the image and three text views, routes
 * tvClub taps to openEmail and calls the no-argument onViewCreated. onDestroyView clears those
 * references so the next view binds from scratch.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefsBridge_;
import com.cydafen.mundoseat.personalarea.menu.MenuAdapter_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OcioFragment_ extends OcioFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null before onCreateView and after onDestroyView, and every lookup made
        // then gives null.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The default layout is used only when the superclass returns no view, and
            // attachToRoot is false because the framework attaches it.
            contentView_ = inflater.inflate(R.layout.ocio_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        recyclerView = null;
        ivOcio = null;
        tvName = null;
        tvContent = null;
        tvClub = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These collaborators need the host activity, which is available because onCreate runs
        // after the fragment is attached.
        prefs = SharedPrefsBridge_.getInstance_(this.getActivity(), this);
        // OcioPresenter_ hands out one shared instance, so every caller gets the same presenter
        // object.
        presenter = OcioPresenter_.getInstance_(this.getActivity());
        // The adapter field is filled with a MenuAdapter_ built with this fragment as its root.
        adapter = MenuAdapter_.getInstance_(this.getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OcioFragment_.FragmentBuilder_ builder() {
        return new OcioFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = hasViews.internalFindViewById(R.id.recyclerView);
        ivOcio = hasViews.internalFindViewById(R.id.iv_ocio);
        tvName = hasViews.internalFindViewById(R.id.tv_name);
        tvContent = hasViews.internalFindViewById(R.id.tv_content);
        tvClub = hasViews.internalFindViewById(R.id.tv_club);
        if (tvClub != null) {
            tvClub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openEmail();
                }
            });
        }
        // This runs after all fields and the click listener are set, so the hook can use them. It
        // is the subclass's no-argument overload, not a recursive call to the lifecycle method.
        onViewCreated();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<OcioFragment_.FragmentBuilder_, OcioFragment> {

        @Override
        public OcioFragment build() {
            OcioFragment_ fragment_ = new OcioFragment_();
            // The arguments are attached before the fragment is returned, so onCreate can read
            // them.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
