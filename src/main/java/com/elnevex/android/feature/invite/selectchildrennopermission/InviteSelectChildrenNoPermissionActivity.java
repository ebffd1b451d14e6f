/*
 * Hosts the no-permission select-children screen and acts as its view. It lists albums, fills the
 * {{name}} labels, toggles the two send buttons, and turns clicks, back presses, the invite dialog
 * and the permission result into streams the presenter reads. onCreate injects the presenter,
 * built from the invitee name extra, before super.onCreate and then binds to it. showAlbums must
 * run before observeChildToggles or setChildSelected, and setInviteLink must run before
 * observeInviteMessage. Navigation goes to TalriVikActivity to share the invite, or to
 * ZaldeVoConfirmationPopup to show the relationships.
 */
package com.elnevex.android.feature.invite.selectchildrennopermission;

import android.view.View;
import app.albumpicker.SelectableAlbumAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.invite.talrivik.TalriVikActivity;
import com.elnevex.android.feature.invite.zaldevo.ZaldeVoConfirmationPopup;
import com.elnevex.network.retrofit.RelationshipType;

import app.databinding.ActivitySelectChildrenNoPermissionBinding;

import app.styleable.BackPressedEvent;

import invite.inject.ZaldeVoContract;
import invite.inject.InviteSelectChildrenModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ok.l_2;

import app.invite2.InviteDialogFragment;

public final class InviteSelectChildrenNoPermissionActivity extends BaseBindingActivity implements InviteSelectChildrenPresenter.SelectChildrenView {
   public static final InviteSelectChildrenNoPermissionActivity.Companion Companion = new InviteSelectChildrenNoPermissionActivity.Companion(null);
   /**
    * Set by InviteSelectChildrenFieldInjector during injectDependencies; null until then.
    */
   public InviteSelectChildrenPresenter presenter;
   /**
    * Assigned only in setInviteLink, from the dialog that call shows.
    */
   private yj.b_2 uniqueInviteClosedSubject;
   /**
    * Receives BackPressedEvent from both system back and the up arrow, and is exposed through
    * observeBackClicks.
    */
   private final yj.b_2 backSubject;
   private SelectableAlbumAdapter adapter;
   private androidx.activity.result.ActivityResultLauncher permissionLauncher;
   /**
    * Carries each Boolean the permission launcher returns, and is exposed through
    * observeRelationshipsRequest.
    */
   private final yj.b_2 permissionResultSubject;

   public InviteSelectChildrenNoPermissionActivity() {
      yj.b_2 subject = yj.b_2.q0();
      l_2.e(subject, "create(...)");
      this.backSubject = subject;
      subject = yj.b_2.q0();
      l_2.e(subject, "create(...)");
      this.permissionResultSubject = subject;
      // Registration happens in the constructor because the Activity Result API requires it before
      // the activity is started. The callback forwards each result into permissionResultSubject.
      androidx.activity.result.ActivityResultLauncher launcher = this.registerForActivityResult(new ZaldeVoContract(), (result) -> {
         onPermissionResult(this, (Boolean)result);
      });
      l_2.e(launcher, "registerForActivityResult(...)");
      this.permissionLauncher = launcher;
   }

   private final void injectDependencies() {
      InviteSelectChildrenInjector.Builder builder = InviteSelectChildrenInjector.builder().appComponent(ElneVexApplication.getApplicationComponent());
      String inviteeName = this.getIntent().getStringExtra("EXTRA_INVITEE_NAME");
      // Companion.createIntent always sets this extra. An intent built another way may lack it, in
      // which case l_2.c receives null.
      l_2.c(inviteeName);
      builder.module(new InviteSelectChildrenModule(inviteeName)).build().injectMembers(this);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection comes before super.onCreate, so presenter is already set when bindView runs
      // through getScreenLifecycle.
      this.injectDependencies();
      super.onCreate(savedInstanceState);
      this.getScreenLifecycle().bindView((InviteSelectChildrenPresenter.SelectChildrenView)this);
   }

   @Override
   public ActivitySelectChildrenNoPermissionBinding createBinding() {
      ActivitySelectChildrenNoPermissionBinding binding = ActivitySelectChildrenNoPermissionBinding.inflate(this.getLayoutInflater());
      l_2.e(binding, "inflate(...)");
      return binding;
   }

   @Override
   public InviteSelectChildrenPresenter getScreenLifecycle() {
      InviteSelectChildrenPresenter current = this.presenter;
      if (current == null) {
         l_2.s("presenter");
      }

      return current;
   }

   @Override
   public void onBackPressed() {
      // super.onBackPressed is not called, so back does not finish the activity here; whatever
      // subscribes to observeBackClicks decides what back does.
      this.backSubject.b(BackPressedEvent.INSTANCE);
   }

   @Override
   public boolean onSupportNavigateUp() {
      // Returns true after emitting, so the up arrow is handled the same way as back.
      this.backSubject.b(BackPressedEvent.INSTANCE);
      return true;
   }

   /**
    * The positive button has a null listener, so pressing OK only dismisses the dialog.
    */
   @Override
   public void showError() {
      (new androidx.appcompat.app.AlertDialog.Builder((Context)this)).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
   }

   @Override
   public void showAlbums(List children) {
      l_2.f(children, "children");
      // Each call replaces the adapter. observeChildToggles and setChildSelected read this field,
      // so showAlbums must run before either of them.
      this.adapter = new SelectableAlbumAdapter(children);
      LinearLayoutManager manager = new LinearLayoutManager((Context)this);
      ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).childrenRecyclerView.setLayoutManager(manager);
      RecyclerView recyclerView = ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).childrenRecyclerView;
      SelectableAlbumAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         l_2.s("adapter");
         currentAdapter = null;
      }

      recyclerView.setAdapter(currentAdapter);
   }

   @Override
   public void showTitle(int textResId, String replaceName) {
      l_2.f(replaceName, "replaceName");
      TextView textView = ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).headerLayout.title;
      String text = this.getString(textResId);
      l_2.e(text, "getString(...)");
      // The string resource with its {{name}} token, plus replaceName, goes to wk.g_2.s, whose
      // result becomes the text; showPermissionLabel and showSubtitle do the same for their views.
      textView.setText(wk.g_2.s(text, "{{name}}", replaceName, false, 4, null));
   }

   @Override
   public void showPermissionLabel(int textResId, String replaceName) {
      l_2.f(replaceName, "replaceName");
      TextView textView = ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).isAPartnerText;
      String text = this.getString(textResId);
      l_2.e(text, "getString(...)");
      textView.setText(wk.g_2.s(text, "{{name}}", replaceName, false, 4, null));
   }

   @Override
   public void showSubtitle(int textResId, String replaceName) {
      l_2.f(replaceName, "replaceName");
      TextView textView = ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).subtitleTextView;
      String text = this.getString(textResId);
      l_2.e(text, "getString(...)");
      textView.setText(wk.g_2.s(text, "{{name}}", replaceName, false, 4, null));
   }

   /**
    * showSendButton and hideSendButton switch byEmailButton, while enableSendButton and
    * disableSendButton switch byAppButton. observeShareClicks and observeRefresh read the same two
    * buttons.
    */
   @Override
   public void showSendButton() {
      ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).byEmailButton.setEnabled(true);
   }

   @Override
   public void hideSendButton() {
      ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).byEmailButton.setEnabled(false);
   }

   @Override
   public void showInviteMessage(String inviteMessage) {
      l_2.f(inviteMessage, "inviteMessage");
      // The message is the launcher's input for ZaldeVoContract, and its Boolean result comes back
      // through onPermissionResult.
      this.permissionLauncher.launch(inviteMessage);
   }

   @Override
   public void enableSendButton() {
      ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).byAppButton.setEnabled(true);
   }

   @Override
   public void disableSendButton() {
      ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).byAppButton.setEnabled(false);
   }

   @Override
   public void showLoading() {
      ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).fullScreenLoading.getRoot().setVisibility(View.VISIBLE);
   }

   @Override
   public void hideLoading() {
      ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).fullScreenLoading.getRoot().setVisibility(View.GONE);
   }

   @Override
   public boolean isPartnerRelationship() {
      return ((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).partnerSwitch.isChecked();
   }

   @Override
   public void shareInvite(List childrenIds, boolean isPartner, String inviteeName, String inviteMessage, RelationshipType relationshipType) {
      l_2.f(childrenIds, "childrenIds");
      l_2.f(inviteeName, "inviteeName");
      l_2.f(relationshipType, "relationshipType");
      // All five values go into TalriVikActivity's intent; inviteMessage is not checked for null
      // here.
      this.startActivity(TalriVikActivity.Companion.createIntent((Context)this, childrenIds, isPartner, inviteeName, inviteMessage, relationshipType));
   }

   @Override
   public cj.l_2 observeRefresh() {
      // Clicks on byAppButton, with 200 ms passed to X, feed observeRefresh; observeShareClicks
      // builds the same kind of stream for byEmailButton.
      cj.l_2 clicks = ri.a_2.a(((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).byAppButton).X(200L, TimeUnit.MILLISECONDS);
      l_2.e(clicks, "throttleFirst(...)");
      return clicks;
   }

   @Override
   public cj.l_2 observeBackClicks() {
      return this.backSubject;
   }

   @Override
   public cj.l_2 observeShareClicks() {
      cj.l_2 clicks = ri.a_2.a(((ActivitySelectChildrenNoPermissionBinding)this.getBinding()).byEmailButton).X(200L, TimeUnit.MILLISECONDS);
      l_2.e(clicks, "throttleFirst(...)");
      return clicks;
   }

   @Override
   public cj.l_2 observeInviteMessage() {
      // This field stays null until setInviteLink has shown the invite dialog; until then the
      // l_2.s branch runs.
      yj.b_2 uniqueInviteClosedSubject = this.uniqueInviteClosedSubject;
      if (uniqueInviteClosedSubject == null) {
         l_2.s("uniqueInviteClosedSubject");
         uniqueInviteClosedSubject = null;
      }

      return uniqueInviteClosedSubject;
   }

   @Override
   public cj.l_2 observeRelationshipsRequest() {
      return this.permissionResultSubject;
   }

   @Override
   public cj.l_2 observeChildToggles() {
      // Needs showAlbums to have run first, because adapter is null before that.
      SelectableAlbumAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         l_2.s("adapter");
         currentAdapter = null;
      }

      return currentAdapter.getChildSelected();
   }

   @Override
   public void setChildSelected(String childId, boolean selected) {
      l_2.f(childId, "childId");
      SelectableAlbumAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         l_2.s("adapter");
         currentAdapter = null;
      }

      currentAdapter.updateChildSelection(childId, selected);
   }

   private static final void onPermissionResult(InviteSelectChildrenNoPermissionActivity activity, Boolean granted) {
      l_2.f(activity, "this$0");
      // Runs when ZaldeVoContract delivers its result, pushing the Boolean to observers of
      // observeRelationshipsRequest.
      activity.permissionResultSubject.b(granted);
   }

   @Override
   public void setInviteLink(String inviteMessage) {
      l_2.f(inviteMessage, "inviteMessage");
      InviteDialogFragment dialog = InviteDialogFragment.Companion.newInstance(inviteMessage);
      // The subject is replaced on every call, so observeInviteMessage must be called after this
      // to get the current dialog's stream.
      this.uniqueInviteClosedSubject = dialog.getInviteSubject();
      // Because the dialog is not cancelable, neither back nor a tap outside it can dismiss it.
      dialog.setCancelable(false);
      FragmentManager manager = this.getSupportFragmentManager();
      l_2.e(manager, "getSupportFragmentManager(...)");
      dialog.show(manager, "UniqueInviteBottomSheetDialog");
   }

   @Override
   public void showRelationships(List relationships, String invitedName) {
      l_2.f(relationships, "relationships");
      l_2.f(invitedName, "invitedName");
      // Opens ZaldeVoConfirmationPopup with the relationships and invitedName; this activity is
      // not finished here.
      this.startActivity(ZaldeVoConfirmationPopup.companion.createIntent((Context)this, relationships, invitedName));
   }

   public static final class Companion {
      public final Intent createIntent(Context context, String inviteeName) {
         l_2.f(context, "context");
         l_2.f(inviteeName, "inviteeName");
         // EXTRA_INVITEE_NAME is the only extra set, and injectDependencies reads it back.
         Intent intent = new Intent(context, InviteSelectChildrenNoPermissionActivity.class);
         intent.putExtra("EXTRA_INVITEE_NAME", inviteeName);
         return intent;
      }

      private Companion() {
      }

      /**
       * This public constructor takes a marker argument, ignores it and calls the private
       * constructor.
       */
      public Companion(ok.g_2 constructorMarker) {
         this();
      }
   }
}
