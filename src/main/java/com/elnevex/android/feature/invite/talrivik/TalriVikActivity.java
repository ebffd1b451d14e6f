/*
 * Launcher packs the invite's arguments into extras. onCreate unpacks them in injectDependencies
 * into TalriVikPresenterModule, whose component injects the presenter, and then attaches the
 * presenter with this activity as its view. Events reach the presenter through four fields that
 * callbacks push into and matching getters return: back presses, end-icon clicks carrying the
 * permission status, answers to the permission dialog, and contacts read from the picker. The
 * presenter drives the screen back through the view methods here.
 */
package com.elnevex.android.feature.invite.talrivik;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.BaseBindingActivity;
import app.databinding.TalriVikBinding;
import app.talrivik.di.TalriVikPresenterModule;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.invite.drarera.DrareRaActivity;
import com.elnevex.android.feature.invite.selectcontact.domain.model.Contact;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import permission.PermissionResult;

/**
 * Invite by e-mail: the address is typed, or picked from the device's contacts (the field's end
 * icon asks for the contacts permission first), then the relationships are saved and the
 * relationship picker opens, or, for an existing invite, the screen closes.
 */
public final class TalriVikActivity extends BaseBindingActivity<TalriVikBinding>
    implements TalriVikPresenter.TalriVikView {

  /**
   * These keys are shared by Launcher and injectDependencies; a key changed in only one place
   * loses that value.
   */
  private static final String EXTRA_CHILDREN_IDS = "EXTRA_CHILDREN_IDS";
  private static final String EXTRA_INCLUDE_CHILDREN = "EXTRA_INCLUDE_CHILDREN";
  private static final String EXTRA_INVITEE_NAME = "EXTRA_INVITEE_NAME";
  private static final String EXTRA_RELATIONSHIP_ID = "EXTRA_RELATIONSHIP_ID";
  private static final String EXTRA_RELATIONSHIP_TYPE = "EXTRA_RELATIONSHIP_TYPE";
  /**
   * Matched in the permission and activity-result callbacks to tell this screen's own requests
   * apart.
   */
  private static final int REQUEST_CONTACTS_PERMISSION = 4101;
  private static final int REQUEST_PICK_CONTACT = 4102;

  /**
   * This is the one Launcher, since its private constructor allows no other.
   */
  public static final Launcher Companion = new Launcher();

  /**
   * Set by the component in injectDependencies before anything reads it.
   */
  public TalriVikPresenter presenter;

  /**
   * Fed by onBackPressed and returned by backClicks.
   */
  private final yj.b_2<Object> backSubject = yj.b_2.q0();
  /**
   * Fed by the email field's end icon with the permission status at click time, and returned by
   * contactsPermissionResults.
   */
  private final yj.b_2<PermissionResult> contactsButtonSubject = yj.b_2.q0();
  /**
   * Fed with TRUE after the contacts permission dialog answers. It carries no grant result, so the
   * subscriber has to check the status itself.
   */
  private final yj.b_2<Object> permissionResultSubject = yj.b_2.q0();
  /**
   * Fed with the contact read from the picker's result, and returned by contactSelections.
   */
  private final yj.b_2<Contact> contactSubject = yj.b_2.q0();

  public static final class Launcher {
    private Launcher() {
    }

    /**
     * relationshipId names an invite being changed; without one, the relationship picker follows.
     */
    public Intent createIntent(Context context, List childrenIds, boolean includeChildren,
        String inviteeName, String relationshipId, RelationshipType relationshipType) {
      // The list is copied into an ArrayList of strings, as a string array list extra requires.
      // The type is read back with getSerializableExtra.
      return new Intent(context, TalriVikActivity.class)
          .putStringArrayListExtra(EXTRA_CHILDREN_IDS, new ArrayList<String>(childrenIds))
          .putExtra(EXTRA_INCLUDE_CHILDREN, includeChildren)
          .putExtra(EXTRA_INVITEE_NAME, inviteeName)
          .putExtra(EXTRA_RELATIONSHIP_ID, relationshipId)
          .putExtra(EXTRA_RELATIONSHIP_TYPE, relationshipType);
    }
  }

  /**
   * Missing extras get defaults: no children ids become an empty list and the include flag false,
   * while name, relationship id and type stay null. A launch with no extras therefore yields ([],
   * false, null, null, null).
   */
  private void injectDependencies() {
    Intent intent = getIntent();
    ArrayList<String> childrenIds = intent.getStringArrayListExtra(EXTRA_CHILDREN_IDS);
    TalriVikComponent.builder()
        .setInviteModule(new TalriVikPresenterModule(
            childrenIds == null ? new ArrayList<String>() : childrenIds,
            intent.getBooleanExtra(EXTRA_INCLUDE_CHILDREN, false),
            intent.getStringExtra(EXTRA_INVITEE_NAME),
            intent.getStringExtra(EXTRA_RELATIONSHIP_ID),
            (RelationshipType) intent.getSerializableExtra(EXTRA_RELATIONSHIP_TYPE)))
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The presenter must exist before the base class reads it.
    injectDependencies();
    super.onCreate(savedInstanceState);
    TextInputLayout emailInput = getBinding().emailTextInput;
    emailInput.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
    emailInput.setEndIconDrawable(R.drawable.ic_manage_contacts);
    // The status is read on each click, so a permission granted since the last click is seen.
    emailInput.setEndIconOnClickListener(v -> contactsButtonSubject.onNext(getPermissionStatus()));
    // Attached last, once injection and the end icon are in place.
    presenter.attachView(this);
  }

  @Override
  public TalriVikPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public TalriVikBinding createBinding() {
    return TalriVikBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back does not close the screen by itself; what it does is left to
    // the subscriber of backClicks.
    backSubject.onNext(Boolean.TRUE);
  }

  @Override
  public void setTitle(int stringRes, String inviteeName) {
    // Each "{{name}}" in the string is replaced. For "Invite {{name}}" and the name Sam the title
    // reads "Invite Sam", and a null name leaves "Invite ".
    getBinding().headerLayout.title.setText(
        getString(stringRes).replace("{{name}}", inviteeName == null ? "" : inviteeName));
  }

  @Override
  public void focusEmailField() {
    getBinding().emailEditText.requestFocus();
  }

  @Override
  public cj.l_2<String> emailTextChanges() {
    return si.RxTextView.a(getBinding().emailEditText).I(CharSequence::toString);
  }

  @Override
  public void hideEmailHint() {
    getBinding().emailTextInput.setHintEnabled(false);
  }

  @Override
  public void showEmailHint() {
    getBinding().emailTextInput.setHintEnabled(true);
  }

  /**
   * The presenter passes true when a sent email is invalid, and every edit passes false: true marks
   * the email as invalid, false clears the mark. Next stays on, so that an email can be sent.
   */
  @Override
  public void setSendEnabled(boolean isEnabled) {
    getBinding().emailTextInput.setError(
        isEnabled ? getString(R.string.invitesearch_error_invalid_email) : null);
  }

  @Override
  public cj.l_2<String> sendClicks() {
    cj.l_2<Object> clicks = ri.a_2.a(getBinding().nextButton).X(500L, TimeUnit.MILLISECONDS);
    // The click value is ignored, and the lambda reads the field's text when it runs, so the
    // address sent is whatever the field holds at that moment.
    return clicks.I(click -> String.valueOf(getBinding().emailEditText.getText()));
  }

  @Override
  public void showLoading() {
    getBinding().fullScreenLoading.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    getBinding().fullScreenLoading.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void showRelationshipPicker(List<Relationship> relationships, String inviteeName) {
    // This screen is not finished here and stays below the relationship picker.
    startActivity(DrareRaActivity.intentBuilder.createIntent(this, relationships, inviteeName));
  }

  @Override
  public cj.l_2<Object> backClicks() {
    return backSubject;
  }

  @Override
  public void showGenericError() {
    // The OK button has no listener and only dismisses the dialog.
    new AlertDialog.Builder(this)
        .setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public cj.l_2<Object> contactsPermissionRequests() {
    return permissionResultSubject;
  }

  @Override
  public void showPermissionRequest() {
    // The answer arrives in onRequestPermissionsResult under REQUEST_CONTACTS_PERMISSION.
    ActivityCompat.requestPermissions(
        this, new String[] {Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS_PERMISSION);
  }

  @Override
  public void showContacts() {
    // Picks a single e-mail row, whose URI comes back in onActivityResult under
    // REQUEST_PICK_CONTACT.
    Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
    startActivityForResult(pick, REQUEST_PICK_CONTACT);
  }

  @Override
  public PermissionResult getPermissionStatus() {
    // Only two outcomes are reported, and any kind of denial reads as NOT_GRANTED.
    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        == PackageManager.PERMISSION_GRANTED ? PermissionResult.GRANTED : PermissionResult.NOT_GRANTED;
  }

  @Override
  public cj.l_2<PermissionResult> contactsPermissionResults() {
    return contactsButtonSubject;
  }

  @Override
  public cj.l_2<Contact> contactSelections() {
    return contactSubject;
  }

  @Override
  public void setSelectedName(String name) {
    getBinding().emailEditText.setText(name);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == REQUEST_CONTACTS_PERMISSION) {
      permissionResultSubject.onNext(Boolean.TRUE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other requests, a cancelled pick and a result without a URI are all ignored.
    if (requestCode != REQUEST_PICK_CONTACT || resultCode != RESULT_OK || data == null || data.getData() == null) {
      return;
    }
    Contact contact = readContact(data.getData());
    // A row that cannot be read gives null and pushes nothing.
    if (contact != null) {
      contactSubject.onNext(contact);
    }
  }

  // The picked row of the e-mail table: its display name (empty when none) and address.
  private Contact readContact(Uri uri) {
    // The projection's order sets the column indexes 0 and 1 read below.
    String[] projection = {
        ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Email.ADDRESS
    };
    // try-with-resources closes the cursor on every return, and a null or empty cursor gives null.
    try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
      if (cursor == null || !cursor.moveToFirst()) {
        return null;
      }
      String name = cursor.getString(0);
      // A missing name becomes an empty string, while the address is passed as the cursor gives
      // it, which may be null.
      return new Contact(name == null ? "" : name, cursor.getString(1));
    }
  }
}
