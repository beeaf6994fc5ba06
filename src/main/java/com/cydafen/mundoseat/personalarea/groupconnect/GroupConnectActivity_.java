/*
 * Connects GroupConnectActivity to the AndroidAnnotations view binding and provides an intent
 * builder that launches it. onCreate installs this activity's notifier and registers the activity
 * on it before super.onCreate. After that, each setContentView overload notifies it once the
 * content is set. onViewChanged then finds the toolbar views, attaches the back-button click, and
 * calls onViewInit and then init. getBean and putBean keep a per-activity map keyed by class.
 */
package com.cydafen.mundoseat.personalarea.groupconnect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GroupConnectActivity_
    extends GroupConnectActivity
    implements HasViews, OnViewChangedListener, BeanHolder
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // super.onCreate runs while this notifier is still installed, so any listener registered
        // during that call also attaches here. The previous notifier is restored afterwards.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the content is set. Setting a layout a second time
        // runs onViewChanged again, and with it init, which replaces the fragment again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static GroupConnectActivity_.IntentBuilder_ intent(Context context) {
        return new GroupConnectActivity_.IntentBuilder_(context);
    }

    public static GroupConnectActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new GroupConnectActivity_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never passed to putBean. A second putBean for the same
        // class replaces the first bean.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbar_title);
        actionBar = (Toolbar) hasViews.internalFindViewById(R.id.actionBar);
        actionBarMenuLogoImg = (ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg);
        btnBack = (ImageView) hasViews.internalFindViewById(R.id.btnBack);
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        // Only btnBack is null-checked before use. The other fields are stored even when the
        // layout lacks their ids.
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    GroupConnectActivity_.this.onBackClick();
                }

            }
            );
        }
        // onViewInit is called before init, which sets the title and the fragment.
        onViewInit();
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GroupConnectActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GroupConnectActivity_.class);
        }

        /**
         * The intent is built from the fragment's activity, which getActivity() returns as null
         * for a detached fragment. The fragment is kept so that results are routed to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), GroupConnectActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
