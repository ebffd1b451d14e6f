/*
 * Dialog-styled activity that shows an invitation alert and acts as the presenter's view. onCreate
 * builds the component from intent extras, injects the presenter and binds to it. After that the
 * presenter drives the layout through the view methods, each of which toggles or fills one widget
 * of the InvitationAlertBinding. Back presses and touches outside are ignored, so closing goes
 * through closeClicks, and the nested InvitationAlertIntents builds the two kinds of launch
 * intent.
 */
package com.elnevex.android.feature.invite.invitationalert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseSizedActivity;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.databinding.InvitationAlertBinding;

import di.InvitationAlertModule;

import app.styleable.BackPressedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import cj.l_2;

public final class InvitationAlertPopup extends BaseSizedActivity
    implements InvitationAlertPresenter.InvitationAlertView {
  /**
   * Returned by closeClicks; the unexpected-error dialog passes BackPressedEvent.INSTANCE to its b
   * method.
   */
  private final yj.b_2 closeSubject = yj.b_2.q0();

  @Inject
  public InvitationAlertPresenter presenter;

  /**
   * Reads all three extras. An intent made by only one Companion method lacks the others, so
   * getStringExtra or getStringArrayListExtra returns null for them.
   */
  private void injectComponent() {
    InvitationAlertComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .module(new InvitationAlertModule(getIntent().getStringArrayListExtra("KEY_CHILD_NAME"),
            getIntent().getStringExtra("KEY_AVATAR_URL"), getIntent().getStringExtra("KEY_INVITE_CODE")))
        .build()
        .inject(this);
  }

  @Override
  public InvitationAlertPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate and bind, so presenter is already set whenever
    // getScreenLifecycle is called.
    injectComponent();

    super.onCreate(savedInstanceState);

    getScreenLifecycle().bind(this);

    // Together with the empty onBackPressed, this keeps the alert open until the close path runs.
    setFinishOnTouchOutside(false);
  }

  @Override
  public void showActionButton() {
    ((InvitationAlertBinding) getBinding()).doneButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void resetInviteView() {
    ((InvitationAlertBinding) getBinding()).invitationAlertImage.setVisibility(View.INVISIBLE);
  }

  /**
   * Makes grandpaImage visible; hideMessage is the method that hides it.
   */
  @Override
  public void hideInviteDetails() {
    ((InvitationAlertBinding) getBinding()).grandpaImage.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    ((InvitationAlertBinding) getBinding()).loadingIndicator.getRoot().setVisibility(View.GONE);
  }

  /**
   * Hides doneButton with INVISIBLE, not GONE, so it keeps its space in the layout.
   */
  @Override
  public void hideErrorMessage() {
    ((InvitationAlertBinding) getBinding()).doneButton.setVisibility(View.INVISIBLE);
  }

  @Override
  public void hideTitle() {
    ((InvitationAlertBinding) getBinding()).acceptInvitationErrorText.setVisibility(View.GONE);
  }

  /**
   * Hides invitationAlertText, the same view that setTitle and showMessage fill.
   */
  @Override
  public void hideImage() {
    ((InvitationAlertBinding) getBinding()).invitationAlertText.setVisibility(View.INVISIBLE);
  }

  @Override
  public void setButtonText(int textStringRes) {
    ((InvitationAlertBinding) getBinding()).doneButton.setText(textStringRes);
  }

  @Override
  public void showMessage(int textStringRes, String name) {
    TextView view = ((InvitationAlertBinding) getBinding()).invitationAlertText;
    String resolvedText = getString(textStringRes).replace("{{childName}}", name);
    view.setText(resolvedText);
  }

  @Override
  public void showDetails() {
    ((InvitationAlertBinding) getBinding()).invitationAlertImage.setVisibility(View.VISIBLE);
  }

  @Override
  public View createViewContainer() {
    return ((InvitationAlertBinding) getBinding()).container;
  }

  @Override
  public InvitationAlertBinding createBinding() {
    return InvitationAlertBinding.inflate(getLayoutInflater());
  }

  @Override
  public void setTitle(int titleResId) {
    ((InvitationAlertBinding) getBinding()).invitationAlertText.setText(titleResId);
  }

  @Override
  public void showPrimaryImage(String imageUrl) {
    int invitationAvatarSize = getResources().getDimensionPixelOffset(R.dimen.invitation_avatar_size);
    ((InvitationAlertBinding) getBinding()).invitationAlertImage.setAspectRatio(1f);

    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
        .setProgressiveRenderingEnabled(true)
        .setLocalThumbnailPreviewsEnabled(true)
        .setRotationOptions(RotationOptions.autoRotate())
        .setResizeOptions(new ResizeOptions(invitationAvatarSize, invitationAvatarSize))
        .build();

    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setOldController(((InvitationAlertBinding) getBinding()).invitationAlertImage.getController())
        .build();

    ((InvitationAlertBinding) getBinding()).invitationAlertImage.setController(controller);
  }

  /**
   * Left empty so the back button cannot dismiss the alert.
   */
  @Override
  public void onBackPressed() {
    // do nothing
  }

  @Override
  public l_2<Object> closeClicks() {
    return closeSubject;
  }

  @Override
  public l_2<Object> acceptClicks() {
    return ri.a_2.a(((InvitationAlertBinding) getBinding()).doneButton).X(200, TimeUnit.MILLISECONDS);
  }

  @Override
  public void showExpiredMessage() {
    ((InvitationAlertBinding) getBinding()).acceptInvitationErrorText.setVisibility(View.VISIBLE);
  }

  /**
   * Pressing OK also dismisses the dialog, so both listeners run and closeSubject gets the event
   * twice. Dismissing it any other way sends the event once.
   */
  @Override
  public void showUnexpectedError() {
    new AlertDialog.Builder(this).setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok,
            (dialogInterface, i) -> closeSubject.b(BackPressedEvent.INSTANCE))
        .setOnDismissListener(dialogInterface -> closeSubject.b(BackPressedEvent.INSTANCE))
        .show();
  }

  @Override
  public void showErrorState() {
    ((InvitationAlertBinding) getBinding()).container.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showInviteSection() {
    ((InvitationAlertBinding) getBinding()).invitationAlertText.setVisibility(View.VISIBLE);
  }

  @Override
  public void showProgress() {
    ((InvitationAlertBinding) getBinding()).loadingIndicator.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public void hideMessage() {
    ((InvitationAlertBinding) getBinding()).grandpaImage.setVisibility(View.GONE);
  }

  public static final InvitationAlertIntents Companion = new InvitationAlertIntents();
  public static final class InvitationAlertIntents {

    private InvitationAlertIntents() {
    }

    public final Intent createInviteCodeIntent(Context context, String inviteCode) {
      return new Intent(context, InvitationAlertPopup.class).putExtra("KEY_INVITE_CODE", inviteCode);
    }

    /**
     * Copies childrenNames into a new ArrayList because putStringArrayListExtra takes that type;
     * the caller's list is not stored.
     */
    public final Intent createChildrenIntent(Context context, List<String> childrenNames, String avatarUrl) {
      Intent intent = new Intent(context, InvitationAlertPopup.class).putStringArrayListExtra("KEY_CHILD_NAME",
          new ArrayList<>(childrenNames)).putExtra("KEY_AVATAR_URL", avatarUrl);
      return intent;
    }
  }
}
