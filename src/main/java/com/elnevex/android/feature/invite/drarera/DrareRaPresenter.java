/*
 * Drives a screen where the user picks one of five relationship types for the invited
 * relationships. bindView sets the static texts, takes the first selection from the relationships
 * and builds the rows. It then attaches handlers to four view sources: item selections, next
 * clicks, save clicks and close clicks, each registered through addDisposable. The handlers share
 * selectedIndex, savedIndex and the items list, and the selection handler changes that list in
 * place.
 */
package com.elnevex.android.feature.invite.drarera;

import static com.elnevex.network.retrofit.RelationshipType.FRIEND;
import static com.elnevex.network.retrofit.RelationshipType.GRANDPARENT;
import static com.elnevex.network.retrofit.RelationshipType.NOTSET;
import static com.elnevex.network.retrofit.RelationshipType.PARENT;
import static com.elnevex.network.retrofit.RelationshipType.RELATIVE;
import static com.elnevex.network.retrofit.RelationshipType.UNSPECIFIED;

import android.content.Context;

import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;


import app.errors.ErrorFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import list.item.ListItem;

import app.errorreport.ErrorReporter;

import cj.l_2;
import cj.q_2;

import invite.relationship.InviteInteractor;

public final class DrareRaPresenter extends BasePresenter<DrareRaPresenter.DrareRaView> {
  private final Context context;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final InviteInteractor inviteUserUseCase;
  private final ErrorFilter networkErrorView;
  private final List<Relationship> relationships;
  private final String invitedName;
  private final boolean isEditMode;
  /**
   * Position in relationshipTypes of the current choice, or -1 for none. savedIndex holds the
   * position loaded from the relationships, and save is enabled only when the two differ.
   */
  private int selectedIndex = -1;
  private int savedIndex = -1;
  /**
   * relationshipTypes, titleResIds and avatarResIds are parallel lists: position i in each
   * describes the same row, so all three must keep the same order and the same length of five.
   */
  private final List<RelationshipType> relationshipTypes =
      Arrays.asList(PARENT, GRANDPARENT, RELATIVE, FRIEND, UNSPECIFIED);
  private final List<Integer> titleResIds =
      Arrays.asList(R.string.family_circles_parent, R.string.family_circles_grandparent,
          R.string.family_circles_other_relative, R.string.family_circles_friend,
          R.string.family_circles_not_specify);
  private final List<Integer> avatarResIds =
      Arrays.asList(R.drawable.avatar_parent, R.drawable.avatar_grandparent, R.drawable.avatar_other_relative,
          R.drawable.avatar_family_friend, R.drawable.avatar_unspecified);
  private List<ListItem> items;

  public DrareRaPresenter(Context context, q_2 uiScheduler, q_2 ioScheduler,
      InviteInteractor inviteUserUseCase, ErrorFilter networkErrorView,
      List<Relationship> relationships, String invitedName, boolean isEditMode) {
    this.context = context;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.inviteUserUseCase = inviteUserUseCase;
    this.networkErrorView = networkErrorView;
    this.relationships = relationships;
    this.invitedName = invitedName;
    this.isEditMode = isEditMode;
  }

  /**
   * Keeps the position of the last relationship whose type is not NOTSET. For example, types
   * [NOTSET, RELATIVE] set both selectedIndex and savedIndex to 2. A type missing from
   * relationshipTypes gives indexOf -1, which leaves no row selected.
   */
  private void initSelectionFromRelationships() {
    for (Relationship relationship : relationships) {
      if (relationship.getRelationshipType() != NOTSET) {
        selectedIndex = relationshipTypes.indexOf(relationship.getRelationshipType());
        savedIndex = selectedIndex;
      }
    }
  }

  /**
   * Makes one ListItem per title, in order, and checks the row whose position equals
   * selectedIndex. The list is kept in items so the selection handler later updates the same
   * objects.
   */
  private List<ListItem> buildItems() {
    List<ListItem> newList = new ArrayList<>();

    int index = 0;
    for (Integer titleResId : titleResIds) {
      String title = context.getString(titleResId);
      boolean checked = index == selectedIndex;
      Integer titleImageResId = avatarResIds.get(index);
      ListItem item = new ListItem(title, checked, titleImageResId, null);
      newList.add(item);
      index++;
    }

    items = newList;
    return newList;
  }

  public void bindView(DrareRaView view) {
    super.bindView(view);

    view.setScreenTitle(R.string.family_circles_title);

    // Must run before buildItems so that the checked flags reflect the stored relationship.
    initSelectionFromRelationships();

    if (!isEditMode) {
      view.hideCloseButton();
    }

    int buttonTextResId = isEditMode ? R.string.lbl_save : R.string.onboarding_button_next;
    view.setButtonText(buttonTextResId);

    int subtitleResId;
    // Exactly one relationship picks the single subtitle; zero or several pick the plural one.
    if (relationships.size() == 1) {
      subtitleResId = R.string.family_circles_subtitle_single;
    } else {
      subtitleResId = R.string.family_circles_subtitle_plural;
    }
    view.showSubtitle(subtitleResId, invitedName);

    // Save starts disabled because the selection still matches what was loaded.
    view.disableSave();
    view.showItems(buildItems());

    // Example with savedIndex 1: tapping row 3 selects it and enables save, and tapping row 1
    // selects it and disables save. Tapping row 3 twice clears the selection and disables save.
    // Each branch edits items in place and then passes the list to updateItems.
    gj.Disposable selectionSubscription = view.itemSelections().S(clickedIndex -> {
      // Tapping the selected item again clears the selection
      if (selectedIndex == clickedIndex) {
        getView().disableSave();

        selectedIndex = -1;
        items.get(clickedIndex).setSelected(false);
      } else {
        selectedIndex = clickedIndex;

        boolean saveEnabled = clickedIndex != savedIndex;
        if (saveEnabled) {
          getView().enableSave();
        } else {
          getView().disableSave();
        }

        int index = 0;
        for (ListItem item : items) {
          item.setSelected(index == clickedIndex);
          index++;
        }
      }
      getView().updateItems(items);
    });
    addDisposable(selectionSubscription);

    gj.Disposable nextSubscription = view.nextClicks().S(nextClicked -> {
      if (nextClicked) {
        if (isEditMode) {
          // In edit mode the type at selectedIndex goes back through the view instead of opening
          // the next screen.
          view.returnRelationship(relationshipTypes.get(selectedIndex));
        } else {
          view.openNextScreen();
        }
      }
    });
    addDisposable(nextSubscription);

    // A save click calls showLoading and writes the type at selectedIndex onto every object in
    // relationships, changing them in place. It then passes the list to
    // inviteUserUseCase.saveRelationships, with ioScheduler and uiScheduler supplied along the
    // chain.
    gj.Disposable saveSubscription = view.saveClicks()
        .o(saveClicked -> view.showLoading())
        .u(saveClicked -> {
          return l_2.D(relationships).I(relationship -> {
            RelationshipType relationshipType = relationshipTypes.get(selectedIndex);
            relationship.setRelationshipType(relationshipType);
            return relationship;
          })
              .e0()
              .u()
              .K(ioScheduler)
              .u(relationships -> {
                return inviteUserUseCase.saveRelationships(relationships).u();
              });
        })
        .K(uiScheduler)
        .m(throwable -> {
          // On failure loading is turned off. Only errors that networkErrorView does not accept
          // are shown through showError and sent to ErrorReporter.
          ul.a_2.b((Throwable) throwable);

          view.setLoading(false);

          if (!networkErrorView.accepts((Throwable) throwable)) {
            view.showError();

            ErrorReporter.report((Throwable) throwable);
          }
        })
        .M()
        .S(saved -> view.setLoading(true));

    addDisposable(saveSubscription);

    // Close only finishes the screen in edit mode; outside edit mode bindView has already hidden
    // the close button.
    gj.Disposable closeSubscription = view.closeClicks().S(close -> {
      if (isEditMode) {
        view.finish();
      }
    });
    addDisposable(closeSubscription);
  }

  public interface DrareRaView {

    void setScreenTitle(int titleResId);

    void showSubtitle(int subtitleResId, String invitedName);

    void disableSave();

    void showItems(List<ListItem> items);

    void enableSave();

    l_2<Integer> itemSelections();

    l_2<Boolean> nextClicks();

    void openNextScreen();

    void showError();

    void hideCloseButton();

    void setButtonText(int textResId);

    void finish();

    l_2<Object> saveClicks();

    void setLoading(boolean loading);

    void showLoading();

    void updateItems(List<ListItem> items);

    l_2<Object> closeClicks();

    void returnRelationship(RelationshipType relationshipType);
  }
}
