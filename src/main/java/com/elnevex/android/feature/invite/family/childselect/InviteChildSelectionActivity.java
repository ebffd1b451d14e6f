/*
 * Lets the user pick albums for contacts chosen on an earlier screen, and turns back, up and next
 * actions into streams for InviteChildSelectionPresenter. createIntent writes the contacts and
 * invite type as extras. injectDependencies reads them into the presenter's module before the base
 * onCreate runs. From then on the presenter drives the screen through the contract: it enables the
 * next item, toggles the saving indicator, shows error dialogs, and asks for SMS or WhatsApp
 * intents built from an invite message string, which it then opens.
 */
package com.elnevex.android.feature.invite.family.childselect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import app.errorreport.ErrorReporter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.core.analytics.events.tracker.AnalyticsTracker;
import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.feature.invite.family.contactselect.SelectedContact;
import com.elnevex.android.feature.invite.family.success.InviteFamilySuccessActivity;
import com.elnevex.android.feature.view.selectalbum.SelectAlbumList;
import com.elnevex.android.storage.entities.Album;

import f.a.f0.b_2;
import f.a.m;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class InviteChildSelectionActivity
    extends BaseActivity<InviteChildSelectionPresenter.InviteChildSelectionContract>
    implements InviteChildSelectionPresenter.InviteChildSelectionContract {

  /**
   * Back and up both feed backPressedSubject. The next item feeds nextClickedSubject, with
   * BackPressEvent.INSTANCE as the value in both cases.
   */
  private final b_2<Object> backPressedSubject = b_2.p0();
  private final b_2<Object> nextClickedSubject = b_2.p0();
  @BindView(R.id.inviteChildSelectSavingIndicator)
  View inviteChildSelectSavingIndicator;
  @BindView(R.id.inviteChildSelectAlbumList)
  SelectAlbumList inviteChildSelectAlbumList;
  /**
   * Starts false, so the next item is disabled until the presenter enables it.
   */
  private boolean nextEnabled = false;

  InviteChildSelectionPresenter presenter;
  AnalyticsTracker tracker;

  private void injectDependencies() {
    // The keys must match those written in createIntent; a missing extra comes back as null and is
    // passed into the module as is.
    ArrayList selectedContacts =
        getIntent().getParcelableArrayListExtra("KEY_SELECTED_CONTACTS");
    InviteType inviteType = (InviteType) getIntent().getSerializableExtra("KEY_INVITE_TYPE");

    InviteChildSelectionComponent.Builder builder = InviteChildSelectionComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    builder.module(new InviteChildSelectionModule(selectedContacts, inviteType));
    builder.build().inject(this);
  }

  public static Intent createIntent(Context context, List contacts,
      InviteType inviteType) {
    Intent intent = new Intent(context, InviteChildSelectionActivity.class);

    // The extra needs an ArrayList of Parcelable items, so the list is copied into one. The raw
    // List parameter lets any list through at compile time.
    intent.putParcelableArrayListExtra("KEY_SELECTED_CONTACTS", new ArrayList<>(contacts));
    intent.putExtra("KEY_INVITE_TYPE", inviteType);

    return intent;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invite_child_select;
  }

  @Override
  protected Presenter<InviteChildSelectionPresenter.InviteChildSelectionContract> getPresenter() {
    return presenter;
  }

  @Override
  protected AnalyticsScreen getAnalyticsScreen() {
    return AnalyticsScreen.INVITE_LIFECAKE_LIST;
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back never finishes the activity here; the presenter decides what
    // happens.
    backPressedSubject.c(BackPressEvent.INSTANCE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so presenter and tracker are set before the base onCreate and anything
    // after it can use them.
    injectDependencies();
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    getSupportActionBar().setTitle(getString(R.string.selectlifecake_navigationbar_title));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Attaching happens after ButterKnife.bind, so the presenter's first calls find the indicator
    // and album list bound.
    presenter.attachView(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.activity_invite_child_select, menu);
    MenuItem nextMenuItem = menu.findItem(R.id.action_next);
    // This reads nextEnabled each time the menu is rebuilt, which setNextEnabled triggers.
    nextMenuItem.setEnabled(nextEnabled);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_next) {
      nextClickedSubject.c(BackPressEvent.INSTANCE);
    }
    // Returning false leaves the item unconsumed, which also lets AppCompat route the up arrow to
    // onSupportNavigateUp.
    return false;
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up is reported the same way as back, so the presenter handles both through one stream.
    backPressedSubject.c(BackPressEvent.INSTANCE);
    return true;
  }

  @Override
  public void setNextEnabled(boolean enabled) {
    nextEnabled = enabled;
    // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the item's enabled state
    // follows the new flag.
    invalidateOptionsMenu();
  }

  @Override
  public m<Set<Album>> getSelectedAlbums() {
    // The album list owns the selection; this activity keeps no album state of its own.
    return inviteChildSelectAlbumList.getSelectedAlbums();
  }

  @Override
  public m<Object> getBackPressedEvents() {
    return backPressedSubject;
  }

  @Override
  public m<Object> getNextClickedEvents() {
    return nextClickedSubject;
  }

  @Override
  public void toggleSavingIndicator(boolean show) {
    // Flips the current visibility; the argument is not used.
    boolean isVisible =
        inviteChildSelectSavingIndicator.getVisibility() == View.VISIBLE;
    inviteChildSelectSavingIndicator.setVisibility(isVisible ? View.GONE : View.VISIBLE);
  }

  @Override
  public void openSuccessScreen(List<SelectedContact> selectedContacts) {
    // The success screen opens on top of this one; this activity is not finished here.
    startActivity(InviteFamilySuccessActivity.createIntent(this, selectedContacts));
  }

  @Override
  public void showGenericError() {
    AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(this);
    alertDialogBuilder.setMessage(getString(R.string.invite_generic_error_message));
    alertDialogBuilder.setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public Intent createSmsIntent(String phone, String link, String inviteeName) {
    String invitationMessage = buildInviteMessage(link, inviteeName);
    // The smsto URI picks the recipient, and the sms_body extra prefills the message text in the
    // SMS app.
    Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
    smsIntent.putExtra("sms_body", invitationMessage);
    return smsIntent;
  }

  @Override
  public Intent createWhatsAppIntent(String phone, String link, String inviteeName) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // URLEncoder.encode with a charset name declares a checked exception. Any exception here is
    // reported and null is returned, so the caller must handle a missing intent.
    try {
      String invitationMessage =
          URLEncoder.encode(buildInviteMessage(link, inviteeName), "UTF-8");
      // The message is form-encoded, so a message "Join me" becomes Join+me in the text parameter.
      String data = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + invitationMessage;
      // Restricting the package means startActivity throws ActivityNotFoundException when no
      // installed activity in that package accepts the intent.
      intent.setPackage("com.whatsapp");
      intent.setData(Uri.parse(data));
      return intent;
    } catch (Exception e) {
      e.printStackTrace();
      ErrorReporter.report(e);
      return null;
    }
  }

  @Override
  public void showWhatsAppError() {
    AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(this);
    alertDialogBuilder.setMessage(R.string.error_whatsapp_invite);
    alertDialogBuilder.setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void openIntent(Intent intent) {
    startActivity(intent);
  }

  @Override
  public void openShareIntent(Intent intent) {
    startActivity(intent);
  }

  @Override
  public void showServerError() {
    AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(this);
    alertDialogBuilder.setMessage(R.string.general_server_error);
    alertDialogBuilder.setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  private String buildInviteMessage(String link, String inviteeName) {
    // Plain text replacement. For a resource "Open {{link}} for {{childName}}" with link L and
    // name X, the result is "Open L for X". A null link or name makes replace throw
    // NullPointerException.
    return getString(R.string.invitation_by_url_message).replace("{{link}}", link)
        .replace("{{childName}}", inviteeName);
  }
}
