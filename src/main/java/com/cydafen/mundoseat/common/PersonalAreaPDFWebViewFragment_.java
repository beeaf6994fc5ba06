/*
 * Fills in PersonalAreaPDFWebViewFragment with its argument, its views and its threading. The
 * builder stores the PDF URL in the arguments, and onCreate copies it into pdfUrl. onCreateView
 * then supplies the layout, and onViewCreated triggers onViewChanged. That callback binds the
 * photo view, both page buttons, the button row and the progress bar, wires the buttons to
 * onPrePage and onNextPage, and finally calls init(). downloadPdf runs the parent's download on a
 * background executor, and onDownloaded runs the parent's handler on the main thread.
 */
package com.cydafen.mundoseat.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cydafen.mundoseat.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonalAreaPDFWebViewFragment_
    extends PersonalAreaPDFWebViewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public static final String PDF_URL_ARG = "pdfUrl";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier becomes the current one, so the registration inside init_
        // attaches this fragment to onViewChangedNotifier_. The previous notifier is restored
        // right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so pdfUrl already holds the argument while the parent's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view to search, so every lookup
        // yields null and onViewChanged skips the button listeners.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent wins; the layout below is inflated only when the parent
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_personalarea_pdfview, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every reference into the destroyed view hierarchy; the next onCreateView and
        // onViewChanged bind them again.
        contentView_ = null;
        imageViewPdf = null;
        prePageButton = null;
        nextPageButton = null;
        rlButtons = null;
        progressBar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on the listener registered in init_, which is this fragment, so
        // views are bound only after the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Typical use: builder().pdfUrl(url).build() returns a fragment whose arguments already hold
     * the URL.
     */
    public static PersonalAreaPDFWebViewFragment_.FragmentBuilder_ builder() {
        return new PersonalAreaPDFWebViewFragment_.FragmentBuilder_();
    }

    @Override
    public<T> T getBean(Class<T> clazz) {
        // Unchecked cast of whatever was stored under that class; a class with no stored bean
        // gives null.
        return((T) beans_.get(clazz));
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the type the parent's field expects, so a view of another type
        // under that id throws ClassCastException.
        imageViewPdf = ((PhotoView) hasViews.internalFindViewById(R.id.imageViewPdf));
        prePageButton = ((FloatingActionButton) hasViews.internalFindViewById(R.id.prePageButton));
        nextPageButton = ((FloatingActionButton) hasViews.internalFindViewById(R.id.nextPageButton));
        rlButtons = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_buttons));
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        if (prePageButton!= null) {
            prePageButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PersonalAreaPDFWebViewFragment_.this.onPrePage();
                }

            });
        }
        if (nextPageButton!= null) {
            nextPageButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PersonalAreaPDFWebViewFragment_.this.onNextPage();
                }

            });
        }
        // Called last, so the parent's init sees every view and listener already in place.
        init();
    }

    @Override
    void onDownloaded(final boolean downloaded) {
        // Whichever thread calls this, super.onDownloaded is queued on the main thread with no
        // delay.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                PersonalAreaPDFWebViewFragment_.super.onDownloaded(downloaded);
            }

        }
        , 0L);
    }

    @Override
    void downloadPdf() {
        // Task with empty id, zero delay and empty serial: super.downloadPdf runs off the calling
        // thread, and this method returns at once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    PersonalAreaPDFWebViewFragment_.super.downloadPdf();
                } catch (final Throwable e) {
                    // Any Throwable, errors included, is passed to the process's default
                    // uncaught-exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // When the key is absent, pdfUrl keeps its current value; a key stored with null sets
            // pdfUrl to null.
            if (args_.containsKey(PDF_URL_ARG)) {
                pdfUrl = args_.getString(PDF_URL_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PersonalAreaPDFWebViewFragment_.FragmentBuilder_, PersonalAreaPDFWebViewFragment>
    {

        @Override
        public PersonalAreaPDFWebViewFragment build() {
            PersonalAreaPDFWebViewFragment_ fragment_ = new PersonalAreaPDFWebViewFragment_();
            // The builder's args bundle becomes the arguments that injectFragmentArguments_ reads
            // in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Writes under PDF_URL_ARG, the same key injectFragmentArguments_ reads back.
         */
        public PersonalAreaPDFWebViewFragment_.FragmentBuilder_ pdfUrl(String pdfUrl) {
            args.putString(PDF_URL_ARG, pdfUrl);
            return this;
        }

    }

}
