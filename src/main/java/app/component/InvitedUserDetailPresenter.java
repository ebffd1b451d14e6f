/*
 * Drives the invited-contact detail screen. bindView attaches the view, draws the name, contact
 * details, relationship and the contact's album list from the shared InvitedUser, then registers
 * handlers on the view's event streams, handing each result to addDisposable. The handlers read
 * and change that same InvitedUser in place: a confirmed removal takes an album out of its
 * children, and a relationship change sets its type. They then redraw through the private update
 * helpers. Those helpers reach the view through getView(), so they only work after bindView has
 * attached it.
 */
package app.component;

import ak.t_2;
import app.albums.AlbumRepository;
import app.base.BasePresenter;
import app.listitems.ClickableName;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import cj.q_2;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.exception.ErrorSharingException;
import com.elnevex.network.retrofit.PermissionRights;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;
import ij.d_2;
import invite.relationship.InviteInteractor;
import java.util.ArrayList;
import java.util.List;

public final class InvitedUserDetailPresenter extends BasePresenter {
  private final InviteInteractor invitedUserUseCase;
  private final InvitedUser invitedUser;
  private final AlbumRepository albumRepository;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final ErrorFilter networkErrorView;
  /**
   * Holds the album from the most recent removal confirmation; the success handler later removes
   * this object from the children list, so a newer confirmation overwrites it.
   */
  public InvitedUserAlbum deletedAlbum;

  public InvitedUserDetailPresenter(
      q_2 uiScheduler,
      q_2 ioScheduler,
      ErrorFilter networkErrorView,
      InvitedUser invitedUser,
      AlbumRepository albumRepository,
      InviteInteractor invitedUserUseCase
  ) {
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
    this.invitedUser = invitedUser;
    this.albumRepository = albumRepository;
    this.invitedUserUseCase = invitedUserUseCase;
  }

  /**
   * Wraps a repository Album as an InvitedUserAlbum keyed by its album id, with the title as name
   * and the album's date-of-birth value as subtitle; every converted album gets the same
   * contributor permission built from four true flags.
   */
  private InvitedUserAlbum toInvitedUserAlbum(Album album) {
    InvitedUserAlbum invitedUserAlbum = new InvitedUserAlbum(album.getAlbumIdValue());
    invitedUserAlbum.setName(album.getTitleText());
    invitedUserAlbum.setPermission(PermissionRights.Companion.createPermissionRightsForContributor(
        true, true, true, true
    ));
    invitedUserAlbum.setSubtitle(album.getDateOfBirth());
    return invitedUserAlbum;
  }

  /**
   * Lists shareable albums not yet in the contact's children, in repository order; it queries the
   * repository on every call. Example: with shareable albums A, B and C and children [B], the
   * result is [A, C].
   */
  private ArrayList<InvitedUserAlbum> getAvailableAlbums(InvitedUser invitedUser) {
    List<Album> shareableAlbums = albumRepository.getShareableAlbums();

    ArrayList<InvitedUserAlbum> availableAlbums = new ArrayList<>();

    for (Album album : shareableAlbums) {
      InvitedUserAlbum aliAlbum = toInvitedUserAlbum(album);
      // List.contains compares with equals, so whether a converted album counts as already shared
      // depends on InvitedUserAlbum's equality, not on object identity.
      if (!invitedUser.getChildren().contains(aliAlbum)) {
        availableAlbums.add(aliAlbum);
      }
    }

    return availableAlbums;
  }

  /**
   * Sets up the screen from the presenter's own InvitedUser rather than anything on the view. It
   * attaches the view first because updateContactDetails and updateAlbumsEmptyState reach it
   * through getView(), not through this parameter.
   */
  public void bindView(InvitedUserDetailView view) {
    super.attachView(view);

    view.setTitle(invitedUser.getDisplayName());
    // Joins first and last name with one space; for first name "Ana" and last name "Lee" the view
    // gets "Ana Lee".
    view.setFullName(invitedUser.getFirstName() + " " + invitedUser.getLastName());
    view.setDividerTitle(
        R.string.contact_details_second_divider_title,
        invitedUser.getDisplayName()
    );
    updateContactDetails();

    List<ClickableName> items = new ArrayList<>();
    // Rows are built in children order, so a row position emitted later by albumClicks or
    // removeAlbumClicks indexes straight into getChildren().
    for (InvitedUserAlbum child : invitedUser.getChildren()) {
      items.add(new ClickableName(child.getName()));
    }

    view.showAlbums(items);
    // The empty state depends on whether any albums remain available to add, not on how many are
    // already shared.
    updateAlbumsEmptyState();

    addDisposable(view.addAlbumClicks().S(o -> {
      // Available albums are recomputed on each click, so albums shared since the last click are
      // left out.
      view.showInvitedUserAlbums(invitedUser, getAvailableAlbums(invitedUser));
    }));

    addDisposable(view.backClicks().S(o -> {
      view.dismissScreen();
    }));

    // Redraws the header, contact details, album list and empty state from the invitedUser object
    // as it now stands, then refreshes the album selection.
    addDisposable(view.contactUpdates().S(o -> {
      view.setTitle(invitedUser.getDisplayName());
      updateContactDetails();
      view.setDividerTitle(
          R.string.contact_details_second_divider_title,
          invitedUser.getDisplayName()
      );

      List<ClickableName> listItems = new ArrayList<>();
      for (InvitedUserAlbum child : invitedUser.getChildren()) {
        listItems.add(new ClickableName(child.getName()));
      }
      view.setAlbums(listItems);
      updateAlbumsEmptyState();


      view.refreshAlbumSelection();
    }));

    addDisposable(view.albumClicks().S(o -> {
      // The emitted value is cast to Integer and used as a children index; a position outside the
      // list throws IndexOutOfBoundsException from get.
      int index = (Integer) o;
      view.setAlbumChecked(invitedUser, invitedUser.getChildren().get(index), false);
    }));

    addDisposable(view.editContactClicks().S(o -> {
      view.showEditContact(invitedUser);
    }));

    addDisposable(view.sharedAlbumsClicks()
        .S(o -> {
          view.showSharedAlbumList(invitedUserUseCase.createRelationshipsForUser(invitedUser), invitedUser.getDisplayName());
        }));

    nk.l_2 removeAlertHandler = new nk.l_2() {
      @Override
      public Object invoke(Object o) {
        int indexAlbumToRemove = (Integer) o;
        // Removing the only remaining album gets its own alert. Example: with three children and
        // index 1, the regular alert is shown for the second child.
        if (invitedUser.getChildren().size() == 1) {
          view.showRemoveLastInvitationAlert(
              R.string.remove_last_invitation_alert_title,
              R.string.remove_last_invitation_alert_message,
              R.string.close_alert_action_cancel,
              R.string.alert_confirm_button,
              invitedUser.getChildren().get(indexAlbumToRemove),
              invitedUser.getDisplayName(),
              indexAlbumToRemove
          );
        } else {
          view.showRemoveInvitationAlert(
              R.string.remove_invitation_alert_title,
              R.string.remove_invitation_alert_message,
              R.string.close_alert_action_cancel,
              R.string.alert_confirm_button,
              invitedUser.getChildren().get(indexAlbumToRemove),
              invitedUser.getDisplayName(),
              indexAlbumToRemove
          );
        }
        return t_2.a;
      }
    };

    // The confirmation that follows either alert arrives separately, through
    // removeAlbumConfirmations.
    addDisposable(view.removeAlbumClicks().S(removeAlertHandler::invoke));

    addDisposable(view.albumPermissionClicks().S(album -> {
      view.setAlbumChecked(invitedUser, (InvitedUserAlbum) album, true);
    }));

    addDisposable(view.removeAlertDismissals().S(new nk.l_2() {
      @Override
      public Object invoke(Object o) {
        Boolean ifEmpty = (Boolean) o;
        // The screen closes only when the dismissal reports true and no children are left; with
        // false, or with albums remaining, it stays open.
        if (ifEmpty && invitedUser.getChildren().size() == 0) {
          view.dismissScreen();
        }

        return t_2.a;
      }
    }::invoke));

    // Removes the confirmed album on the io scheduler; retry keeps the stream subscribed after a failure.
    addDisposable(view.removeAlbumConfirmations()
        .o(album -> setDeletedAlbum((InvitedUserAlbum) album))
        .K(uiScheduler)
        .o(album -> view.showLoading())
        .K(ioScheduler)
        .u(invitedUserAlbum -> invitedUserUseCase.saveRelationship(invitedUserUseCase.createEmailRelationship(
            invitedUser.getEmail(), ((InvitedUserAlbum) invitedUserAlbum).getAlbumId()
        )).u())
        .K(uiScheduler)
        .m(error -> {
          // Every failure clears the loading state before the error is classified.
          Throwable throwable = (Throwable) error;
          ul.a_2.b(throwable);
          view.setLoading(false);
          // Sharing errors are always reported and shown as a sharing error. Other errors are
          // reported and shown generically only when networkErrorView.accepts returns false; when
          // it returns true, nothing more is done here.
          if (throwable instanceof ErrorSharingException) {
            ErrorReporter.report(throwable);
            view.showSharingError();
          } else if (!networkErrorView.accepts(throwable)) {
            ErrorReporter.report(throwable);
            view.showGenericError();
          }
        })
        .M()
        .S(o -> {
          ul.a_2.a("success");
          // Removes the album stored by setDeletedAlbum at the start of the chain, not the value
          // handed to this handler.
          invitedUser.getChildren().remove(deletedAlbum);
          view.setLoading(true);
          // The list and empty state are redrawn only while albums remain. After the last one is
          // removed the old rows stay until the dismissal handler closes the screen.
          if (invitedUser.getChildren().size() > 0) {
            List<ClickableName> items1 = new ArrayList<>();
            for (InvitedUserAlbum child : invitedUser.getChildren()) {
              items1.add(new ClickableName(child.getName()));
            }
            view.setAlbums(items1);
            updateAlbumsEmptyState();
          }

          view.refreshAlbumSelection();
        }));

    // Notifies every album row except the one at the emitted position.
    d_2 refreshItemsHandler = new nk.l_2() {
      @Override
      public Object invoke(Object o) {
        // Example: with three children and an emitted value of 1, notifyItemRemoved is called for
        // 0 and then 2.
        int indexToRemove = ((Number) o).intValue();
        int index = 0;
        for (InvitedUserAlbum album : invitedUser.getChildren()) {
          if (index != indexToRemove) {
            view.notifyItemRemoved(index);
          }
          index++;
        }
        return t_2.a;
      }
    }::invoke;

    addDisposable(view.albumExpansions().T(
        refreshItemsHandler, new nk.l_2() {
          @Override
          public Object invoke(Object o) {
            ul.a_2.d((Throwable) o);
            return t_2.a;
          }
        }::invoke
    ));

    addDisposable(view.collapseRequests().S(
        index -> view.notifyItemRemoved((Integer) index)
    ));

    addDisposable(view.relationshipTypeChanges().S(
        new nk.l_2() {
          @Override
          public Object invoke(Object o) {
            // Sets the type on the shared invitedUser, so later redraws and
            // getRelationshipLabelRes calls see the new value.
            invitedUser.setRelationshipType((RelationshipType) o);
            updateRelationship();
            return t_2.a;
          }
        }::invoke
    ));
  }

  /**
   * Shows the email as the contact detail and then redraws the relationship, so any caller of this
   * method also refreshes the circle label.
   */
  private void updateContactDetails() {
    ((InvitedUserDetailView) getView()).setContactDetail(invitedUser.getEmail());

    // An empty nickname (length 0) hides the notes section and shows the no-notes state instead.
    if (invitedUser.getNickname().length() > 0) {
      ((InvitedUserDetailView) getView()).showNotesSection();
      ((InvitedUserDetailView) getView()).setNotes(invitedUser.getNickname());
    } else {
      ((InvitedUserDetailView) getView()).hideContactNotes();
      ((InvitedUserDetailView) getView()).showNoNotes();
    }

    updateRelationship();
  }

  /**
   * Example: with two shareable albums that are both already in children, the available list is
   * empty, so the placeholder is shown.
   */
  private void updateAlbumsEmptyState() {
    if (getAvailableAlbums(invitedUser).size() > 0) {
      ((InvitedUserDetailView) getView()).showAlbumsSection();
    } else {
      ((InvitedUserDetailView) getView()).showNoAlbumsPlaceholder();
    }
  }

  private void updateRelationship() {
    // NOTSET shows the placeholder instead of a label. The circle label below is singular only for
    // exactly one child, so zero or two or more children get the plural text.
    if (invitedUser.getRelationshipType() == RelationshipType.NOTSET) {
      ((InvitedUserDetailView) getView()).hideRelationshipLabel();
      ((InvitedUserDetailView) getView()).showSetRelationshipPlaceholder();
    } else {
      ((InvitedUserDetailView) getView()).showRelationshipLabel();
      ((InvitedUserDetailView) getView()).setRelationshipText(getRelationshipLabelRes(invitedUser.getRelationshipType()));
    }

    ((InvitedUserDetailView) getView()).setCircleLabel(
        invitedUser.getChildren().size() == 1 ? R.string.contact_circle_label_single
            : R.string.contact_circle_label_plural
    );
  }

  /**
   * Maps each relationship type to its label string; NOTSET and any type not listed fall through
   * to the not-set label.
   */
  private int getRelationshipLabelRes(RelationshipType relationshipType) {
    switch (relationshipType) {
      case PARENT:
        return R.string.family_circles_parent;
      case GRANDPARENT:
        return R.string.family_circles_grandparent;
      case FRIEND:
        return R.string.family_circles_friend;
      case RELATIVE:
        return R.string.family_circles_other_relative;
      case UNSPECIFIED:
        return R.string.family_circles_not_specify;
      case NOTSET:
      default:
        return R.string.family_circles_not_set;
    }
  }

  public final InvitedUserAlbum getDeletedAlbum() {
    return deletedAlbum;
  }

  public final void setDeletedAlbum(InvitedUserAlbum deletedAlbum) {
    this.deletedAlbum = deletedAlbum;
  }

  /**
   * Screen contract: the presenter pushes state through its show, set and hide methods and listens
   * to the streams its event methods return.
   */
  public static abstract interface InvitedUserDetailView {
    void showAlbumsSection();

    void dismissScreen();

    void showSetRelationshipPlaceholder();

    void showRelationshipLabel();

    void hideRelationshipLabel();

    void showNoNotes();

    void showNoAlbumsPlaceholder();

    void setTitle(String title);

    void setCircleLabel(int relationshipLabelRes);

    void setFullName(String fullName);

    void setContactDetail(String subtitle);

    void setRelationshipText(int relationshipLabelRes);

    void setNotes(String notes);

    void hideContactNotes();

    void setAlbums(List<ClickableName> items);

    void setDividerTitle(int first_divider_title, String firstName);

    void setLoading(boolean b);

    void showInvitedUserAlbums(InvitedUser invitedUser, ArrayList<InvitedUserAlbum> albums);

    void showGenericError();

    void showLoading();

    void showAlbums(List<ClickableName> items);

    void showNotesSection();

    void showEditContact(InvitedUser invitedUser);

    cj.l_2 addAlbumClicks();

    void setAlbumChecked(InvitedUser invitedUser, InvitedUserAlbum invitedUserAlbum, boolean b);

    void showRemoveLastInvitationAlert(
        int title,
        int subtitle,
        int negativeButton,
        int positiveButton,
        InvitedUserAlbum album,
        String firstName,
        int indexAlbumToRemove
    );

    void showRemoveInvitationAlert(
        int title,
        int subtitle,
        int negativeButton,
        int positiveButton,
        InvitedUserAlbum album,
        String firstName,
        int indexAlbumToRemove
    );

    cj.l_2 removeAlbumConfirmations();

    cj.l_2 removeAlertDismissals();

    cj.l_2 removeAlbumClicks();

    cj.l_2 backClicks();

    cj.l_2 albumClicks();

    cj.l_2 collapseRequests();

    cj.l_2 albumPermissionClicks();

    cj.l_2 editContactClicks();

    cj.l_2 sharedAlbumsClicks();

    void showSharedAlbumList(List<Relationship> braveBex, String children);

    cj.l_2 albumExpansions();

    cj.l_2 contactUpdates();

    void refreshAlbumSelection();

    void showSharingError();

    cj.l_2 relationshipTypeChanges();

    void notifyItemRemoved(int i);
  }
}
