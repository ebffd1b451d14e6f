/*
 * Presents the email notification tab. On binding it sets divider titles, fills two frequency
 * pickers and builds three notification items for each of the two groups from the email
 * preferences. It then subscribes to the view's selection and item-click streams. Each click flips
 * the matching boolean on the object returned by loadEmailPreferences and recomputes that group's
 * toggle state. Each picked frequency position is written to such an object as a
 * NotificationsFrequency. The string keys tie an item to its flag, and the frequency list shares
 * positions with its label list.
 */
package com.elnevex.android.feature.settings.notifications.managenotifications;

import android.content.Context;

import app.base.BasePresenter;

import bk.n_2;

import cj.l_2;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.NotificationsFrequency;

import gj.b_2;

import app.notifications.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import v8.EmailNotificationsPreferences;

import app.notifications.NotificationPreferencesSync;

public final class NotificationsFragmentPresenter extends BasePresenter {

  private final NotificationPreferencesSync useCase;
  private final Context context;
  /**
   * Rebuilt by buildItems on each call and handed to the view as the lists it shows.
   */
  private final ArrayList<NotificationItem> myItems = new ArrayList<>();
  private final ArrayList<NotificationItem> otherItems = new ArrayList<>();
  /**
   * Item keys; the same fields are used when items are built and when clicks are matched, so a key
   * only has to change here.
   */
  private final String myContentKey = "myContent";
  private final String myFavouriteKey = "myFavourite";
  private final String myCommentKey = "myComment";
  private final String otherContentKey = "otherContent";
  private final String otherFavouriteKey = "otherFavourite";
  private final String otherCommentKey = "otherComment";
  /**
   * Indexed by spinner position and kept in the same order as frequencyLabels: position 0 is
   * daily, 1 is weekly and 2 is OFF.
   */
  private final List<NotificationsFrequency> frequencies = n_2.l(new NotificationsFrequency[]{
      NotificationsFrequency.DAILY, NotificationsFrequency.WEEKLY, NotificationsFrequency.OFF
  });
  private final List<String> frequencyLabels;
  private final List<String> neverLabels;

  public NotificationsFragmentPresenter(
      NotificationPreferencesSync useCase,
      Context context
  ) {
    this.useCase = useCase;
    this.context = context;

    this.frequencyLabels = n_2.l(new String[]{
        context.getString(R.string.frequency_daily),
        context.getString(R.string.frequency_weekly),
        context.getString(R.string.frequency_never)
    });

    // Two labels for the other group's picker, which bindView opens at position 0.
    this.neverLabels = n_2.l(new String[]{
        context.getString(R.string.frequency_never),
        context.getString(R.string.frequency_immediately)
    });
  }

  /**
   * Must run after attachView, because both toggle updates call methods on getView(). Items take
   * their on state from the argument, in the order favourite, comment, uploads, while the toggles
   * read loadEmailPreferences instead.
   */
  private void buildItems(EmailNotificationsPreferences emailNotificationsPreferences) {
    myItems.clear();
    otherItems.clear();

    NotificationItem myFavourite = new NotificationItem(
        R.string.push_favourites_notifications,
        myFavouriteKey, R.drawable.ic_heart
    );
    myFavourite.setEnabled(emailNotificationsPreferences.isNotifyContentFavourited());
    myItems.add(myFavourite);

    NotificationItem myComment = new NotificationItem(
        R.string.push_comments_notifications,
        myCommentKey, R.drawable.ic_comments
    );
    myComment.setEnabled(emailNotificationsPreferences.isNotifyCommentAdded());
    myItems.add(myComment);

    NotificationItem myContent = new NotificationItem(
        R.string.push_uploads_notifications,
        myContentKey, R.drawable.ic_uploads
    );
    myContent.setEnabled(emailNotificationsPreferences.isNotifyNewContent());
    myItems.add(myContent);

    updateMyToggle();

    NotificationItem otherFavourite = new NotificationItem(
        R.string.push_favourites_notifications,
        otherFavouriteKey, R.drawable.ic_heart
    );
    otherFavourite.setEnabled(emailNotificationsPreferences.isNotifyFamilyContentFavourited());
    otherItems.add(otherFavourite);

    NotificationItem otherComment = new NotificationItem(
        R.string.push_comments_notifications,
        otherCommentKey, R.drawable.ic_comments
    );
    otherComment.setEnabled(emailNotificationsPreferences.isNotifyFamilyCommentAdded());
    otherItems.add(otherComment);

    NotificationItem otherContent = new NotificationItem(
        R.string.push_uploads_notifications,
        otherContentKey, R.drawable.ic_uploads
    );
    otherContent.setEnabled(emailNotificationsPreferences.isNotifyFamilyNewContent());
    otherItems.add(otherContent);

    updateOtherToggle();
  }

  /**
   * For example, new content off, comments on and favourites off gives 1; all three off gives 0.
   */
  private void updateMyToggle() {
    EmailNotificationsPreferences emailNotificationsPreferences =
        useCase.loadEmailPreferences();
    // 1 when any of the items is switched on, else 0
    int isEnabled =
        emailNotificationsPreferences.isNotifyNewContent() || emailNotificationsPreferences.isNotifyCommentAdded()
            || emailNotificationsPreferences.isNotifyContentFavourited() ? 1 : 0;
    ((NotificationsFragmentView) getView()).setMyTogglesEnabled(isEnabled);
  }

  private void updateOtherToggle() {
    EmailNotificationsPreferences emailNotificationsPreferences =
        useCase.loadEmailPreferences();
    // 1 when any of the items is switched on, else 0
    int isEnabled =
        emailNotificationsPreferences.isNotifyFamilyNewContent()
            || emailNotificationsPreferences.isNotifyFamilyCommentAdded()
            || emailNotificationsPreferences.isNotifyFamilyContentFavourited() ? 1 : 0;
    ((NotificationsFragmentView) getView()).setOtherTogglesEnabled(isEnabled);
  }

  /**
   * The initial items and picker position come from getEmailPreferences, whereas every later
   * change goes through loadEmailPreferences.
   */
  public void bindView(NotificationsFragmentView view) {
    super.attachView(view);

    EmailNotificationsPreferences emailNotificationsPreferences =
        useCase.getEmailPreferences();

    view.showEmailHighlightsDivider(R.string.email_highlights_divider);
    view.showYourChildrenDivider(R.string.your_children_divider);
    view.showOtherChildrenDivider(R.string.other_children_divider);

    // The initial position is the stored frequency's ordinal minus one; for example, ordinal 2
    // selects position 1, the weekly label.
    view.setMyFrequencyOptions(frequencyLabels,
        emailNotificationsPreferences.getNotifyHighlights().ordinal() - 1);
    view.setOtherFrequencyOptions(neverLabels, 0);

    view.showProgress();
    view.hideProgress();

    buildItems(emailNotificationsPreferences);

    view.showMyItems(myItems);
    view.showOtherItems(otherItems);

    b_2 myFrequency = view
        .myFrequencySelections()
        .S(selectedPosition -> {
          // Maps the position straight into frequencies, so position 2 stores OFF.
          EmailNotificationsPreferences preferences = useCase.loadEmailPreferences();
          preferences.setNotifyHighlights(frequencies.get(selectedPosition));
        });
    addDisposable(myFrequency);

    b_2 myItemClick = view
        .myItemClicks()
        .S(notificationItem -> {
          EmailNotificationsPreferences emailNotificationsPreferences1 =
              useCase.loadEmailPreferences();
          String itemKey = notificationItem.getKey();

          // The key is compared only with this group's three keys; an unknown key changes no flag,
          // but the toggle is still recomputed.
          if (myFavouriteKey.equals(itemKey)) {
            emailNotificationsPreferences1
                .setNotifyContentFavourited(!emailNotificationsPreferences1.isNotifyContentFavourited());
          } else if (myCommentKey.equals(itemKey)) {
            emailNotificationsPreferences1
                .setNotifyCommentAdded(!emailNotificationsPreferences1.isNotifyCommentAdded());
          } else if (myContentKey.equals(itemKey)) {
            emailNotificationsPreferences1
                .setNotifyNewContent(!emailNotificationsPreferences1.isNotifyNewContent());
          }

          updateMyToggle();
        });
    addDisposable(myItemClick);

    b_2 otherItemClick = view
        .otherItemClicks()
        .S(notificationItem -> {
          EmailNotificationsPreferences emailNotificationsPreferences1 =
              useCase.loadEmailPreferences();
          String itemKey = notificationItem.getKey();

          // Mirrors the first group but flips the family flags.
          if (otherFavouriteKey.equals(itemKey)) {
            emailNotificationsPreferences1
                .setNotifyFamilyContentFavourited(!emailNotificationsPreferences1.isNotifyFamilyContentFavourited());
          } else if (otherCommentKey.equals(itemKey)) {
            emailNotificationsPreferences1
                .setNotifyFamilyCommentAdded(!emailNotificationsPreferences1.isNotifyFamilyCommentAdded());
          } else if (otherContentKey.equals(itemKey)) {
            emailNotificationsPreferences1
                .setNotifyFamilyNewContent(!emailNotificationsPreferences1.isNotifyFamilyNewContent());
          }

          updateOtherToggle();
        });
    addDisposable(otherItemClick);
  }

  /**
   * Callbacks the presenter needs; the toggle setters receive 1 when any flag in the group is on
   * and 0 otherwise.
   */
  public interface NotificationsFragmentView {

    void showProgress();

    void hideProgress();

    void showMyItems(List<NotificationItem> myItems);

    void showOtherItems(List<NotificationItem> otherItems);

    l_2<NotificationItem> myItemClicks();

    l_2<NotificationItem> otherItemClicks();

    void setMyFrequencyOptions(List<String> options, int selectedPosition);

    void setOtherFrequencyOptions(List<String> options, int selectedPosition);

    l_2<Integer> myFrequencySelections();

    void setMyTogglesEnabled(int enabled);

    void setOtherTogglesEnabled(int enabled);

    void showEmailHighlightsDivider(int resId);

    void showYourChildrenDivider(int resId);

    void showOtherChildrenDivider(int resId);

  }
}
