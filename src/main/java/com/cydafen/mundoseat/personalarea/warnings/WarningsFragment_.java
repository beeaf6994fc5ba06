/*
 * Subclass that injects the preferences, adapter and presenter, inflates the list layout and binds
 * its views. onCreate makes its own notifier current so init_ registers the fragment.
 * onViewCreated then notifies it, and onViewChanged binds progressBar and recyclerView before
 * calling init. onDestroyView clears the view references, and the nested builder creates instances
 * carrying its arguments.
 */
package com.cydafen.mundoseat.personalarea.warnings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.PDFListAdapter_;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WarningsFragment_
    extends WarningsFragment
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

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, there is no view, so every lookup gives
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout itself only when the superclass supplied no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_list_without_margin, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references keeps the fields pointing only at views of the current view
        // lifecycle; the next onViewChanged binds them again.
        contentView_ = null;
        progressBar = null;
        recyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        prefs = new SharedPrefs_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        adapter = PDFListAdapter_.getInstance_(getActivity(), this);
        // WarningsPresenter_ keeps one static instance, so every fragment shares the same
        // presenter, and init repoints it at the newest fragment.
        presenter = WarningsPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerView));
        // Runs on every view creation, so each recreated view triggers a fresh warnings request.
        init();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<WarningsFragment_.FragmentBuilder_, WarningsFragment>
    {


        @Override
        public WarningsFragment build() {
            WarningsFragment_ fragment_ = new WarningsFragment_();
            // args are those collected by the builder; WarningsActivity builds with none added.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
