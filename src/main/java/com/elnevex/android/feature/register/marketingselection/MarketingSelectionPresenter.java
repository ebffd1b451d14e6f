/*
 * Coordinates the marketing-choice step of registration. bindView sets the title and subscribes to
 * three view streams, keeping each Disposable via addDisposable. The checkbox stream updates
 * marketingChecked. On a continue click, it shows the loader, tracks a stage and saves the
 * marketing preference through UserSettingsService. Next it fetches albums and passes them through
 * AlbumListFilter and InvitedChildrenHandler. Any failure goes to ErrorHandler. The back-press
 * stream finishes the view. Static accessors let those helper classes read and write the
 * presenter's private state.
 */
package com.elnevex.android.feature.register.marketingselection;

import app.albums.AlbumRepository;
import app.albums.UserSettingsService;
import app.base.BasePresenter;
import app.errors.ErrorFilter;
import app.tracking.stage.StageTracker;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.Stage;
import com.elnevex.network.retrofit.MarketingSignUpPreference;

import gj.Disposable;

import java.util.List;

import nk.Function1;

import ok.Intrinsics;

public final class MarketingSelectionPresenter extends BasePresenter {
  private final StageTracker stageTracker;

  private final UserSettingsService userRepository;

  private final AlbumRepository albumRepository;

  private final UserPreferences userPreferences;

  private final q_2 uiScheduler;

  private final q_2 ioScheduler;

  private final ErrorFilter networkErrorHandler;

  /**
   * Written only by MarketingCheckedConsumer from checkbox changes. It starts false until the
   * first change arrives.
   */
  private boolean marketingChecked;

  /**
   * May be null. It is not checked in the constructor, and InvitedChildrenHandler tests it before
   * use.
   */
  private final List invitedChildrenNames;

  public MarketingSelectionPresenter(StageTracker stageTracker,
      UserSettingsService userRepository, AlbumRepository albumRepository,
      UserPreferences userPreferences, q_2 uiScheduler, q_2 ioScheduler,
      ErrorFilter networkErrorView, List invitedChildrenNames) {
    super();
    Intrinsics.f(stageTracker, "stageTracker");
    Intrinsics.f(userRepository, "userRepository");
    Intrinsics.f(albumRepository, "albumRepository");
    Intrinsics.f(userPreferences, "userPreferences");
    Intrinsics.f(uiScheduler, "uiScheduler");
    Intrinsics.f(ioScheduler, "ioScheduler");
    Intrinsics.f(networkErrorView, "networkErrorView");
    this.stageTracker = stageTracker;
    this.userRepository = userRepository;
    this.albumRepository = albumRepository;
    this.userPreferences = userPreferences;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorHandler = networkErrorView;
    this.invitedChildrenNames = invitedChildrenNames;
  }

  private static final ObservableSource updateMarketingPreference(MarketingSelectionPresenter this$0,
      final MarketingSelectionView view, Object it) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f(view, "$view");
    Intrinsics.f(it, "it");
    // The request carries the negation of marketingChecked. For example, a ticked box (true) sends
    // false. The album load is chained after this call returns.
    return this$0.userRepository.updateMarketingSignUpPreference(new MarketingSignUpPreference(!this$0.marketingChecked)).u().u(o -> loadAlbums(this$0, view, o));
  }

  private static final ObservableSource loadAlbums(MarketingSelectionPresenter this$0,
      final MarketingSelectionView view, Object ignore) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f(view, "$view");
    Intrinsics.f(ignore, "ignore");
    // Albums are fetched and then moved to uiScheduler, because both handlers below touch the
    // view.
    l_2 albums = this$0.albumRepository.fetchAlbums().u().K(this$0.uiScheduler);
    Function1 albumListFilter = new AlbumListFilter(view);
    // AlbumListFilter's Boolean result decides here whether the list reaches
    // InvitedChildrenHandler.
    l_2 nonEmptyAlbums = albums.t(o -> testAlbums(albumListFilter, o));
    Function1 invitedChildrenHandler = new InvitedChildrenHandler(view, this$0);
    return nonEmptyAlbums.o(o -> onAlbumsLoaded(invitedChildrenHandler, o));
  }

  private static final boolean testAlbums(Function1 function, Object item) {
    Intrinsics.f(function, "$tmp0");
    Intrinsics.f(item, "p0");
    return (Boolean) function.invoke(item);
  }

  private static final void onAlbumsLoaded(Function1 function, Object item) {
    Intrinsics.f(function, "$tmp0");
    function.invoke(item);
  }

  private static final void handleError(Function1 function, Object item) {
    Intrinsics.f(function, "$tmp0");
    function.invoke(item);
  }

  private static final void finishView(MarketingSelectionView $view, Object $event) {
    Intrinsics.f($view, "$view");
    $view.finish();
  }

  /**
   * Static accessors for the private fields, called from the helper classes in this package.
   */
  public static final List getInvitedChildrenNames(MarketingSelectionPresenter $this) {
    return $this.invitedChildrenNames;
  }

  public static final ErrorFilter getNetworkErrorHandler(MarketingSelectionPresenter $this) {
    return $this.networkErrorHandler;
  }

  public static final UserPreferences getUserPreferences(MarketingSelectionPresenter $this) {
    return $this.userPreferences;
  }

  public static final void setMarketingChecked(MarketingSelectionPresenter $this,
      boolean checked) {
    $this.marketingChecked = checked;
  }

  private static final void onMarketingChecked(Function1 function, Object item) {
    Intrinsics.f(function, "$tmp0");
    function.invoke(item);
  }

  private static final void showLoading(MarketingSelectionView $view,
      Object object) {
    Intrinsics.f($view, "$view");
    $view.setLoadingVisible(true);
  }

  private static final void trackMarketingChoice(
      MarketingSelectionPresenter this$0, Object object) {
    Intrinsics.f(this$0, "this$0");
    this$0.stageTracker.trackStage(Stage.MARKETING_CHOICE_MADE);
  }

  public void bindView(MarketingSelectionView view) {
    Intrinsics.f(view, "view");
    super.attachView(view);
    view.showTitle(R.string.onboarding_marketing_title);
    l_2 marketingCheckedChanges = view.observeMarketingChecked();
    Function1 marketingCheckedConsumer = new MarketingCheckedConsumer(view, this);
    Disposable marketingDisposable = marketingCheckedChanges.S(o -> onMarketingChecked(marketingCheckedConsumer, o));
    Intrinsics.e(marketingDisposable, "subscribe(...)");
    addDisposable(marketingDisposable);
    // Step order for each continue click: show the loader and track the stage on the current
    // thread, then switch to ioScheduler for the network calls, then switch back to uiScheduler.
    l_2 continueFlow = view.continueClicks().o(o -> showLoading(view, o)).o(o -> trackMarketingChoice(this, o)).K(this.ioScheduler).u(o -> updateMarketingPreference(this, view, o)).K(this.uiScheduler);
    Function1 errorHandler = new ErrorHandler(view, this);
    // ErrorHandler receives failures from any step of the continue flow, including the preference
    // update and the album fetch.
    Disposable continueDisposable = continueFlow.m(o -> handleError(errorHandler, o)).M().R();
    Intrinsics.e(continueDisposable, "subscribe(...)");
    addDisposable(continueDisposable);
    // Back presses only finish the view. No preference is saved on this path.
    Disposable backPressDisposable = view.backPressEvents().S(o -> finishView(view, o));
    Intrinsics.e(backPressDisposable, "subscribe(...)");
    addDisposable(backPressDisposable);
  }

  /**
   * What the presenter needs from its screen. MarketingSelectionActivity implements it, and the
   * three stream methods are subscribed once in bindView.
   */
  public static abstract interface MarketingSelectionView {
    public abstract l_2 observeMarketingChecked();

    public abstract void setLoadingVisible(boolean visible);

    public abstract void openCreateChildName();

    public abstract void setMarketingChecked(boolean isChecked);

    public abstract void showTitle(int titleRes);

    public abstract void showServerError();

    public abstract l_2 backPressEvents();

    public abstract void showDatabaseError();

    public abstract void finish();

    public abstract void showInvitationAlert(List childrenNames);

    public abstract void openNavigation();

    public abstract l_2 continueClicks();
  }
}
