/*
 * Drives the select-children step of an invite: bindView attaches the view, fills its labels,
 * marks every shareable album as selected and subscribes to child, save and back clicks.
 * selectedIds is the shared state: the toggle listener edits it, and each save click reads it to
 * build relationships through RelationshipCreator. RelationshipSaver then stores those
 * relationships in the relationships field and saves them. SaveErrorHandler or onSaveSuccess then
 * hides the loading state, and either reports the failure or opens the confirmation. The static
 * accessors give these helper classes in the package access to private state.
 */
package com.elnevex.android.feature.invite.selectchildren;

import ak.t_2;

import app.albums.usecase.SelectableAlbumsUseCase;

import app.base.BasePresenter;

import bk.n_2;

import cj.o_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.Relationship;

import app.errors.ErrorFilter;

import invite.relationship.InviteInteractor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ok.l_2;
import ok.m_2;

import app.albums.AlbumRepository;

public final class SelectChildrenPresenter extends BasePresenter {
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final InviteInteractor inviteUserUseCase;
  private final SelectableAlbumsUseCase selectableAlbumsUseCase;
  private final AlbumRepository albumRepository;
  private final ErrorFilter networkErrorView;
  private final String email;
  private final String inviteeName;
  /**
   * Holds the ids of the albums currently chosen. It starts empty, loadAlbumIds fills it, and only
   * ChildToggleListener changes it afterwards. Duplicate ids collapse, so a toggle is a plain add
   * or remove.
   */
  private final HashSet selectedIds;
  /**
   * Unset until a save click reaches RelationshipSaver, which stores the list before starting the
   * save. onSaveSuccess reads it afterwards and so gets the list that was just sent.
   */
  private List relationships;

  public SelectChildrenPresenter(
      q_2 uiScheduler,
      q_2 ioScheduler,
      InviteInteractor inviteUserUseCase,
      SelectableAlbumsUseCase selectableAlbumsUseCase,
      AlbumRepository albumRepository,
      ErrorFilter networkErrorView,
      String email,
      String inviteeName
  ) {
    l_2.f(uiScheduler, "uiScheduler");
    l_2.f(ioScheduler, "ioScheduler");
    l_2.f(inviteUserUseCase, "inviteUserUseCase");
    l_2.f(selectableAlbumsUseCase, "selectableAlbumsUseCase");
    l_2.f(albumRepository, "albumRepository");
    l_2.f(networkErrorView, "networkErrorView");
    l_2.f(email, "email");
    l_2.f(inviteeName, "inviteeName");
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.inviteUserUseCase = inviteUserUseCase;
    this.selectableAlbumsUseCase = selectableAlbumsUseCase;
    this.albumRepository = albumRepository;
    this.networkErrorView = networkErrorView;
    this.email = email;
    this.inviteeName = inviteeName;
    this.selectedIds = new HashSet();
  }

  // Builds one relationship per selected album and saves them all together.
  private static final o_2 buildSaveFlow(
      SelectChildrenPresenter presenter,
      SelectChildrenPresenter.SelectChildrenView view,
      Object it
  ) {
    l_2.f(presenter, "this$0");
    l_2.f(view, "$view");
    l_2.f(it, "it");
    // selectedIds is read when each save click arrives, so only the albums selected at that moment
    // become relationships.
    cj.l_2 saveFlow = cj.l_2.D(presenter.selectedIds);
    // A new creator is made per click, so isPartnerChecked is read at save time for each id.
    nk.l_2 relationshipCreator = new RelationshipCreator(view, presenter);
    saveFlow = saveFlow.I((object) -> {
      return mapToRelationship(relationshipCreator, object);
    });
    saveFlow = saveFlow.e0().u().K(presenter.ioScheduler);
    nk.l_2 relationshipSaver = new RelationshipSaver(presenter);
    return saveFlow.u((object) -> {
      return flatMapSave(relationshipSaver, object);
    });
  }

  /**
   * Casting adapters: each one calls invoke on the given function object, and the first two cast
   * the result to the type their caller expects.
   */
  private static final Relationship mapToRelationship(nk.l_2 function, Object p0) {
    l_2.f(function, "$tmp0");
    l_2.f(p0, "p0");
    return (Relationship)function.invoke(p0);
  }

  private static final o_2 flatMapSave(nk.l_2 function, Object p0) {
    l_2.f(function, "$tmp0");
    l_2.f(p0, "p0");
    return (o_2)function.invoke(p0);
  }

  private static final void acceptSaveResult(nk.l_2 function, Object p0) {
    l_2.f(function, "$tmp0");
    function.invoke(p0);
  }

  /**
   * Runs for each successful save. Loading is hidden before navigating, and the confirmation gets
   * the stored list plus inviteeName rather than the email.
   */
  private static final void onSaveSuccess(
      SelectChildrenPresenter.SelectChildrenView view,
      SelectChildrenPresenter presenter,
      Object it
  ) {
    l_2.f(view, "$view");
    l_2.f(presenter, "this$0");
    view.hideLoading();
    List savedRelationships = presenter.relationships;
    if (savedRelationships == null) {
      l_2.s("relationships");
      savedRelationships = null;
    }

    view.openInviteConfirmation(savedRelationships, presenter.inviteeName);
  }

  private static final void onBackClicked(
      SelectChildrenPresenter.SelectChildrenView view,
      Object it
  ) {
    l_2.f(view, "$view");
    view.finish();
  }

  // Every shareable album starts out selected.
  private final void loadAlbumIds() {
    // The same album list feeds both the view and selectedIds. With three shareable albums,
    // selectedIds holds their three ids, or fewer if ids repeat.
    List albums = this.albumRepository.getShareableAlbums();
    ((SelectChildrenPresenter.SelectChildrenView)this.getView()).showChildren(this.selectableAlbumsUseCase.toSelectableAlbums(albums, true));
    Collection selected = (Collection)this.selectedIds;
    Iterable albumIterable = (Iterable)albums;
    Collection albumIds = (Collection)(new ArrayList(n_2.p(albumIterable, 10)));
    Iterator iterator = albumIterable.iterator();

    while(iterator.hasNext()) {
      Object item = iterator.next();
      Album album = (Album)item;
      albumIds.add(album.getAlbumIdValue());
    }

    // On the first bind this adds to an empty set. A second bindView call adds to the ids already
    // there rather than replacing them.
    selected.addAll(albumIds);
  }

  /**
   * These static accessors let RelationshipCreator, RelationshipSaver, SaveErrorHandler and
   * ChildToggleListener reach private fields; getSelectedIds returns the live set itself.
   */
  public static final String getEmail(SelectChildrenPresenter presenter) {
    return presenter.email;
  }

  public static final InviteInteractor getInviteUserUseCase(SelectChildrenPresenter presenter) {
    return presenter.inviteUserUseCase;
  }

  public static final String getInviteeName(SelectChildrenPresenter presenter) {
    return presenter.inviteeName;
  }

  public static final ErrorFilter getNetworkErrorView(SelectChildrenPresenter presenter) {
    return presenter.networkErrorView;
  }

  public static final HashSet getSelectedIds(SelectChildrenPresenter presenter) {
    return presenter.selectedIds;
  }

  public static final void setRelationships(SelectChildrenPresenter presenter, List relationships) {
    presenter.relationships = relationships;
  }

  /**
   * attachView runs first because loadAlbumIds reads the view back through getView().
   */
  public void bindView(SelectChildrenPresenter.SelectChildrenView view) {
    l_2.f(view, "view");
    super.attachView(view);
    // Each label uses inviteeName when it is non-empty and falls back to email otherwise, so an
    // invite without a name shows the email in the title, subtitle and partner text.
    view.setTitle(R.string.invite_select_children_title, this.inviteeName.length() > 0 ? this.inviteeName : this.email);
    view.setSubtitle(R.string.invite_select_children_subtitle, this.inviteeName.length() > 0 ? this.inviteeName : this.email);
    view.setPartnerText(R.string.permission_settings_is_a_partner_switch, this.inviteeName.length() > 0 ? this.inviteeName : this.email);
    this.loadAlbumIds();
    // Toggles a child and allows inviting only while at least one child is selected.
    final class ChildToggleListener extends m_2 implements nk.l_2 {
      /**
       * Example: with {a, b} selected, toggling a leaves {b}, sends (a, false) and enables invite;
       * toggling b then leaves an empty set and disables invite.
       */
      public final void toggleChild(String childId) {
        if (SelectChildrenPresenter.getSelectedIds(SelectChildrenPresenter.this).contains(childId)) {
          SelectChildrenPresenter.getSelectedIds(SelectChildrenPresenter.this).remove(childId);
        } else {
          SelectChildrenPresenter.getSelectedIds(SelectChildrenPresenter.this).add(childId);
        }

        // The view is told the set's state after the change, so its selection mark follows
        // selectedIds rather than the click itself.
        view.updateChildSelection(childId, SelectChildrenPresenter.getSelectedIds(SelectChildrenPresenter.this).contains(childId));
        if (SelectChildrenPresenter.getSelectedIds(SelectChildrenPresenter.this).isEmpty()) {
          view.disableInvite();
        } else {
          view.enableInvite();
        }

      }

      @Override
      public Object invoke(Object child) {
        toggleChild((String) child);
        return t_2.a;
      }

      ChildToggleListener() {
        super(1);
      }
    }

    nk.l_2 toggleListener = new ChildToggleListener();
    cj.l_2 clicks = view.childClicks();
    gj.b_2 disposable = clicks.S((object) -> {
      acceptSelection(toggleListener, object);
    });
    l_2.e(disposable, "subscribe(...)");
    // Each subscription is handed to addDisposable so the presenter keeps hold of it.
    this.addDisposable(disposable);
    SelectChildrenPresenter presenter = this;
    // showLoading runs for every save click before buildSaveFlow, so each outcome must hide it;
    // onSaveSuccess and SaveErrorHandler both call hideLoading.
    final cj.l_2 saveFlow = view.saveClicks().o((object) -> {
      onShowLoading(view, object);
    }).u((object) -> {
      return buildSaveFlow(presenter, view, object);
    }).K(this.uiScheduler);
    // Failures go to SaveErrorHandler through the lambda given to m; the subscriber below calls
    // onSaveSuccess.
    nk.l_2 errorHandler = new SaveErrorHandler(view, this);
    clicks = saveFlow.m((object) -> {
      acceptSaveResult(errorHandler, object);
    }).M();
    disposable = clicks.S((object) -> {
      onSaveSuccess(view, presenter, object);
    });
    l_2.e(disposable, "subscribe(...)");
    this.addDisposable(disposable);
    clicks = view.backClicks();
    disposable = clicks.S((object) -> {
      onBackClicked(view, object);
    });
    l_2.e(disposable, "subscribe(...)");
    this.addDisposable(disposable);
  }

  private static final void acceptSelection(nk.l_2 function, Object p0) {
    l_2.f(function, "$tmp0");
    function.invoke(p0);
  }

  private static final void onShowLoading(
      SelectChildrenPresenter.SelectChildrenView view,
      Object it
  ) {
    l_2.f(view, "$view");
    view.showLoading();
  }

  /**
   * The screen contract the presenter drives. childClicks must emit String album ids, because
   * ChildToggleListener casts each item to String. Items from saveClicks and backClicks serve only
   * as triggers, and their values are ignored.
   */
  public interface SelectChildrenView {
    void showChildren(List albums);

    void updateChildSelection(String childId, boolean selected);

    void enableInvite();

    void disableInvite();

    void openInviteConfirmation(List relationships, String inviteeName);

    void finish();

    cj.l_2 saveClicks();

    cj.l_2 childClicks();

    /**
     * Read for each selected id as its relationship is built, so the switch state at save time
     * decides the relationship kind.
     */
    boolean isPartnerChecked();

    void showLoading();

    void hideLoading();

    cj.l_2 backClicks();

    void setPartnerText(int textResId, String name);

    void setTitle(int textResId, String name);

    void setSubtitle(int textResId, String name);

    void showServerError();
  }
}
