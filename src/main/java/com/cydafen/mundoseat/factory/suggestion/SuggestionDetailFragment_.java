/*
 * Lifecycle wiring for the suggestion screen. onCreate installs this instance's view notifier
 * while init_ registers the fragment as its listener and fetches the shared presenter.
 * onCreateView inflates the layout when the superclass returns none. onViewCreated then fires the
 * notifier, so onViewChanged binds etDesc, attaches the email button click and calls init, which
 * hands the fragment to the presenter. onDestroyView drops the view references again.
 */
package com.cydafen.mundoseat.factory.suggestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SuggestionDetailFragment_
    extends SuggestionDetailFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = (new HashMap<Class<?> , Object>());
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is swapped out and restored afterwards, so the registration inside
        // init_ targets this fragment's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, since lookups go through the
        // stored content view.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_factory_suggestion_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing etDesc as well keeps the fragment from holding the destroyed view's text field.
        etDesc = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = SuggestionPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public<T >T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etDesc = hasViews.internalFindViewById(R.id.etDesc);
        View _view = hasViews.internalFindViewById(R.id.emailBtn);
        // If the layout has no emailBtn, no click handler is attached, but init still runs.
        if (_view!= null) {
            _view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onEmailClick();
                }

            }
            );
        }
        // Runs last so the presenter receives the view only once etDesc is bound; onResume, which
        // subscribes the presenter, comes after this.
        init();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SuggestionDetailFragment>
    {


        @Override
        public SuggestionDetailFragment build() {
            SuggestionDetailFragment_ fragment_ = new SuggestionDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
