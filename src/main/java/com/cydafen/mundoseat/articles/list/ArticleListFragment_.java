/*
 * Extends ArticleListFragment to supply its fragment arguments, collaborators and views, and to
 * run selected superclass methods on the main thread or on AndroidAnnotations' background
 * executor. onCreate installs this fragment's own view-change notifier while init_ registers the
 * fragment, reads the links and articleId arguments and obtains the adapter and web-service
 * callers, then restores the previous notifier. onCreateView keeps the superclass view or inflates
 * fragment_article_list, and onViewCreated triggers onViewChanged, which looks up the list,
 * progress bar and swipe layout, sets the item click handler and then calls init(). onDestroyView
 * drops those references. The nested builder packs arguments into a Bundle that
 * injectFragmentArguments_ later reads back.
 */
package com.cydafen.mundoseat.articles.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.ArticleToolsRow;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerCategory_;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.cydafen.mundoseat.webservice.model.Article;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class ArticleListFragment_
  extends ArticleListFragment
  implements BeanHolder, HasViews, OnViewChangedListener
{
  public final static String ARTICLE_ID_ARG = "articleId";
  public final static String LINKS_ARG = "links";
  public final static String EXTRA_FILTERS_EXTRA = "extraFilters";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object> ();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The registration made inside init_ lands on onViewChangedNotifier_ only because it is the
    // current notifier at that moment; restoring the previous one afterwards keeps other
    // components' registrations on their own notifiers.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View > T internalFindViewById(int id) {
    // contentView_ is null before onCreateView and after onDestroyView, so lookups in those
    // windows return null instead of throwing.
    View view = contentView_;
    if (view == null) {
      return null;
    }
    return ((T) view.findViewById(id));
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Inflation happens only when the superclass supplies no view; attachToRoot is false because
    // the fragment manager attaches the returned view itself.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_article_list, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the view fields stops the fragment from holding a destroyed hierarchy; the next
    // onCreateView and onViewCreated fill them again.
    contentView_ = null;
    articlesListView = null;
    progressBarLyt = null;
    swipeRefreshLyt = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
    // Collaborators are fetched with the activity attached at onCreate time, before any view
    // exists.
    adapter = ArticleAdapter_.getInstance_(getActivity(), this);
    wsCaller = WSCaller_.getInstance_(getActivity());
    wsCallerCategory = WSCallerCategory_.getInstance_(getActivity());
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This calls onViewChanged on every listener registered in init_, which here is this fragment,
    // passing it as the HasViews source.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static ArticleListFragment_.FragmentBuilder_ builder() {
    return new ArticleListFragment_.FragmentBuilder_();
  }

  public <T >T getBean(Class<T> beanClass) {
    // Returns null for a class never passed to putBean; the cast is unchecked.
    return ((T) beans_.get(beanClass));
  }

  public<T >void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup yields null if the layout has no view with that id, which is why the click
    // handler is set only for a non-null list.
    articlesListView = ((ListView) hasViews.internalFindViewById(R.id.articlesListView));
    progressBarLyt = hasViews.internalFindViewById(R.id.progressBarLyt);
    swipeRefreshLyt = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipeRefreshLyt));
    if (articlesListView!= null) {
      articlesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The clicked position is resolved to its Article through the list's own adapter, so
          // every adapter item must be an Article for this cast to hold.
          ArticleListFragment_.this.articlesListViewItemClicked(((Article) parent.getAdapter().getItem(position)));
        }

      }
      );
    }
    // init() runs only after the view fields are bound, and again each time a new view is created.
    init();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    // Without arguments, or without a given key, the matching field keeps whatever value it
    // already had.
    if (args_!= null) {
      if (args_.containsKey(LINKS_ARG)) {
        // Parcels.unwrap reverses the Parcels.wrap done in the builder's links method.
        links = ((List<String> ) Parcels.unwrap(args_.getParcelable(LINKS_ARG)));
      }
      if (args_.containsKey(ARTICLE_ID_ARG)) {
        articleId = args_.getString(ARTICLE_ID_ARG);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results for request code 1120 are forwarded; any other code is passed to the superclass
    // alone.
    if (requestCode == 1120) {
      // A null intent or null extras is replaced by an empty Bundle, so onResult then receives a
      // null filter list rather than the call throwing.
      onResult(resultCode, ((((data == null)||(data.getExtras() == null))?(new Bundle()):data.getExtras())).getStringArrayList(EXTRA_FILTERS_EXTRA));
    }
  }

  @Override
  void checkDeepLink() {
    // The superclass call is handed to the main thread with zero delay, so the method may be
    // called from a background thread and still touch views.
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        ArticleListFragment_.super.checkDeepLink();
      }

    }
    , 0);
  }

  @Override
  void hideSwipeRefreshing() {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        ArticleListFragment_.super.hideSwipeRefreshing();
      }

    }
    , 0);
  }

  @Override
  void hideProgressBar() {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        ArticleListFragment_.super.hideProgressBar();
      }

    }
    , 0);
  }

  @Override
  void onGetAllArticlesListSuccess(final boolean isFirstCall) {
    // isFirstCall is captured as a final parameter so the queued task sees the value given at call
    // time.
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        ArticleListFragment_.super.onGetAllArticlesListSuccess(isFirstCall);
      }

    }
    , 0);
  }

  @Override
  void onGetAllArticlesListError() {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        ArticleListFragment_.super.onGetAllArticlesListError();
      }

    }
    , 0);
  }

  @Override
  void updateLikes(final String articleId, final boolean isLiked, final int numLikes) {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        ArticleListFragment_.super.updateLikes(articleId, isLiked, numLikes);
      }

    }
    , 0);
  }

  @Override
  public void refreshStoredList() {
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        ArticleListFragment_.super.refreshStoredList();
      }

    }
    , 0);
  }

  @Override
  void getMagazineES() {
    // The superclass work runs off the main thread; any Throwable is passed to the default
    // uncaught-exception handler rather than being lost inside the executor.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          ArticleListFragment_.super.getMagazineES();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    }
    );
  }

  @Override
  void getMagazineEN() {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          ArticleListFragment_.super.getMagazineEN();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    }
    );
  }

  @Override
  void getAllNewsLikesData(final boolean isSwipeRefresh) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          ArticleListFragment_.super.getAllNewsLikesData(isSwipeRefresh);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    }
    );
  }

  @Override
  void getAllArticlesList(final int page, final boolean isSwipeRefresh) {
    // page and isSwipeRefresh are captured here, so each queued fetch uses the values from its own
    // call.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          ArticleListFragment_.super.getAllArticlesList(page, isSwipeRefresh);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    }
    );
  }

  @Override
  void saveArticleToOffline() {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          ArticleListFragment_.super.saveArticleToOffline();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    }
    );
  }

  @Override
  void saveImage() {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          ArticleListFragment_.super.saveImage();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    }
    );
  }

  @Override
  public void onThumbClicked(final ArticleToolsRow.ArticleData article, final boolean isLiked, final int numLikes) {
    // Although public and called from the ThumbListener contract, the like handling runs in the
    // background, so the caller returns at once.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          ArticleListFragment_.super.onThumbClicked(article, isLiked, numLikes);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    }
    );
  }

  /**
   * Fills the inherited args Bundle through chained setters; build() turns it into fragment
   * arguments.
   */
  public static class FragmentBuilder_
      extends FragmentBuilder<ArticleListFragment_.FragmentBuilder_, ArticleListFragment> {


    @Override
    public ArticleListFragment build() {
      // Building this subclass rather than the plain fragment makes sure the argument injection
      // and view wiring above take place.
      ArticleListFragment_ fragment_ = new ArticleListFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public ArticleListFragment_.FragmentBuilder_ links(List<String> links) {
      args.putParcelable(LINKS_ARG, Parcels.wrap(links));
      return this;
    }

    public ArticleListFragment_.FragmentBuilder_ articleId(String articleId) {
      args.putString(ARTICLE_ID_ARG, articleId);
      return this;
    }

  }

}
