/*
 * Subclass that wires the fragment's annotations. onCreate registers it as a view-change listener
 * and creates the adapter and the shared presenter. onCreateView inflates the layout itself when
 * the parent returns no view, and onViewCreated fires the notifier so onViewChanged can bind
 * recyclerView and run init. onDestroyView clears the view references, and a builder creates
 * instances carrying arguments.
 */
package com.cydafen.mundoseat.personalarea.phones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InterestPhonesFragment_
    extends InterestPhonesFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with the current notifier, so this fragment's notifier is installed
        // first and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The content view is null before onCreateView and after onDestroyView, so lookups at
        // those times find nothing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_personalarea_phones, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references keeps the fragment from holding a destroyed view tree. The
        // next onCreateView and onViewCreated bind them again.
        contentView_ = null;
        recyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each fragment gets a new adapter, while the presenter is a single instance for the app,
        // built from the application context.
        adapter = InterestPhonesAdapter_.getInstance_(getActivity(), this);
        presenter = InterestPhonesPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing here, after the view exists, makes init run every time a view is created,
        // including when the view is recreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> theClass) {
        return ((T) beans_.get(theClass));
    }

    @Override
    public <T> void putBean(Class<T> theClass, T bean) {
        beans_.put(theClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerView));
        init();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, InterestPhonesFragment>
    {


        @Override
        public InterestPhonesFragment build() {
            InterestPhonesFragment_ fragment_ = new InterestPhonesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
