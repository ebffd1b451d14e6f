/*
 * Drives the screen that edits one invited user's rights on one album. takeView fills the view's
 * labels and rows from the album's current PermissionRights, then subscribes to four view streams.
 * Row clicks flip one contributor right, and the partner switch swaps between parent rights and
 * all-on contributor rights, rebuilding the rows. A shared toggle of true finishes the screen.
 * Save clicks check for changes, show progress and save a Relationship built from the current
 * rights, then either close the screen or pass errors to ErrorCallback. Each handler replaces the
 * album's rights through setPermission, and change detection compares them with flags copied in
 * the constructor.
 */
package app.permissions;

import app.base.BasePresenter;
import app.errorreport.CrashlyticsLogger;
import app.errors.ErrorFilter;
import app.selection.SelectableItem;

import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.network.retrofit.PermissionRights;
import com.elnevex.network.retrofit.Relationship;

import invite.relationship.InviteInteractor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionsPresenter extends BasePresenter {
  private final InvitedUser invitedUser;
  private final InvitedUserAlbum invitedUserAlbum;
  private final boolean isNew;
  private final InviteInteractor editInvitationUseCase;
  private final cj.q_2 ioScheduler;
  private final cj.q_2 uiScheduler;
  private final ErrorFilter networkErrorView;
  /**
   * Reused across rebuilds: buildPermissionItems clears and refills this one list, and this same
   * instance is what setPermissionItems hands to the view.
   */
  private final ArrayList permissionItems;
  /**
   * Row keys that ItemToggleHandler compares clicked keys against; only the four contributor keys
   * change a right.
   */
  private final String seeContentKey;
  private final String addContentKey;
  private final String likeContentKey;
  private final String leaveCommentKey;
  private final String downloadContentKey;
  private final String inviteOthersKey;
  private final String editContentKey;
  private final String deleteChildKey;
  /**
   * A snapshot of the album's rights at construction, taken before any handler replaces them;
   * hasPermissionChanges compares the current rights against it.
   */
  private final boolean initialOwns;
  private final boolean initialCanFavourite;
  private final boolean initialCanComment;
  private final boolean initialCanUpload;
  private final boolean initialCanDownload;

  public PermissionsPresenter(
          InvitedUser invitedUser,
          InvitedUserAlbum invitedUserAlbum,
          boolean isNew,
          InviteInteractor editInvitationUseCase,
          cj.q_2 ioScheduler,
          cj.q_2 uiScheduler,
          ErrorFilter networkErrorView
  ) {
    Intrinsics.checkNotNullParameter(invitedUser, "invitedUser");
    Intrinsics.checkNotNullParameter(invitedUserAlbum, "invitedUserAlbum");
    Intrinsics.checkNotNullParameter(editInvitationUseCase, "editInvitationUseCase");
    Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
    Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
    Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
    this.invitedUser = invitedUser;
    this.invitedUserAlbum = invitedUserAlbum;
    this.isNew = isNew;
    this.editInvitationUseCase = editInvitationUseCase;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.networkErrorView = networkErrorView;
    this.permissionItems = new ArrayList();
    this.seeContentKey = "seeContent";
    this.addContentKey = "addContent";
    this.likeContentKey = "likeContent";
    this.leaveCommentKey = "leaveComment";
    this.downloadContentKey = "downloadContent";
    this.inviteOthersKey = "inviteOthers";
    this.editContentKey = "editContent";
    this.deleteChildKey = "deleteChild";
    this.initialOwns = invitedUserAlbum.getPermission().owns();
    this.initialCanFavourite = invitedUserAlbum.getPermission().canFavourite();
    this.initialCanComment = invitedUserAlbum.getPermission().canComment();
    this.initialCanUpload = invitedUserAlbum.getPermission().canUpload();
    this.initialCanDownload = invitedUserAlbum.getPermission().canDownload();
  }

  /**
   * Uses the rights current at save time. When those rights own the album, it builds a parent
   * relationship, which carries no individual flags; otherwise it builds a permission relationship
   * with the four flags. The nickname and relationship type are copied in both cases.
   */
  private final Relationship buildRelationship() {
    Relationship relationship;
    if (this.invitedUserAlbum.getPermission().owns()) {
      relationship = this.editInvitationUseCase.createEmailParentRelationship(this.invitedUser.getEmail(), this.invitedUser.getAlias(), this.invitedUserAlbum.getAlbumId());
    } else {
      // The flags go in the order upload, favourite, comment, download, which differs from the
      // favourite, comment, upload, download order taken by createPermissionRightsForContributor.
      relationship = this.editInvitationUseCase.createEmailPermissionRelationship(this.invitedUser.getEmail(), this.invitedUser.getAlias(), this.invitedUserAlbum.getAlbumId(), this.invitedUserAlbum.getPermission().canUpload(), this.invitedUserAlbum.getPermission().canFavourite(), this.invitedUserAlbum.getPermission().canComment(), this.invitedUserAlbum.getPermission().canDownload());
    }

    relationship.setNickname(this.invitedUser.getNickname());
    relationship.setRelationshipType(this.invitedUser.getRelationshipType());
    return relationship;
  }

  public void takeView(PermissionsView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view);
    // The title uses the album name, while the divider title and the switch label use the invited
    // user's display name.
    view.setTitle(R.string.permission_settings_title, invitedUserAlbum.getName());
    view.setDividerTitle(R.string.permission_settings_divider_title, invitedUser.getDisplayName());
    view.setSwitchLabel(R.string.permission_settings_is_a_partner_switch, invitedUser.getDisplayName());
    view.showPermissions();
    // The rows are built and pushed before any subscription, so the first list shown matches the
    // rights at attach time.
    buildPermissionItems();
    view.setPermissionItems(this.permissionItems);

    cj.l_2 permissionItemClicks = view.permissionItemClicks();

    // Flips the contributor right that belongs to the clicked item
    final class ItemToggleHandler extends Lambda implements Function1 {
      ItemToggleHandler() {
        super(1);
      }

      /**
       * Each branch replaces the rights with a new contributor object in which one flag is negated
       * and the other three are copied. Example: with favourite true, comment false, upload true
       * and download true, a click on leaveComment gives all four as true. Clicks on seeContent,
       * inviteOthers, editContent or deleteChild match no branch and change nothing. The rows are
       * not rebuilt here, because the row's switch already shows the new state.
       */
      public final void toggle(SelectableItem clicked) {
        String key = clicked.getKey();

        if (Intrinsics.areEqual(key, likeContentKey)) {
          invitedUserAlbum.setPermission(PermissionRights.Companion.createPermissionRightsForContributor(
              !invitedUserAlbum.getPermission().canFavourite(),
              invitedUserAlbum.getPermission().canComment(),
              invitedUserAlbum.getPermission().canUpload(),
              invitedUserAlbum.getPermission().canDownload()));
        } else if (Intrinsics.areEqual(key, leaveCommentKey)) {
          invitedUserAlbum.setPermission(PermissionRights.Companion.createPermissionRightsForContributor(
              invitedUserAlbum.getPermission().canFavourite(),
              !invitedUserAlbum.getPermission().canComment(),
              invitedUserAlbum.getPermission().canUpload(),
              invitedUserAlbum.getPermission().canDownload()));
        } else if (Intrinsics.areEqual(key, addContentKey)) {
          invitedUserAlbum.setPermission(PermissionRights.Companion.createPermissionRightsForContributor(
              invitedUserAlbum.getPermission().canFavourite(),
              invitedUserAlbum.getPermission().canComment(),
              !invitedUserAlbum.getPermission().canUpload(),
              invitedUserAlbum.getPermission().canDownload()));
        } else if (Intrinsics.areEqual(key, downloadContentKey)) {
          invitedUserAlbum.setPermission(PermissionRights.Companion.createPermissionRightsForContributor(
              invitedUserAlbum.getPermission().canFavourite(),
              invitedUserAlbum.getPermission().canComment(),
              invitedUserAlbum.getPermission().canUpload(),
              !invitedUserAlbum.getPermission().canDownload()));
        }
      }

      @Override
      public Object invoke(Object value) {
        this.toggle((SelectableItem) value);
        return Unit.INSTANCE;
      }
    }
    Function1 onItemClick = new ItemToggleHandler();
    // acceptAction only forwards each emitted value to the handler. acceptToggle, acceptRefresh,
    // acceptSaveResult and acceptSaveError do the same for their own handlers.
    gj.b_2 itemClicksDisposable = permissionItemClicks.S(value -> acceptAction(onItemClick, value));
    Intrinsics.checkNotNullExpressionValue(itemClicksDisposable, "subscribe(...)");
    addDisposable(itemClicksDisposable);

    // Sets the switch to match whether the current rights own the album.
    view.setPartnerSwitch(invitedUserAlbum.getPermission().owns());

    cj.l_2 partnerToggleEvents = view.partnerToggles();

    final class PartnerToggleHandler extends Lambda implements Function1 {
      PartnerToggleHandler() {
        super(1);
      }

      /**
       * A null value throws at checkNotNull. Turning the switch on gives parent rights, and
       * turning it off always gives all four contributor rights, so per-row choices are lost. For
       * example, a contributor with upload off, switched on and then off, ends with upload on. The
       * rows are rebuilt because ownership decides which rows exist.
       */
      public final void handleToggle(Boolean checked) {
        Intrinsics.checkNotNull(checked);
        if (checked.booleanValue()) {
          invitedUserAlbum.setPermission(PermissionRights.Companion.createPermissionRightsForParent());
        } else {
          invitedUserAlbum.setPermission(PermissionRights.Companion.createPermissionRightsForContributor(true, true, true, true));
        }

        buildPermissionItems();
        view.setPermissionItems(permissionItems);
      }

      @Override
      public Object invoke(Object value) {
        this.handleToggle((Boolean) value);
        return Unit.INSTANCE;
      }
    }
    Function1 onPartnerToggle = new PartnerToggleHandler();
    gj.b_2 partnerTogglesDisposable = partnerToggleEvents.S((value) -> acceptToggle(onPartnerToggle, value));
    Intrinsics.checkNotNullExpressionValue(partnerTogglesDisposable, "subscribe(...)");
    this.addDisposable(partnerTogglesDisposable);

    cj.l_2 sharedToggleEvents = view.sharedToggles();

    // SuccessCallback finishes the screen when a shared toggle emits true and ignores false.
    Function1 onSharedToggle = new SuccessCallback(view);
    gj.b_2 sharedTogglesDisposable = sharedToggleEvents.S(value -> acceptRefresh(onSharedToggle, value));
    Intrinsics.checkNotNullExpressionValue(sharedTogglesDisposable, "subscribe(...)");
    this.addDisposable(sharedTogglesDisposable);

    PermissionsPresenter presenter = this;
    // Each save click passes through the lambdas in the order written: the change check, then the
    // progress display, then the save request built by saveChanges.
    cj.l_2 saveRequests = view.saveClicks().t(value -> hasChangesToSave(presenter, view, value))
          .o(value -> onSaveStart(view, value))
          .K(this.ioScheduler)
          .u(value -> saveChanges(presenter, value))
          .K(this.uiScheduler);

    Function1 onSaveError = new ErrorCallback(view, this);
    cj.l_2 retryingSaves = saveRequests.m(value -> acceptSaveResult(onSaveError, value))
          .M();

    ij.d_2 onSaveSuccess = (value) -> onSaveSuccess(presenter, view, value);

    // Failures that reach the final subscriber are recorded through CrashlyticsLogger and passed
    // to ul.a_2.d; nothing is shown to the user from here.
    Function1<Throwable, Unit> onSaveFailure = new Function1<Throwable, Unit>() {
      @Override
      public Unit invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        CrashlyticsLogger.recordException(t);
        ul.a_2.d(t);
        return Unit.INSTANCE;
      }
    };

    // onSaveSuccess and the failure function are the two handlers of the last subscription, and
    // its handle is registered with addDisposable like the others.
    gj.b_2 saveDisposable = retryingSaves.T(onSaveSuccess, value -> acceptSaveError(onSaveFailure, value));
    Intrinsics.checkNotNullExpressionValue(saveDisposable, "subscribe(...)");
    this.addDisposable(saveDisposable);
  }

  private static final void acceptAction(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(p0);
  }

  private static final void acceptToggle(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(p0);
  }

  private static final void acceptRefresh(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(p0);
  }

  /**
   * When nothing has changed, the screen is finished without any request and false is returned;
   * the emitted value itself is only checked for null.
   */
  private static final boolean hasChangesToSave(PermissionsPresenter this$0, PermissionsView $view, Object it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($view, "$view");
    Intrinsics.checkNotNullParameter(it, "it");
    if (!this$0.hasPermissionChanges()) {
      $view.finishScreen();
      return false;
    } else {
      return true;
    }
  }

  private static final void onSaveStart(PermissionsView $view, Object it) {
    Intrinsics.checkNotNullParameter($view, "$view");
    $view.showSaveProgress();
  }

  /**
   * The relationship is built on each click rather than in takeView, so it carries the rights as
   * edited up to that moment.
   */
  private static final cj.o_2 saveChanges(PermissionsPresenter this$0, Object it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    return this$0.editInvitationUseCase.saveRelationship(this$0.buildRelationship()).u();
  }

  private static final void acceptSaveResult(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(p0);
  }

  /**
   * Logs the album's bitwise permissions, then sets the view's saving state to true and closes the
   * screen.
   */
  private static final void onSaveSuccess(PermissionsPresenter this$0, PermissionsView $view, Object result) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($view, "$view");
    ul.a_2.a("TEST_PERMISSIONS " + this$0.invitedUserAlbum.getPermission().getBitwisePermissions());
    $view.setSaving(true);
    $view.closeScreen();
  }

  private static final void acceptSaveError(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(p0);
  }

  // A new invitation always needs saving; otherwise only if a right differs from the initial one
  private final boolean hasPermissionChanges() {
    if (this.isNew) {
      return true;
    }
    // Worked case: isNew is false and comment starts false. The user turns comment on and then off
    // again, and each click stores a new rights object. Every flag now equals its snapshot, so
    // this returns false and hasChangesToSave finishes the screen without saving.
    if (this.initialOwns != this.invitedUserAlbum.getPermission().owns()) {
      return true;
    }
    if (this.initialCanFavourite != this.invitedUserAlbum.getPermission().canFavourite()) {
      return true;
    }
    if (this.initialCanComment != this.invitedUserAlbum.getPermission().canComment()) {
      return true;
    }
    if (this.initialCanUpload != this.invitedUserAlbum.getPermission().canUpload()) {
      return true;
    }
    return this.initialCanDownload != this.invitedUserAlbum.getPermission().canDownload();
  }

  /**
   * Clearing first matters because the list is reused; without it, each rebuild would append
   * another set of rows. With owning rights the list holds eight rows: see content, four
   * contributor rows built with !owns (false) as the last argument, and three parent-only rows.
   * Without ownership it holds five rows, with true as the contributor rows' last argument and
   * their selection copied from the rights.
   */
  private final void buildPermissionItems() {
    PermissionRights rights = this.invitedUserAlbum.getPermission();
    boolean itemsDisabled = rights.owns();
    this.permissionItems.clear();
    // The see-content row always gets false as its last argument and is never marked selected.
    this.permissionItems.add(new SelectableItem(R.string.permission_item_see_content, this.seeContentKey, R.drawable.ic_see_content, false));
    SelectableItem item = new SelectableItem(R.string.permission_item_add_content, this.addContentKey, R.drawable.ic_add_content, itemsDisabled ^ true);
    item.setSelected(rights.canUpload());
    this.permissionItems.add(item);
    item = new SelectableItem(R.string.permission_item_like_content, this.likeContentKey, R.drawable.ic_like_content, itemsDisabled ^ true);
    item.setSelected(rights.canFavourite());
    this.permissionItems.add(item);
    item = new SelectableItem(R.string.permission_item_leave_comment, this.leaveCommentKey, R.drawable.ic_leave_comment, itemsDisabled ^ true);
    item.setSelected(rights.canComment());
    this.permissionItems.add(item);
    item = new SelectableItem(R.string.permission_item_download, this.downloadContentKey, R.drawable.ic_download_content, itemsDisabled ^ true);
    item.setSelected(rights.canDownload());
    this.permissionItems.add(item);
    if (itemsDisabled) {
      this.permissionItems.add(new SelectableItem(R.string.permission_item_invite_others, this.inviteOthersKey, R.drawable.ic_invite_others, false));
      this.permissionItems.add(new SelectableItem(R.string.permission_item_edit_content, this.editContentKey, R.drawable.ic_edit_content, false));
      this.permissionItems.add(new SelectableItem(R.string.permission_item_delete_child, this.deleteChildKey, R.drawable.ic_delete_child, false));
    }
  }

  /**
   * A static accessor so that ErrorCallback, in the same package, can read the private filter.
   */
  public static final ErrorFilter getNetworkErrorView(PermissionsPresenter presenter) {
    return presenter.networkErrorView;
  }

  /**
   * The handlers in takeView cast the values from permissionItemClicks to SelectableItem and from
   * partnerToggles and sharedToggles to Boolean, so those streams must emit those types.
   */
  public interface PermissionsView {
    void setTitle(int title, String dimeKey);
    void setDividerTitle(int title, String displayName);
    void setSwitchLabel(int title, String itemKey);
    void showPermissions();
    cj.l_2 permissionItemClicks();
    void setPermissionItems(List<SelectableItem> readyForPersisting);

    cj.l_2 partnerToggles();
    void setPartnerSwitch(boolean checked);
    void showSaveProgress();
    void showGenericError();
    void showSharingError();
    /**
     * Values emitted here are ignored apart from a null check.
     */
    cj.l_2 saveClicks();
    cj.l_2 sharedToggles();
    void setSaving(boolean loading);
    void closeScreen();
    void finishScreen();
  }
}
