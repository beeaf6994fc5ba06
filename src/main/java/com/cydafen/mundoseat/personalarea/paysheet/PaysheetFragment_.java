/*
 * Fragment subclass that supplies the layout, binds views and triggers init. onCreate registers
 * this fragment with its own notifier and obtains the list adapter and the shared presenter.
 * onCreateView inflates fragment_list_without_margin unless the superclass already returned a
 * view. onViewCreated notifies, and onViewChanged then looks up the progress bar and list and
 * calls init. onDestroyView drops the view references so nothing touches a dead view until the
 * next onCreateView.
 */
package com.cydafen.mundoseat.personalarea.paysheet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.PDFListAdapter_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaysheetFragment_
    extends PaysheetFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so every lookup yields
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        contentView_ = view;
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_list_without_margin, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // adapter and presenter are kept, since they were obtained in onCreate rather than per
        // view.
        progressBar = null;
        recyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        adapter = PDFListAdapter_.getInstance_(getActivity(), this);
        // The presenter is a single static instance, so every paysheet fragment gets the same
        // object, and setView in init points it at the newest one.
        presenter = PaysheetPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PaysheetFragment_.FragmentBuilder_ builder() {
        return new PaysheetFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_ .get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerView));
        // init runs on each view creation, so a recreated view triggers a new fetch.
        init();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<PaysheetFragment_.FragmentBuilder_, PaysheetFragment>
    {

        @Override
        public PaysheetFragment build() {
            PaysheetFragment_ fragment_ = new PaysheetFragment_();
            // Arguments collected by the builder are attached before the fragment is handed out;
            // build always returns a new instance.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
