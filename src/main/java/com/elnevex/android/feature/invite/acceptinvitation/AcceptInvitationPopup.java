/*
 * A dialog-style activity that shows a pending invitation and lets the user accept it. The invite
 * code arrives as an intent extra under "KEY_INVITE_CODE", which Companion.createIntent sets.
 * onCreate uses that code to inject a presenter and then attaches itself as the presenter's view.
 * From then on the presenter drives the screen through the view methods, each of which shows,
 * hides or fills one bound view. User input flows back through the streams returned by
 * actionClicks and dismissClicks, and the server-error dialog feeds the latter through
 * dismissSubject.
 */
package com.elnevex.android.feature.invite.acceptinvitation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import auth.AuthAction;

import app.base.BaseSizedActivity;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.signinemail.SignInEmailActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.databinding.ActivityAcceptInvitationBinding;

import app.styleable.BackPressedEvent;

import app.inject.acceptinvitation.AcceptInvitationPresenterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AcceptInvitationPopup extends BaseSizedActivity
    implements AcceptInvitationPresenter.AcceptInvitationMvpView {

  public static final Companion Companion = new Companion();
  public AcceptInvitationPresenter presenter;
  /**
   * Both server-error dialog listeners feed this field, and dismissClicks returns it. It is
   * created in the constructor, so it exists before injection and before any dialog can appear.
   */
  private final yj.b_2 dismissSubject;

  public AcceptInvitationPopup() {
    dismissSubject = yj.b_2.q0();
  }

  /**
   * Kotlin's checkNotNull throws if the intent has no "KEY_INVITE_CODE" extra. The popup therefore
   * needs an intent like the one Companion.createIntent builds.
   */
  private final void injectDependencies() {
    AcceptInvitationComponent.AcceptInvitationBuilder component = AcceptInvitationComponent
        .builder()
        .appComponent(ElneVexApplication.getApplicationComponent());
    String stringKey = getIntent().getStringExtra("KEY_INVITE_CODE");
    Intrinsics.checkNotNull(stringKey);
    component.inviteCodeModule(new AcceptInvitationPresenterFactory(stringKey)).build()
        .injectMembers(this);
  }

  /**
   * The positive-button callback. It passes BackPressedEvent to dismissSubject, which the
   * presenter subscribed to on the server-error path, and that subscription finishes the activity.
   */
  private static final void onErrorOkClicked(
      AcceptInvitationPopup this$0,
      DialogInterface dialog,
      int which) {
    this$0.dismissSubject.b(BackPressedEvent.INSTANCE);
  }

  /**
   * This covers the dialog closing without the button. A positive-button click also dismisses an
   * AlertDialog, so one tap can reach both this listener and onErrorOkClicked.
   */
  private static final void onErrorDismissed(AcceptInvitationPopup this$0,
      DialogInterface dialog) {
    this$0.dismissSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  public View createViewContainer() {
    // This is the same rootFrame that hideContainer makes invisible.
    return ((ActivityAcceptInvitationBinding) getBinding()).rootFrame;
  }

  @Override
  public void setActionText(int textResId) {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInviteButton.setText(textResId);
  }

  @Override
  public void showAvatar(String imageUrl) {
    // The avatar is square. The pixel size of invitation_avatar_size is used for both resize
    // dimensions and the aspect ratio is fixed at 1, so the decoded image matches the drawn area.
    int imageSize = getResources()
        .getDimensionPixelOffset(R.dimen.invitation_avatar_size);
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationImage.setAspectRatio(1.0F);
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
        .setProgressiveRenderingEnabled(true)
        .setLocalThumbnailPreviewsEnabled(true)
        .setRotationOptions(RotationOptions.autoRotate())
        .setResizeOptions(new ResizeOptions(imageSize, imageSize)).build();
    // Passing the current controller as the old one lets Fresco reuse it when the avatar is set
    // again.
    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setOldController(((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationImage.getController()).build();
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationImage.setController(controller);
  }

  @Override
  public AcceptInvitationPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public ActivityAcceptInvitationBinding createBinding() {
    return ActivityAcceptInvitationBinding.inflate(getLayoutInflater());
  }

  @Override
  public void setTitleText(int textResId) {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationText.setText(textResId);
  }

  @Override
  public cj.l_2 actionClicks() {
    // The presenter subscribes to this stream once, in onViewAttached. Each item records a
    // tracking stage and then opens sign-in or finishes.
    cj.l_2 clicks = ri.a_2.a(((ActivityAcceptInvitationBinding) getBinding()).acceptInviteButton).X(200L,
        TimeUnit.MILLISECONDS);
    return clicks;
  }

  @Override
  public void showMessage() {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationText.setVisibility(View.VISIBLE);
  }

  /**
   * INVISIBLE rather than GONE keeps the avatar's space in the layout, so the rest does not
   * shift when it appears.
   */
  @Override
  public void hideAvatar() {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationImage.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showMessageWithChildName(int stringIdMessage, String childName) {
    TextView messageText = ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationText;
    String message = getString(stringIdMessage);
    // Replaces each literal "{{childName}}" in the resource text, matching case exactly. For
    // example, "Join {{childName}}" with "Ann, Ben" gives "Join Ann, Ben".
    messageText.setText(StringsKt.replace(message, "{{childName}}", childName, false));
  }

  /**
   * showSpinner and hideSpinner toggle acceptInvitationError. The presenter hides it at start and
   * shows it on the expired-invite path.
   */
  @Override
  public void showSpinner() {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationError.setVisibility(View.VISIBLE);
  }

  @Override
  public cj.l_2 dismissClicks() {
    // Returns the field itself, so events pushed by the dialog listeners reach whatever subscribed
    // to it.
    return dismissSubject;
  }

  @Override
  public void showServerError() {
    AcceptInvitationPopup popup = this;
    // The presenter calls hideContainer before this, so the dialog is the only visible content.
    // Both ways out of it end in finish through dismissSubject.
    new androidx.appcompat.app.AlertDialog.Builder(this)
        .setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, (dialog, which) -> onErrorOkClicked(popup, dialog, which))
        .setOnDismissListener(dialog -> onErrorDismissed(popup, dialog))
        .show();
  }

  @Override
  public void showAction() {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInviteButton.setVisibility(View.VISIBLE);
  }

  /**
   * showTitle and hideTitle toggle grandpaImage. The title string itself goes into
   * acceptInvitationText via setTitleText.
   */
  @Override
  public void showTitle() {
    ((ActivityAcceptInvitationBinding) getBinding()).grandpaImage.setVisibility(View.VISIBLE);
  }

  /**
   * The error-panel methods toggle the root of viewLoadingIndicator. The presenter chains
   * showErrorPanel onto the details stream and calls hideErrorPanel in both result handlers.
   */
  @Override
  public void hideErrorPanel() {
    ((ActivityAcceptInvitationBinding) getBinding()).viewLoadingIndicator.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void hideAction() {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInviteButton.setVisibility(View.INVISIBLE);
  }

  @Override
  public void hideSpinner() {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationError.setVisibility(View.GONE);
  }

  @Override
  public void showErrorPanel() {
    ((ActivityAcceptInvitationBinding) getBinding()).viewLoadingIndicator.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public void hideTitle() {
    ((ActivityAcceptInvitationBinding) getBinding()).grandpaImage.setVisibility(View.GONE);
  }

  @Override
  public void showAvatarImage() {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationImage.setVisibility(View.VISIBLE);
  }

  @Override
  public void openSignIn(String inviteCode, AuthAction initFlowType) {
    // The presenter calls finish right after this, so the popup closes once sign-in starts.
    startActivity(SignInEmailActivity.Launcher.createIntent(this, inviteCode, initFlowType));
  }

  @Override
  public void hideContainer() {
    ((ActivityAcceptInvitationBinding) getBinding()).rootFrame.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so that presenter is already set when getScreenLifecycle() is read two
    // lines below.
    injectDependencies();
    super.onCreate(savedInstanceState);
    // Attaching starts the invite lookup and the subscription to action clicks.
    getScreenLifecycle().onViewAttached(this);
    // Touches outside the window are ignored as well, so the dialog stays until its action button
    // or the error dialog ends it.
    setFinishOnTouchOutside(false);
  }

  @Override
  public void hideMessage() {
    ((ActivityAcceptInvitationBinding) getBinding()).acceptInvitationText.setVisibility(View.INVISIBLE);
  }

  // The popup can only be closed through its own actions.
  @Override
  public void onBackPressed() {
  }

  public static final class Companion {

    /**
     * The code goes under the same key that injectDependencies reads, and a null code would make
     * that read throw.
     */
    public final Intent createIntent(Context context, String inviteCode) {
      return new Intent(context, AcceptInvitationPopup.class).putExtra("KEY_INVITE_CODE", inviteCode);
    }

    private Companion() {
    }
  }
}
