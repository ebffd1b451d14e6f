/*
 * Builds its presenter from the app component and a ZenlaFenModule that holds the previous screen,
 * then attaches to it in onCreate. The view offers three click streams from the layout's buttons:
 * close, contact support and register. The presenter's calls to the remaining methods open a
 * support mail, start registration or hide the close button.
 */
package com.elnevex.android.feature.zenlafen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.signinemail.SignInEmailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import app.base.BaseSizedActivity;
import app.databinding.ActivityZenlaFenBinding;
import app.destination.StartDestination;
import app.zenlafen.inject.ZenlaFenModule;

import auth.AuthAction;

import io.reactivex.Observable;

/**
 * The "been invited" popup: explains how an invited relative joins, and offers registration,
 * contact with support, or closing. The screen it was opened from comes in "KEY_PREV_SCREEN".
 */
public final class ZenlaFenPopup extends BaseSizedActivity implements ZenlaFenPresenter.View {
  public static final Companion Companion = new Companion();
  public ZenlaFenPresenter presenter;

  public static final class Companion {
    private Companion() {
    }

    public Intent createIntent(Context context, StartDestination prevScreen) {
      return new Intent(context, ZenlaFenPopup.class).putExtra("KEY_PREV_SCREEN", prevScreen);
    }
  }

  private StartDestination getPrevScreen() {
    StartDestination prevScreen =
        (StartDestination) getIntent().getSerializableExtra("KEY_PREV_SCREEN");
    // A missing extra falls back to HOME, so the module always receives a screen.
    return prevScreen != null ? prevScreen : StartDestination.HOME;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The presenter is injected before super.onCreate, which reads it through the base class.
    ZenlaFenComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .module(new ZenlaFenModule(getPrevScreen()))
        .build()
        .injectPopup(this);
    super.onCreate(savedInstanceState);
    presenter.attach(this);
  }

  @Override
  public ZenlaFenPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public ActivityZenlaFenBinding createBinding() {
    return ActivityZenlaFenBinding.inflate(getLayoutInflater());
  }

  @Override
  public View createViewContainer() {
    // The invite content view is what this activity returns as its view container.
    return ((ActivityZenlaFenBinding) getBinding()).onboardingInviteContent;
  }

  @Override
  public Observable<Object> closeClicks() {
    // okButton is the close button, the same one that hideCloseButton removes.
    return RxView.clicks(((ActivityZenlaFenBinding) getBinding()).okButton);
  }

  @Override
  public Observable<Object> contactSupportClicks() {
    return RxView.clicks(((ActivityZenlaFenBinding) getBinding()).helpButton);
  }

  @Override
  public Observable<Object> registerClicks() {
    return RxView.clicks(((ActivityZenlaFenBinding) getBinding()).accountButton);
  }

  @Override
  public void showContactSupport(int email, int subject, StartDestination prevScreen) {
    // Both arguments are string resource ids. The address becomes a mailto URI and the subject an
    // extra, so only apps that handle ACTION_SENDTO for mailto match.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(email)))
        .putExtra(Intent.EXTRA_SUBJECT, getString(subject));
    // When no app handles the intent, nothing happens, rather than startActivity throwing
    // ActivityNotFoundException.
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    }
  }

  @Override
  public void openRegistration(AuthAction authAction) {
    // The popup is not finished, so it stays beneath the sign-in screen.
    startActivity(SignInEmailActivity.Launcher.createIntentWithoutInvite(this, authAction));
  }

  @Override
  public void hideCloseButton() {
    ((ActivityZenlaFenBinding) getBinding()).okButton.setVisibility(View.GONE);
  }
}
