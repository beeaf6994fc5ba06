/*
 * Sets up MenusCategoryButtonFragment. In onCreate it creates prefs, registers on its own notifier
 * and reads the menu argument, all before the parent's onCreate. onCreateView keeps the root view,
 * and onViewCreated fires the notifier so onViewChanged wires both buttons and calls init().
 * FragmentBuilder_ stores the menu under the same key that injectFragmentArguments_ reads.
 */
package com.cydafen.mundoseat.personalarea.menus.categorybutton;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.MenusMenu;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenusCategoryButtonFragment_
    extends MenusCategoryButtonFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Key shared by the builder's menu() and injectFragmentArguments_.
     */
    public final static String MENU_ARG = "menu";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier makes the static registration in init_ target this fragment's
        // notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // No root view exists before onCreateView or after onDestroyView, so lookups return null
        // then.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates fragment_list_menus, unattached to the container, only when the parent supplied
        // no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_list_menus, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        prefs = new SharedPrefs_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MenusCategoryButtonFragment_.FragmentBuilder_ builder() {
        return new MenusCategoryButtonFragment_.FragmentBuilder_();
    }

    @Override
    public<T >T getBean(Class<T> clazz) {
        // Returns null for any class not stored by putBean.
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_timechefButton = hasViews.internalFindViewById(R.id.timechefButton);
        View view_sodexoButton = hasViews.internalFindViewById(R.id.sodexoButton);
        // Each listener is attached only if the layout holds that id, so a missing button is
        // skipped instead of crashing.
        if (view_timechefButton!= null) {
            view_timechefButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MenusCategoryButtonFragment_.this.onTimechefButtonClick();
                }

            }
            );
        }
        if (view_sodexoButton!= null) {
            view_sodexoButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MenusCategoryButtonFragment_.this.onSodexoButtonClick();
                }

            }
            );
        }
        // init() runs after both listeners are set, and prefs already exist from onCreate.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(MENU_ARG)) {
                // Without a menu key the field keeps its previous value.
                menu = ((MenusMenu) args_.getParcelable(MENU_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MenusCategoryButtonFragment_.FragmentBuilder_ , MenusCategoryButtonFragment >
    {


        @Override
        public MenusCategoryButtonFragment build() {
            MenusCategoryButtonFragment_ fragment_ = new MenusCategoryButtonFragment_();
            // The args filled by menu() become the fragment's arguments, read back in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public MenusCategoryButtonFragment_.FragmentBuilder_ menu(MenusMenu menu) {
            args.putParcelable(MENU_ARG, menu);
            return this;
        }

    }

}
