/*
 * Extends the fragment with layout inflation, view binding and presenter injection. In onCreate it
 * registers itself on its own notifier and takes the shared presenter. onCreateView inflates the
 * layout when the superclass gives none. onViewCreated then fires onViewChanged, which binds the
 * fields and calls init, which starts loading. onDestroyView clears the view references, so each
 * later view creation binds again and reloads. FragmentBuilder_ creates instances and passes its
 * arguments to them.
 */
package com.cydafen.mundoseat.personalarea.seatcollection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SeatCollectionFragment_
    extends SeatCollectionFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped around init_ in the same way as in the activity, so registration
        // lands on this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // There is no view before onCreateView or after onDestroyView, so lookups then return
        // null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass is asked first. Only if it returns no view is the seat collection layout
        // inflated, without attaching it, because the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_personalarea_seat_collection, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references drops the destroyed view hierarchy. They stay null until
        // onViewChanged binds them again.
        contentView_ = null;
        articleImage = null;
        articleCategory = null;
        articleTitleText = null;
        articleContent = null;
        progressBar = null;
        txtHeader = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter is one shared instance, and getActivity is available here because onCreate
        // runs while the fragment is attached.
        presenter = SeatCollectionPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and init happen here, after the view exists, and again on each new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public<T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        articleImage = ((ImageView) hasViews.internalFindViewById(R.id.articleImage));
        articleCategory = ((TextView) hasViews.internalFindViewById(R.id.articleCategory));
        articleTitleText = ((TextView) hasViews.internalFindViewById(R.id.articleTitleText));
        articleContent = ((TextView) hasViews.internalFindViewById(R.id.articleContent));
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        txtHeader = ((TextView) hasViews.internalFindViewById(R.id.txtHeader));
        // init runs last so the presenter's callbacks find the views already bound.
        init();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SeatCollectionFragment_.FragmentBuilder_, SeatCollectionFragment>
    {


        @Override
        public SeatCollectionFragment build() {
            SeatCollectionFragment_ fragment_ = new SeatCollectionFragment_();
            // Arguments set on the builder become the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
