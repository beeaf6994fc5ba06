/*
 * Subclass of WorkCalendarFragment that creates its preferences, adapter and presenter in
 * onCreate, keeps the inflated content view, and binds views once the view is created.
 * onViewCreated notifies the listener registered during onCreate, and onViewChanged assigns
 * progressBar and recyclerView and then calls init. onDestroyView drops the view references.
 * builder returns a FragmentBuilder_ that makes new instances carrying its arguments.
 */
package com.cydafen.mundoseat.personalarea.workcalendar;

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

public final class WorkCalendarFragment_
    extends WorkCalendarFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier around init_ makes the registration inside init_
        // land on it; the caller's notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null)?null:((T)(contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the superclass returns no view, the list layout is inflated without attaching it to
        // the container. The view is kept so that internalFindViewById can search it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_list_without_margin, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, internalFindViewById returns null and no view is held until the next
        // onCreateView.
        contentView_ = null;
        progressBar = null;
        recyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        prefs = new SharedPrefs_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        adapter = PDFListAdapter_.getInstance_(getActivity(), this);
        // The presenter is one shared instance, so it is the same object across fragment
        // instances; init later points it at this fragment through setView.
        presenter = WorkCalendarPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static WorkCalendarFragment_.FragmentBuilder_ builder() {
        return new WorkCalendarFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return ((T)(beans_.get(clazz)));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        recyclerView = hasViews.internalFindViewById(R.id.recyclerView);
        init();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<WorkCalendarFragment_.FragmentBuilder_, WorkCalendarFragment>
    {


        @Override
        public WorkCalendarFragment build() {
            WorkCalendarFragment_ fragment_ = new WorkCalendarFragment_();
            // The builder's arguments become the fragment's arguments, so they stay with it if the
            // fragment manager re-creates it.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
