/*
 * Runs the timeline screen: a staggered grid of TimelineItem rows with swipe refresh, a fast
 * scroller, three placeholders and a multi-select action mode, all driven by a TimelinePresenter
 * that this fragment builds and attaches as its TimelineView. Injection happens in onCreate, the
 * presenter and views are set up in onViewCreated, and the action bar custom view and AgeView
 * header are set up in onActivityCreated. User input reaches the presenter in three ways: adapter
 * callbacks, pull to refresh, and menu taps pushed into backClicks, huplyClicks and printClicks.
 * The presenter answers through the view methods with data, placeholders, dialogs, toasts and new
 * activities. The inner scroll tracker watches the first visible grid position and binds that
 * item's date to the header.
 */
package com.elnevex.android.feature.timeline;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.TransformationRepository;
import app.ageview.AgeView;
import app.ageview.GridSpacingDecoration;
import app.base.BaseHostFragment;
import app.base.BasePresenter;
import content.edit.ContentEditor;
import app.databinding.TimelineBinding;
import app.dialogs.ConfirmDialog;
import app.dialogs.DatePickerFragment;
import app.dialogs.ProgressDialogFragment;
import app.errors.ErrorFilter;
import app.di2.TimelineFilterBottomSheet;
import app.invite.partner.InvitePartnerFragment;
import app.opener.AppOpener;
import app.upload4.UploadManager2;
import app.scheduling.FeatureWorkScheduler;
import app.styleable.BackPressedEvent;
import app.fonts.MultiFontHelper;
import app.timeline.TimelineUpdatePayload;
import app.timeline.TimelineAdapter;
import app.timeline3.TimelineInteractor;
import app.timeline3.TransformationsInteractor;
import app.util.ToastUtils;
import album.state.AlbumStatus;
import cj.l_2;
import cj.q_2;
import playback.PlaybackStateBus;
import relationship.UserRelationshipUseCase;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.activity.TimelineStreamDetailActivity;
import com.elnevex.android.feature.common.popups.bottompopup.BottomPopup;
import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPopup;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.printing.store.PrintStoreActivity;
import com.elnevex.android.feature.settings.managechildren.addchild.AddChildActivity;
import com.elnevex.android.feature.timeline.fastscroll.vertical.VerticalRecyclerViewFastScroller;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Forwarding methods such as the adapter callbacks, pull to refresh and onPrepareOptionsMenu read
 * presenter, so they depend on onViewCreated having run.
 */
public class TimelineFragment extends BaseHostFragment<TimelinePresenter.TimelineView, TimelineBinding>
    implements TimelinePresenter.TimelineView, DatePickerFragment.DateSetListener {

  /**
   * Length in milliseconds of each fade in fadeView.
   */
  private static final long ANIMATION_DURATION = 200L;
  /**
   * Passed together with TimeUnit.MILLISECONDS to X() on the two placeholder button streams.
   */
  private static final long DEBOUNCE_INTERVAL = 200L;
  /**
   * Icon alphas on the 0 to 255 scale, so a disabled multiselect icon is drawn at about 51 percent
   * (130 of 255).
   */
  private static final int ALPHA_ENABLED = 255;
  private static final int ALPHA_DISABLED = 130;
  /**
   * Equals -1, the value Android's DialogInterface uses for the positive button; onDeleteConfirmed
   * compares against it.
   */
  private static final int BUTTON_POSITIVE = -1;

  /**
   * injectDependencies fills these fields. Most are only passed to the TimelinePresenter
   * constructor. thumbnailLoader, sessionStore and userPreferences also go to the adapter,
   * thumbnailLoader and mainScheduler go to AgeView, and huplyLauncher and textFormatter are used
   * here directly.
   */
  @Inject TimelineInteractor timelineRepo;
  @Inject TransformationsInteractor timelineQueries;
  @Inject AlbumStatus featureFlags;
  @Inject FeatureWorkScheduler eventTracker;
  @Inject ContentEditor data;
  @Inject UploadManager2 mediaHelper;
  @Inject AlbumRepository thumbnailLoader;
  @Inject TimelinePermissions analytics;
  @Inject UserPreferences userPreferences;
  @Inject ApiService dateFormatter;
  @Inject ErrorFilter resourceProvider;
  @Inject q_2 mainScheduler;
  @Inject q_2 ioScheduler;
  @Inject TransformationRepository sessionStore;
  @Inject AppOpener huplyLauncher;
  @Inject MultiFontHelper textFormatter;

  private RecyclerView timelineGrid;
  private StaggeredGridLayoutManager gridLayoutManager;
  private View emptyPlaceholder;
  private View emptyFilteredPlaceholder;
  private View noChildrenPlaceholder;
  private SwipeRefreshLayout swipeRefresh;
  private TimelinePresenter presenter;
  private TimelineAdapter timelineAdapter;
  private TimelineScrollTracker scrollTracker;
  /**
   * Set in the callback's a method and cleared in its b method; null means no multi-select mode is
   * open, so every use checks for null first.
   */
  private j.b_2 actionMode;
  /**
   * Last value given to setSelectedCount; updateTitle reads it whenever the selection title is
   * rebuilt.
   */
  private int selectedCount;
  /**
   * Replaced by showSelectionTypes. It starts empty, so the Delete and date items begin disabled.
   */
  private EnumSet<TimelinePermissions.Action> selectedActions =
      EnumSet.noneOf(TimelinePermissions.Action.class);
  private VerticalRecyclerViewFastScroller fastScroller;
  private AgeView stickyHeaderDecoration;
  /**
   * True from showSelectionMode until clearItemSelection; onResume uses it to repost the playback
   * state.
   */
  private boolean selectionActive;
  /**
   * Each of these three is returned by an observe method and fed by onOptionsItemSelected: home
   * goes to backClicks, huply to huplyClicks, print to printClicks.
   */
  private yj.b_2 backClicks = yj.b_2.q0();
  private yj.b_2 huplyClicks = yj.b_2.q0();
  private yj.b_2 printClicks = yj.b_2.q0();
  /**
   * Registered in a field initializer so registration happens before the fragment is created,
   * which the Activity Result API requires; requestNotificationPermission launches it.
   */
  private ActivityResultLauncher postNotificationsLauncher =
      registerForActivityResult(new c.c_2(), isGranted -> onPermissionResult(isGranted));
  /**
   * One shared instance, so the removeCallbacks call in onDestroyView matches exactly the runnable
   * that scheduleScrollDelay posted.
   */
  private final Runnable invitePartnerRunnable = () -> showInvitePartnerSheet();

  /**
   * Fades the view in or out over 200 ms and refreshes the options menu, because
   * onPrepareOptionsMenu reads noChildrenPlaceholder's visibility to decide whether the huply item
   * shows.
   */
  private void fadeView(boolean isVisible, View view) {
    if (isVisible) {
      // Alpha goes to 0 before the view becomes VISIBLE, so it never flashes at full opacity
      // before the fade starts.
      view.setAlpha(0f);
      view.setVisibility(View.VISIBLE);
      // The guard skips menu invalidation while the fragment is detached, where requireActivity
      // would throw.
      if (getActivity() != null && isAdded()) {
        requireActivity().invalidateOptionsMenu();
      }
      // Clearing the listener matters because a view's animator keeps its last listener; a
      // fade-out's end handler would otherwise set this view GONE when the fade-in ends.
      view.animate()
          .alpha(1f)
          .setDuration(ANIMATION_DURATION)
          .setListener(null);
    } else {
      // The fade-out starts from full alpha. GONE is set only when the animation ends, so the menu
      // is refreshed at that point, not at once.
      view.setAlpha(1f);
      view.animate()
          .alpha(0f)
          .setDuration(ANIMATION_DURATION)
          .setListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  view.setVisibility(View.GONE);
                  if (getActivity() != null && isAdded()) {
                    requireActivity().invalidateOptionsMenu();
                  }
                }
              }
          );
    }
  }

  private void injectDependencies() {
    TimelineComponent.builder()
        .setModule(ElneVexApplication.getApplicationComponent())
        .build()
        .apply(this);
  }

  private void setupRecyclerView(View view) {
    timelineGrid = (RecyclerView) view.findViewById(R.id.timeline_grid_view);

    // The column count comes from the timeline_col_num resource and must stay at most 5, the size
    // of spanPositions, because findFirstVisibleItemPositions throws when its array is shorter
    // than the span count.
    gridLayoutManager =
        new StaggeredGridLayoutManager(
            getResources().getInteger(R.integer.timeline_col_num),
            StaggeredGridLayoutManager.VERTICAL
        );
    timelineGrid.setLayoutManager(gridLayoutManager);

    // The four lambdas hand tap, long tap, checked toggle and the fourth callback to the onItem
    // methods below, which forward each one to the presenter.
    timelineAdapter =
        new TimelineAdapter(
            getContext(),
            (item, index) -> onItemTapped(item, index),
            (item, index) -> onItemLongTapped(item, index),
            (item, index, isChecked) -> onItemSelectionToggled(item, index, isChecked),
            (item, index) -> onItemFavourited(item, index),
            thumbnailLoader,
            sessionStore,
            userPreferences
        );

    // The tracker shares the grid's layout manager and adapter. It is not registered as a scroll
    // listener; the anonymous listener below calls it.
    scrollTracker = new TimelineScrollTracker(gridLayoutManager, timelineAdapter);

    timelineGrid.setAdapter(timelineAdapter);

    timelineGrid.addItemDecoration(new GridSpacingDecoration(getResources()));
    timelineGrid.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
          }

          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Each scroll event recomputes the first visible position; the header is rebound only
            // when that position changes.
            scrollTracker.updateVisiblePosition();
          }
        }
    );

    // The fast scroller adds a second scroll listener to the same grid.
    setupFastScroller(view, timelineGrid);
  }

  private void setupSwipeRefresh(View view) {
    swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
    swipeRefresh.setColorSchemeResources(R.color.primaryLavender);
    // Pull to refresh calls the presenter with true; setLoading later drives the spinner.
    swipeRefresh.setOnRefreshListener(() -> onRefreshRequested());
  }

  private void onItemTapped(TimelineItem timelineItem, int position) {
    presenter.onItemClicked(timelineItem, position);
  }

  private void onItemLongTapped(TimelineItem timelineItem, int position) {
    presenter.onItemLongClicked(timelineItem, position);
  }

  private void onItemSelectionToggled(TimelineItem item, int position, boolean checked) {
    presenter.setItemFavouriteChecked(item, position, checked);
  }

  private void onItemFavourited(TimelineItem timelineItem, int position) {
    presenter.openItemDetail(timelineItem, position);
  }

  private void onRefreshRequested() {
    presenter.onRefreshRequested(true);
  }

  private static void onPermissionResult(Boolean isGranted) {
  }

  /**
   * Only the positive button deletes; any other button id leaves the items untouched.
   */
  private void onDeleteConfirmed(TimelineItem[] timelineItems, int actionId, int buttonId) {
    if (BUTTON_POSITIVE == buttonId) {
      presenter.deleteItems(timelineItems);
    }
  }

  /**
   * Shown by invitePartnerRunnable once the delay given to scheduleScrollDelay has passed.
   */
  private void showInvitePartnerSheet() {
    final InvitePartnerFragment sheet = InvitePartnerFragment.Companion.newInstance();

    sheet.show(requireActivity().getSupportFragmentManager(), "InvitePartnerBottomSheetDialog");
  }

  /**
   * After a width change, the recycled pool holds views sized for the old column width. Setting
   * the pool to null makes the grid use a fresh one, and notifyDataSetChanged rebinds every item.
   */
  private void clearAdapterState() {
    timelineGrid.setRecycledViewPool(null);
    timelineAdapter.notifyDataSetChanged();
  }

  private void setupFastScroller(View view, RecyclerView recyclerView) {
    fastScroller = (VerticalRecyclerViewFastScroller) view.findViewById(R.id.fast_scroller);

    fastScroller.setRecyclerView(recyclerView);

    timelineGrid.addOnScrollListener(fastScroller.getOnScrollListener());
  }

  /**
   * Must run after onActivityCreated has set the action bar custom view, because AgeView receives
   * that view. The casts assume the host is a NavigationActivity with a support action bar.
   */
  private void setupDateHeaderDecoration() {
    stickyHeaderDecoration =
        new AgeView(
            thumbnailLoader,
            ((NavigationActivity) getActivity()).getSupportActionBar().getCustomView(),
            getContext(),
            false,
            getResources().getColor(android.R.color.black),
            mainScheduler
        );
    ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /**
   * The callback keeps actionMode in step with the open mode: a inflates the multiselect menu and
   * stores the mode, b clears it and asks the presenter to exit selection, c handles menu taps,
   * and d rebuilds the title and enabled states.
   */
  private void startMultiSelect() {
    j.b_2.a_2 callback =
        new j.b_2.a_2() {
          int count = 0;

          private void setItemEnabled(MenuItem item, boolean isEnabled) {
            item.setEnabled(isEnabled);
            // A disabled item keeps its icon but is drawn at alpha 130 instead of 255.
            item.getIcon().setAlpha(isEnabled ? ALPHA_ENABLED : ALPHA_DISABLED);
          }

          private void updateDeleteItem(Menu menu) {
            final MenuItem delete = menu.findItem(R.id.timeline_multiselect_delete);

            setItemEnabled(delete, selectedActions.contains(
                TimelinePermissions.Action.Delete));
          }

          private void updateDateItem(Menu menu) {
            final MenuItem date = menu.findItem(R.id.timeline_multiselect_date);

            setItemEnabled(date, selectedActions.contains(
                TimelinePermissions.Action.EditDate));
          }

          private void updateTitle(j.b_2 mode) {
            // For example, after setSelectedCount(3) the title is multi_select_title_selected
            // formatted with 3.
            count = selectedCount;
            mode.r(
                TimelineFragment.this.getString(R.string.multi_select_title_selected, count));
          }

          @Override
          public boolean a(j.b_2 mode, Menu menu) {
            mode.q(R.string.timeline_multi_select_title);
            mode.f().inflate(R.menu.timeline_multiselect, menu);
            actionMode = mode;
            return true;
          }

          @Override
          public void b(j.b_2 mode) {
            actionMode = null;
            presenter.exitSelectionModeAndClear();
          }

          @Override
          public boolean c(j.b_2 mode, MenuItem item) {
            switch (item.getItemId()) {
              case R.id.timeline_multiselect_delete:
                presenter.shareSelectedItems();
                return true;

              case R.id.timeline_multiselect_date:
                presenter.showSelectedDatePicker();
                return true;

              // Any other menu id shows a toast with the item's title and still returns true, so
              // the tap counts as handled.
              default:
                Toast.makeText(
                    getContext(),
                    item.getTitle() + " is Unimplemented",
                    Toast.LENGTH_SHORT)
                    .show();
                return true;
            }
          }

          @Override
          public boolean d(j.b_2 mode, Menu menu) {
            // Reads selectedCount and selectedActions, so setSelectedCount and showSelectionTypes
            // store their values before touching the mode.
            updateTitle(mode);
            updateDeleteItem(menu);
            updateDateItem(menu);
            return true;
          }
        };
    ((AppCompatActivity) getActivity()).startSupportActionMode(callback);
  }

  @Override
  public void scheduleScrollDelay(long delayInMilliseconds) {
    // Posted on the grid view so it runs on the main thread; onDestroyView removes it, so the
    // sheet cannot appear after the view is gone.
    timelineGrid.postDelayed(invitePartnerRunnable, delayInMilliseconds);
  }

  @Override
  public void openItemPreview(TimelineItem timelineItem, int tappedItemPosition) {
    startActivity(
        TimelineStreamDetailActivity.createIntent(getContext(), timelineItem, tappedItemPosition)
    );
  }

  @Override
  public void showBulkEditFailure(int successes, int failures) {
    // The message receives the successes and the total attempted; for example, 3 successes and 2
    // failures format as 3 and 5.
    String updateFailedMessage =
        getString(
            R.string.timeline_edit_failed_msg,
            successes,
            failures + successes
        );

    ConfirmDialog
        .newInstance(
            getString(R.string.timeline_edit_failed_title),
            updateFailedMessage,
            getString(R.string.alert_button_ok),
            null
        )
        .show(getFragmentManager(), "deleteFailuresDialog");
  }

  @Override
  public void showDatePicker(int existingYear, int existingMonth, int existingDay) {
    DatePickerFragment pickerFragment =
        DatePickerFragment.newInstance(existingYear, existingMonth, existingDay, true);
    // This fragment, which implements DateSetListener through onDateChosen, becomes the picker's
    // target with request code 999.
    pickerFragment.setTargetFragment(this, 999);
    pickerFragment.show(getFragmentManager(), null);
  }

  @Override
  public l_2 observeAlbumChanges() {
    return printClicks;
  }

  @Override
  public TimelineBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return TimelineBinding.inflate(inflater, container, false);
  }

  @Override
  public void showItemDetail(TimelineItem timelineItem, int tappedItemPosition) {
    startActivity(
        TimelineStreamDetailActivity.createCommentsIntent(
            getContext(),
            timelineItem,
            tappedItemPosition
        )
    );
  }

  @Override
  public void setSwipeEnabled(boolean isEnabled) {
    swipeRefresh.setEnabled(isEnabled);
  }

  @Override
  public void showEmptyState() {
    fadeView(false, noChildrenPlaceholder);
  }

  @Override
  public l_2 observeFavouriteChanges() {
    // Built from a view inside noChildrenPlaceholder, so it may only be called after onViewCreated
    // has found that placeholder.
    return ri.a_2.a(noChildrenPlaceholder.findViewById(R.id.checkHuplyLayout)).X(
        DEBOUNCE_INTERVAL,
        TimeUnit.MILLISECONDS
    );
  }

  @Override
  public void setItemSelected(TimelineItem timelineItem, boolean isSelected) {
    timelineAdapter.setSelected(timelineItem, isSelected);
  }

  @Override
  public void hideEmptyPlaceholder() {
    fadeView(false, emptyFilteredPlaceholder);
  }

  @Override
  public void setFilterIcon(int iconRes) {
    ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(iconRes);
  }

  @Override
  public void showMigrationPlaceholder(int stringId, String name, int huplyNameRes) {
    // The literal "{{name}}" is replaced first; for example, "Hello {{name}}" with name "A"
    // becomes "Hello A". textFormatter.format then receives that text along with the string from
    // huplyNameRes.
    TextView checkHuplyText = noChildrenPlaceholder.findViewById(R.id.checkHuplyTextView);

    checkHuplyText.setText(
        textFormatter.format(
            getResources()
                .getString(stringId)
                .replace("{{name}}", name),
            getString(huplyNameRes)
        )
    );

    // Fading this placeholder in also invalidates the menu, so the huply item can now appear.
    fadeView(true, noChildrenPlaceholder);
  }

  @Override
  public void setLoading(boolean isLoading) {
    swipeRefresh.setRefreshing(isLoading);
  }

  @Override
  public void showSelectionTypes(EnumSet<TimelinePermissions.Action> types) {
    // The set is stored before the mode is touched, because updateDeleteItem and updateDateItem
    // read selectedActions.
    selectedActions = types;
    if (actionMode != null) {
      actionMode.k();
    }
  }

  @Override
  public void showContentReady() {
    startActivity(PrintStoreActivity.Companion.newIntent(requireContext()));
  }

  @Override
  public void showBulkError() {
    ConfirmDialog.newInstance(
        getString(R.string.timeline_multi_select_error_title),
        getString(R.string.timeline_multi_select_error_msg),
        getString(R.string.alert_button_ok),
        null
    ).show(getFragmentManager(), "genericErrorDialog");
  }

  @Override
  public void showSelectionMode() {
    // clearItemSelection undoes each of these steps and posts true where this method posts false.
    startMultiSelect();
    selectionActive = true;
    PlaybackStateBus.Companion.getInstance().post(false);
    timelineAdapter.setShowDates(true);
  }

  @Override
  public void requestNotificationPermission() {
    // The POST_NOTIFICATIONS request is launched only when notifications are off for the app; the
    // result goes to onPermissionResult.
    if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
      postNotificationsLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }
  }

  @Override
  public void showItemUpdateError() {
    startActivity(BottomPopup.Companion.createIntent(getContext(), getString(R.string.granular_like_error)));
  }

  @Override
  public void resetScroll() {
    TimelineFilterBottomSheet bottomSheet = TimelineFilterBottomSheet.Companion.create();
    bottomSheet.show(getActivity().getSupportFragmentManager(), "TimelineFilterBottomSheetDialog");
  }

  @Override
  public l_2 observeAlbumsChanged() {
    return huplyClicks;
  }

  @Override
  public void showBulkDeleteFailure(int successes, int failures) {
    String deleteFailedMessage =
        getString(
            R.string.timeline_delete_failed_msg,
            successes,
            failures + successes
        );

    ConfirmDialog
        .newInstance(
            getString(R.string.timeline_delete_failed_title),
            deleteFailedMessage,
            getString(R.string.alert_button_ok),
            null
        )
        .show(getFragmentManager(), "deleteFailuresDialog");
  }

  @Override
  public void showBulkDeleteSuccess(int successes) {
    // A count of zero or below shows nothing; 1 uses the singular text, and 4, for example, uses
    // the plural text formatted with 4.
    if (successes == 1) {
      Toast.makeText(
          getContext(),
          getString(R.string.timeline_delete_success_msg),
          Toast.LENGTH_SHORT
      ).show();
    } else if (successes > 1) {
      Toast.makeText(
          getContext(),
          getString(R.string.timeline_delete_success_msg_plural, successes),
          Toast.LENGTH_SHORT
      ).show();
    }
  }

  /**
   * Shows the delete confirmation. Zero or one item gets the singular text; three items, for
   * example, get the plural text with 3.
   */
  @Override
  public void shareItems(TimelineItem[] items) {
    String confirmMessage = getString(R.string.timeline_delete_confirm_msg);

    if (items.length > 1) {
      confirmMessage =
          getString(R.string.timeline_delete_confirm_msg_plural, items.length);
    }

    ConfirmDialog confirmDialog =
        ConfirmDialog.newInstance(
            getString(R.string.timeline_delete_confirm_title),
            confirmMessage,
            getString(R.string.timeline_delete_confirm_positive_btn),
            getString(R.string.timeline_delete_confirm_negative_btn)
        );
    // The listener captures the array, so onDeleteConfirmed deletes exactly the items this dialog
    // listed.
    confirmDialog.setListener((actionId, buttonId) -> onDeleteConfirmed(items, actionId, buttonId));
    confirmDialog.show(getFragmentManager(), "confirmDeleteDialog");
  }

  @Override
  public void setBulkProgress(boolean isVisible) {
    // Looked up by the "loadingDialog" tag, so a second show request does not stack another
    // dialog.
    ProgressDialogFragment progressFragment =
        (ProgressDialogFragment) getFragmentManager().findFragmentByTag("loadingDialog");

    // A new dialog is shown only when none is visible. A hide request dismisses the found dialog
    // even if it is not visible, and does nothing when none exists.
    if (isVisible && (progressFragment == null || !progressFragment.isVisible())) {
      progressFragment =
          ProgressDialogFragment.newInstanceWithDismiss(
              getString(R.string.timeline_loading_title),
              getString(R.string.timeline_loading_msg),
              false
          );

      progressFragment.show(getFragmentManager(), "loadingDialog");
    } else if (!isVisible && progressFragment != null) {
      progressFragment.dismiss();
    }
  }

  @Override
  public void refreshItems() {
    huplyLauncher.open(
        requireContext(),
        getString(R.string.huply_package_name)
    );
  }

  @Override
  public l_2 observeVisibility() {
    // Same arrangement as observeFavouriteChanges, built from the addChildButton view, and it
    // likewise needs noChildrenPlaceholder to be set.
    return ri.a_2.a(noChildrenPlaceholder.findViewById(R.id.addChildButton)).X(
        DEBOUNCE_INTERVAL,
        TimeUnit.MILLISECONDS
    );
  }

  @Override
  public void showTimeline() {
    fadeView(false, emptyPlaceholder);
  }

  @Override
  public BasePresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public void refreshItem(int index) {
    // Passing a payload means RecyclerView hands the adapter's bind a non-empty payloads list for
    // this position, not an empty one.
    timelineAdapter.notifyItemChanged(index, new TimelineUpdatePayload());
  }

  @Override
  public void scrollToTop() {
    startActivity(AddChildActivity.Launcher.createIntent(requireContext()));
  }

  @Override
  public l_2 observeScrollEvents() {
    return backClicks;
  }

  @Override
  public void showBulkEditSuccess(int successes) {
    if (successes == 1) {
      Toast.makeText(
          getContext(),
          R.string.timeline_edit_success_msg,
          Toast.LENGTH_SHORT
      ).show();
    } else if (successes > 1) {
      Toast.makeText(
          getContext(),
          getString(R.string.timeline_edit_success_msg_plural, successes),
          Toast.LENGTH_SHORT
      ).show();
    }
  }

  @Override
  public void clearItemSelection() {
    // onDestroyView also calls this method, so it copes with no open mode; the flag reset and the
    // post of true mirror showSelectionMode.
    if (actionMode != null) {
      actionMode.c();
    }
    timelineAdapter.setShowDates(false);
    timelineAdapter.clearSelection();
    selectionActive = false;
    PlaybackStateBus.Companion.getInstance().post(true);
  }

  @Override
  public void showEmptyPlaceholder(int stringId, boolean isFiltered) {
    TextView emptyText = emptyPlaceholder.findViewById(R.id.timelineEmptyMessage);
    emptyText.setText(getString(stringId));
    ImageView triangle = emptyPlaceholder.findViewById(R.id.triangleDown);
    // INVISIBLE keeps the triangle's space, while GONE would remove it from layout.
    triangle.setVisibility(isFiltered ? View.VISIBLE : View.INVISIBLE);
    fadeView(true, emptyPlaceholder);
  }

  @Override
  public void showTransformationApplied() {
    // Does nothing until setupRecyclerView has created the adapter.
    if (timelineAdapter != null) {
      timelineAdapter.refresh();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The time_travel layout is placed in the action bar at wrap size, centred, before
    // setupDateHeaderDecoration reads it back as the custom view.
    ActionBar.LayoutParams params =
        new ActionBar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        );

    View layout =
        LayoutInflater.from(getContext()).inflate(R.layout.time_travel_layout, null);

    ((NavigationActivity) getActivity()).getSupportActionBar().setCustomView(layout, params);

    setupDateHeaderDecoration();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // The span count is updated on the next layout pass, when the new configuration's resources
    // apply. The listener then removes itself, so it runs once per change.
    if (timelineGrid != null) {
      timelineGrid
          .getViewTreeObserver()
          .addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                  gridLayoutManager.setSpanCount(
                      getResources().getInteger(R.integer.timeline_col_num)
                  );
                  timelineGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
              }
          );
    }
    // The item width is updated before clearAdapterState, so the rebinding that follows uses the
    // new width.
    if (timelineAdapter != null) {
      timelineAdapter.updateItemWidth();
      clearAdapterState();
    }
    if (scrollTracker != null) {
      scrollTracker.updateVisiblePosition();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so the fields are set before any later lifecycle step
    // reads them. setHasOptionsMenu makes the menu callbacks below run.
    injectDependencies();
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.timeline_view_actions, menu);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Cleanup runs before super.onDestroyView while the grid still exists; clearItemSelection
    // closes any open mode for a view that is going away.
    timelineGrid.removeCallbacks(invitePartnerRunnable);
    clearItemSelection();
    super.onDestroyView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every handled item pushes the same BackPressedEvent.INSTANCE, so only the object that
    // receives it, and the observe method that returns that object, tells the taps apart.
    if (item.getItemId() == android.R.id.home) {
      backClicks.b(BackPressedEvent.INSTANCE);
      return true;
    }
    if (item.getItemId() == R.id.action_huply) {
      huplyClicks.b(BackPressedEvent.INSTANCE);
      return true;
    }
    if (item.getItemId() == R.id.action_print) {
      printClicks.b(BackPressedEvent.INSTANCE);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // Print and huply are never both visible: print shows exactly when shouldShowHint is true, and
    // huply needs it false plus pet albums or a visible no-children placeholder. With hint false,
    // no pet albums and the placeholder GONE, both stay hidden.
    final MenuItem printItem = menu.findItem(R.id.action_print);
    if (printItem != null) {
      printItem.setVisible(presenter.shouldShowHint());
    }
    final MenuItem huplyItem = menu.findItem(R.id.action_huply);
    if (huplyItem != null) {
      huplyItem.setVisible(
          !presenter.shouldShowHint()
              && (presenter.hasPetAlbumsNonEmpty() || noChildrenPlaceholder.getVisibility() == View.VISIBLE)
      );
    }
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onResume() {
    super.onResume();

    if (timelineAdapter != null) {
      // Every item is rebound on return to the screen.
      timelineAdapter.notifyDataSetChanged();
    }

    // scrollTracker is not null here, because onViewCreated creates it before onResume runs.
    scrollTracker.updateVisiblePosition();

    // Posts true unless selection mode is active, which matches the values posted by
    // showSelectionMode and clearItemSelection.
    PlaybackStateBus.Companion.getInstance().post(!selectionActive);

    ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

    // Makes onPrepareOptionsMenu recompute the print and huply visibility.
    requireActivity().invalidateOptionsMenu();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A new presenter is built for each view, from the injected fields plus a new
    // UserRelationshipUseCase over featureFlags.
    presenter = new TimelinePresenter(
        timelineRepo,
        timelineQueries,
        new UserRelationshipUseCase(featureFlags),
        eventTracker,
        dateFormatter,
        thumbnailLoader,
        userPreferences,
        data,
        mediaHelper,
        analytics,
        resourceProvider,
        mainScheduler,
        ioScheduler,
        requireContext()
    );

    setupSwipeRefresh(view);
    setupRecyclerView(view);

    emptyPlaceholder = view.findViewById(R.id.emptyTimelinePlaceholder);
    emptyFilteredPlaceholder = view.findViewById(R.id.emptyFilteredTimelinePlaceholder);
    noChildrenPlaceholder = view.findViewById(R.id.noChildrenTimelinePlaceholder);

    // Attaching comes last, after every view field is set; the check keeps a second attach from
    // happening.
    if (!presenter.isViewAttached()) {
      presenter.attach(this);
    }
  }

  @Override
  public void showInvitedChildren(List children) {
    startActivity(
        InvitationAlertPopup.Companion.createChildrenIntent(requireContext(), children, null)
    );
  }

  @Override
  public void showRetry() {
    ToastUtils.showToastRes(getContext(), R.string.fav_on_timeline_error_message);
  }

  @Override
  public void showMigrationError() {
    fadeView(true, emptyFilteredPlaceholder);
  }

  @Override
  public void showAlbums(List items, Map selectedItems) {
    timelineAdapter.setTimeline(items, selectedItems);
    // On a non-empty list, resetPosition forces the header to rebind even if the first visible
    // position is unchanged, since a different item may now sit there. An empty list leaves the
    // header as it was.
    if (items.size() > 0) {
      scrollTracker.resetPosition();
      scrollTracker.updateVisiblePosition();
    }
  }

  @Override
  public void onDateChosen(int id, int year, int month, int day) {
    // The month is raised by one; for example, a picker month of 0 reaches updateItemDates as 1.
    presenter.updateItemDates(year, month + 1, day);
  }

  @Override
  public void setSelectedCount(int count) {
    // Stored before the mode is touched, because updateTitle reads selectedCount.
    selectedCount = count;

    if (actionMode != null) {
      actionMode.k();
    }
  }

  // Tracks the first visible grid position and updates the age header when it changes.
  private class TimelineScrollTracker extends RecyclerView.OnScrollListener {

    private final StaggeredGridLayoutManager layoutManager;
    private final TimelineAdapter adapter;
    /**
     * Five slots allow at most five spans. Slots beyond the current span count stay NO_POSITION
     * after clearSpanPositions.
     */
    final int[] spanPositions = new int[5];
    /**
     * firstVisiblePosition is the latest minimum over spans, or -1 when none is visible;
     * lastFirstPosition is the position whose date was last bound, with -1 meaning none yet.
     */
    int firstVisiblePosition;
    int lastFirstPosition;

    TimelineScrollTracker(
        StaggeredGridLayoutManager layoutManager, TimelineAdapter adapter
    ) {
      super();
      this.layoutManager = layoutManager;
      this.adapter = adapter;
      lastFirstPosition = -1;
      clearSpanPositions();
    }

    /**
     * For example, three spans reporting 12, 10 and 11 plus two unused NO_POSITION slots give 10.
     * If every slot is NO_POSITION, MAX_VALUE stays and becomes -1.
     */
    private void findMinSpanPosition(StaggeredGridLayoutManager layoutManager) {
      layoutManager.findFirstVisibleItemPositions(spanPositions);

      firstVisiblePosition = Integer.MAX_VALUE;

      for (int position: spanPositions) {
        if (position != RecyclerView.NO_POSITION) {
          firstVisiblePosition = Math.min(firstVisiblePosition, position);
        }
      }

      if (firstVisiblePosition == Integer.MAX_VALUE) {
        firstVisiblePosition = -1;
      }
    }

    /**
     * Binds the date of the item at that adapter position, so stickyHeaderDecoration must already
     * be built by onActivityCreated.
     */
    private void notifyDateChanged(int firstVisiblePosition) {
      TimelineItem first = adapter.getItem(firstVisiblePosition);

      stickyHeaderDecoration.bindDate(first.getDate());
    }

    public void resetPosition() {
      lastFirstPosition = -1;
    }

    public void clearSpanPositions() {
      for (int i = 0; i < spanPositions.length; i++) {
        spanPositions[i] = RecyclerView.NO_POSITION;
      }
    }

    /**
     * The header is rebound only when the position changes and is not -1.
     */
    void updateVisiblePosition() {
      findMinSpanPosition(layoutManager);

      if (lastFirstPosition != firstVisiblePosition) {
        lastFirstPosition = firstVisiblePosition;

        if (lastFirstPosition != -1) {
          notifyDateChanged(firstVisiblePosition);
        }
      }

      // Clearing after each run keeps values left over from a layout with more spans from counting
      // when findFirstVisibleItemPositions fills fewer slots next time.
      clearSpanPositions();
    }
  }
}
