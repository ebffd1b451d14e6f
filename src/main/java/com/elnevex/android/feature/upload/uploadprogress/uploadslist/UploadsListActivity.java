/*
 * Screen that shows the upload list and acts as the presenter's view. It exposes as event sources
 * the adapter's per-row streams and three subjects owned here: back presses, dialog-driven
 * selections and deletions. The presenter calls back into the update methods, which refresh single
 * rows with typed payloads. The presenter is injected at creation and bound to this view at the
 * end of onCreate, and showUploads must run before any adapter-backed getter or update is used.
 */
package com.elnevex.android.feature.upload.uploadprogress.uploadslist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.base.BaseBindingActivity;
import app.databinding.ActivityUploadsListBinding;
import app.dialogs.ConfirmDialog;
import app.styleable.BackPressedEvent;
import app.dialogs2.FullScreenProgressWithTickDialog;
import app.upload2.BooleanPayload;
import app.upload2.EmptyPayload;
import app.upload2.SingleValuePayload;
import app.upload2.TriplePayload;
import app.upload2.UploadsListAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class UploadsListActivity extends BaseBindingActivity
    implements UploadsListPresenter.UploadsListView {

  /**
   * Static entry point for building the launch intent; the marker argument is ignored by the
   * constructor.
   */
  public static final IntentFactory INTENT_FACTORY = new IntentFactory(null);

  /**
   * Each subject is built once in the constructor, so its getter returns the same instance for the
   * activity's lifetime.
   */
  private final yj.b_2 backPressSubject;
  private final yj.b_2 selectionSubject;
  private final yj.b_2 itemDeleteSubject;
  private FullScreenProgressWithTickDialog progressDialog;
  private UploadsListAdapter adapter;

  public UploadsListActivity() {
    this.backPressSubject = yj.b_2.q0();
    this.selectionSubject = yj.b_2.q0();
    this.itemDeleteSubject = yj.b_2.q0();
  }

  private void injectDependencies() {
    UploadsListComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);
  }

  public static final class IntentFactory {

    private IntentFactory() {
    }

    public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final Intent newIntent(Context context) {
      return new Intent(context, UploadsListActivity.class);
    }
  }

  public UploadsListPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This fills presenter before getScreenLifecycle is used; without it, bindView below would
    // receive null.
    injectDependencies();
    super.onCreate(savedInstanceState);
    progressDialog = FullScreenProgressWithTickDialog.Companion.newInstance();
    getScreenLifecycle().bindView(this);
  }

  @Override
  public ActivityUploadsListBinding createBinding() {
    return ActivityUploadsListBinding.inflate(getLayoutInflater());
  }

  @Override
  public void setTitle(int titleRes) {
    // Replaces the default title with a custom view centred in the action bar, whose
    // actionBarTitle text is set from titleRes.
    ActionBar.LayoutParams params =
        new ActionBar.LayoutParams(
            AbsListView.LayoutParams.WRAP_CONTENT,
            AbsListView.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER);

    // No parent exists before setCustomView, hence the null root and the lint suppression; the
    // layout params above supply the sizing instead.
    @SuppressLint("InflateParams") View titleView =
        LayoutInflater.from(this).inflate(R.layout.short_actionbar_title_layout, null);

    ActionBar actionBar = getSupportActionBar();
    actionBar.setCustomView(titleView, params);
    actionBar = getSupportActionBar();
    actionBar.setDisplayShowCustomEnabled(true);

    actionBar = getSupportActionBar();
    TextView textView = actionBar.getCustomView().findViewById(R.id.actionBarTitle);
    textView.setText(titleRes);
  }

  @Override
  public void setLoading(boolean isLoading) {
    progressDialog.setLoading(isLoading);
  }

  @Override
  public void showGenericError() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.fav_on_timeline_error_message)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void showError() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void showIssueDialog(int titleRes, int itemRes, int buttonRes, int position) {

    ConfirmDialog confirmDialog =
        ConfirmDialog.newInstance(
            getString(titleRes), "", getString(buttonRes), getString(itemRes));
    // Positive sends the position to itemDeleteSubject and negative sends it to selectionSubject;
    // any other result emits nothing.
    confirmDialog.setListener(
        (dialogId, buttonClicked) -> {
          if (DialogInterface.BUTTON_POSITIVE == buttonClicked) {
            itemDeleteSubject.b(position);
          } else if (DialogInterface.BUTTON_NEGATIVE == buttonClicked) {
            selectionSubject.b(position);
          }
        });
    confirmDialog.setCancelable(true);
    confirmDialog.show(getSupportFragmentManager(), "uploadErrorDialog");
  }

  @Override
  public void showDeleteDialog(int title, int cancel, int delete, int position) {

    ConfirmDialog confirmDialog =
        ConfirmDialog.newInstance(
            getString(title), "", getString(delete), getString(cancel));
    // Only the positive button emits, and setCancelable(false) keeps back presses and outside
    // touches from dismissing the dialog.
    confirmDialog.setListener(
        (dialogId, buttonClicked) -> {
          if (DialogInterface.BUTTON_POSITIVE == buttonClicked) {
            selectionSubject.b(position);
          }
        });
    confirmDialog.setCancelable(false);
    confirmDialog.show(getSupportFragmentManager(), "confirmCancelDialog");
  }

  @Override
  public void showUploads(List items, int sizeRes) {
    // Each call builds a new adapter, so streams taken from an earlier adapter no longer belong to
    // the list on screen.
    adapter =
        new UploadsListAdapter(items, getResources().getDimensionPixelOffset(sizeRes));
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    ((ActivityUploadsListBinding) getBinding()).uploadsListRecyclerView.setLayoutManager(layoutManager);
    ((ActivityUploadsListBinding) getBinding()).uploadsListRecyclerView.setAdapter(adapter);
    ((ActivityUploadsListBinding) getBinding()).uploadsListRecyclerView.setHasFixedSize(true);
  }

  /**
   * Posting to the RecyclerView defers the change to a later pass of the UI message loop, so it is
   * not applied while the list is laying out; the payload lets the adapter update the row
   * partially.
   */
  @Override
  public void updateItemSelection(int position, boolean selected) {
    ((ActivityUploadsListBinding) getBinding())
        .uploadsListRecyclerView
        .post(
            () ->
                adapter.notifyItemChanged(position, new SingleValuePayload(selected)));
  }

  /**
   * This is not posted, unlike the selection and progress updates, so it runs at once and needs
   * showUploads to have created adapter.
   */
  @Override
  public void updateFavorite(int position, boolean favorite) {
    adapter.notifyItemChanged(position, new BooleanPayload(favorite));
  }

  /**
   * Posted like updateItemSelection, with the three progress values carried in one payload.
   */
  @Override
  public void updateProgress(int position, int size, int displaySize, boolean isComplete) {
    ((ActivityUploadsListBinding) getBinding())
        .uploadsListRecyclerView
        .post(
            () ->
                adapter.notifyItemChanged(
                    position,
                    new TriplePayload(size, displaySize, isComplete)));
  }

  @Override
  public void deselectItem(int position) {
    ((ActivityUploadsListBinding) getBinding())
        .uploadsListRecyclerView
        .post(
            () ->
                adapter.notifyItemChanged(position, new EmptyPayload()));
  }

  /**
   * Marking the following rows as changed after the removal makes them bind again, so positions
   * captured at bind time match the shorter list. For example, removing position 2 marks rows from
   * index 2 on, using size as the count.
   */
  @Override
  public void notifyItemRemoved(int position, int size) {
    adapter.notifyItemRemoved(position);
    adapter.notifyItemRangeChanged(position, size);
  }

  @Override
  public void showLoading() {
    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    progressDialog.show(transaction, "FullScreenDialog");
  }

  /**
   * These getters return the adapter's streams, so showUploads must run first: selections come
   * from swipe openings, retries from keyboard-hidden events and position changes from title
   * focus.
   */
  @Override
  public cj.l_2 getFavoriteClicks() {
    return adapter.getFavSelected();
  }

  @Override
  public cj.l_2 getItemSelections() {
    return adapter.getSwipeOpened();
  }

  @Override
  public cj.l_2 getDeleteClicks() {
    return adapter.getCancelUploadSelected();
  }

  @Override
  public cj.l_2 getRetryClicks() {
    return adapter.getKeyboardHidden();
  }

  @Override
  public cj.l_2 getTitleClicks() {
    return adapter.getTitleEdited();
  }

  @Override
  public cj.l_2 getPositionChanges() {
    return adapter.getTitleFocused();
  }

  @Override
  public cj.l_2 getBackPressEvents() {
    return backPressSubject;
  }

  @Override
  public cj.l_2 getSelectionEvents() {
    return selectionSubject;
  }

  @Override
  public cj.l_2 getItemDeleteClicks() {
    return itemDeleteSubject;
  }

  /**
   * Back does not call super; it only emits an event, leaving the closing of the screen to
   * whatever observes backPressSubject.
   */
  @Override
  public void onBackPressed() {
    backPressSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up navigation is routed the same way as back, and returning true reports it as handled.
    backPressSubject.b(BackPressedEvent.INSTANCE);
    return true;
  }

  @Override
  public UploadsListPresenter getScreenLifecycle() {
    return presenter;
  }
}
