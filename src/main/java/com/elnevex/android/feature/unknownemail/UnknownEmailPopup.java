package com.elnevex.android.feature.unknownemail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import app.base.BaseSizedActivity;
import app.databinding.UnknownEmailBinding;
import app.unknownemail.UnknownEmailFactory;
import app.unknownemail.UnknownEmailModule;
import app.unknownemail.UnknownEmailPopupMembersInjector;

import io.reactivex.Observable;

/**
 * Shown by the sign-in screen when the typed email is unknown. It answers RESULT_OK when the user
 * chooses to edit the email, and RESULT_CANCELED otherwise. The email comes in "KEY_EMAIL".
 */
public final class UnknownEmailPopup extends BaseSizedActivity implements UnknownEmailPresenter.View {
  public UnknownEmailPresenter presenter;

  public static Intent newInstance(Context context, String email) {
    return new Intent(context, UnknownEmailPopup.class).putExtra("KEY_EMAIL", email);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The presenter is injected before super.onCreate, which reads it through the base class.
    String email = getIntent().getStringExtra("KEY_EMAIL");
    UnknownEmailPopupMembersInjector.inject(
        this, UnknownEmailFactory.provideUnknownEmail(new UnknownEmailModule(email != null ? email : "")));
    super.onCreate(savedInstanceState);
    presenter.attachView(this);
  }

  @Override
  public UnknownEmailPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public UnknownEmailBinding createBinding() {
    return UnknownEmailBinding.inflate(getLayoutInflater());
  }

  @Override
  public View createViewContainer() {
    return ((UnknownEmailBinding) getBinding()).container;
  }

  @Override
  public Observable<Object> editClicks() {
    return RxView.clicks(((UnknownEmailBinding) getBinding()).editButton);
  }

  @Override
  public Observable<Object> cancelClicks() {
    return RxView.clicks(((UnknownEmailBinding) getBinding()).cancelButton);
  }

  @Override
  public void showEmail(String email) {
    ((UnknownEmailBinding) getBinding()).descriptionTextView.setText(email);
  }

  @Override
  public void close(boolean confirmed) {
    setResult(confirmed ? RESULT_OK : RESULT_CANCELED);
    finish();
  }
}
