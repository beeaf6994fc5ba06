/*
 * TransportFragment wired through AndroidAnnotations: onCreate reads the optional transport
 * argument, takes the shared TransportPresenter_ and registers for view-change callbacks;
 * onCreateView inflates the list layout, and onViewCreated fires onViewChanged, which binds the
 * progress bar, description and call-to-action container before calling init, so the data request
 * starts only once those views exist. onDestroyView clears the view references.
 */
package com.cydafen.mundoseat.personalarea.transport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.TransportMenu;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TransportFragment_
    extends TransportFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public static final String TRANSPORT_ARG = "transport";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier for init_ and super.onCreate keeps the registration
        // local to it; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Null before onCreateView and after onDestroyView.
        if (view == null) {
            return null;
        } else {
            return ((T) view.findViewById(id));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list layout is inflated only when the superclass returns no view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_list_transport, container, false);
        }
        contentView_ = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        progressBar = null;
        transportDescription = null;
        ctaContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // getActivity is available because onCreate runs after attachment; the presenter keeps
        // only that activity's application context.
        presenter = TransportPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TransportFragment_.FragmentBuilder_ builder() {
        return new TransportFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        transportDescription = ((TextView) hasViews.internalFindViewById(R.id.transportDescription));
        ctaContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.cta_container));
        // Called last so that init, which starts the request, finds all three views assigned.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Without the key, transport stays null; the builder call in TransportActivity never
            // sets it.
            if (args_.containsKey(TRANSPORT_ARG)) {
                transport = ((TransportMenu) args_.getParcelable(TRANSPORT_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TransportFragment>
    {


        @Override
        public TransportFragment build() {
            TransportFragment_ fragment_ = new TransportFragment_();
            // The bundle is kept as the fragment's arguments and read back in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ transport(TransportMenu transport) {
            args.putParcelable(TRANSPORT_ARG, transport);
            return this;
        }

    }

}
