/*
 * Screen where the user types a child's name, built as the view half of CreateChildNamePresenter.
 * onCreate injects the presenter, then attaches this activity to it. The activity exposes user
 * input as streams: name text, next clicks, back presses and taps on the info text. The presenter
 * answers through the render and navigation methods: title, info text, enabling Next, opening the
 * date-of-birth screen or the invited popup. Back presses and up navigation both go into
 * backPressSubject, so closing the screen is left to the presenter.
 */
package com.elnevex.android.feature.createchild.createchildname;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import app.base.BaseBindingActivity;
import app.databinding.ActivityCreateChildNameBinding;
import app.destination.StartDestination;
import app.styleable.BackPressedEvent;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.createchild.ixsavia.IxsaViaActivity;
import com.elnevex.android.feature.zenlafen.ZenlaFenPopup;

import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import spans.CustomTypefaceSpan;

import ri.RxView;

import si.RxTextView;

import wk.StringsKt;

import yj.b_2;

public final class CreateChildNameActivity extends BaseBindingActivity
    implements CreateChildNamePresenter.View {

  public static final Companion Companion = new Companion(null);

  public CreateChildNamePresenter presenter;

  /**
   * Both onBackPressed and onSupportNavigateUp emit into this, and backPressEvents hands it to the
   * presenter, which calls finish in response.
   */
  private final b_2 backPressSubject = b_2.q0();

  private void injectDependencies() {
    CreateChildNameComponent.builder()
            .setComponent(ElneVexApplication.getApplicationComponent())
            .build()
            .injectMembers(this);
  }

  /**
   * Finds the first occurrence of textToHighlight and sets it in bold Lato. For example, "Invited?
   * Tap here" with "Tap here" gives index 9, so the span covers 9 to 17.
   */
  private SpannableStringBuilder highlightText(String wholeText, String textToHighlight) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(wholeText);
    int index = StringsKt.I(wholeText, textToHighlight, 0, false, 6, null);
    // If the highlight text does not occur, the whole text is dropped and an empty builder is
    // returned, so the info view ends up blank.
    if (index == -1) {
      return new SpannableStringBuilder("");
    }
    Typeface typeface = ResourcesCompat.getFont(this, R.font.lato_bold);
    spannableStringBuilder.setSpan(
            new CustomTypefaceSpan(Typeface.create(typeface, Typeface.NORMAL)),
            index,
            index + textToHighlight.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableStringBuilder;
  }

  @Override
  public CreateChildNamePresenter getScreenLifecycle() {
    // The presenter is filled in by injectDependencies, which onCreate runs before attachView
    // needs it.
    CreateChildNamePresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.s("presenter");
    return null;
  }

  @Override
  public l_2<String> nameChanges() {
    EditText editText =
            ((ActivityCreateChildNameBinding) getBinding()).createChildNameTextInputLayout.getEditText();
    Intrinsics.c(editText);
    // Each call builds a new stream on the same EditText; the presenter calls this twice, once for
    // enabling Next and once to read the name on click.
    return RxTextView.a(editText)
            .I(TextToStringMapper.INSTANCE::invoke);
  }

  @Override
  public l_2<?> nextClicks() {
    // Clicks pass through X with a 200 ms window before the presenter sees them; tapHereClicks
    // uses the same window.
    return RxView.a(((ActivityCreateChildNameBinding) getBinding()).nextButton)
            .X(200, TimeUnit.MILLISECONDS);
  }

  @Override
  public l_2<?> backPressEvents() {
    return backPressSubject;
  }

  @Override
  public l_2<?> tapHereClicks() {
    return RxView.a(((ActivityCreateChildNameBinding) getBinding()).invitedInfoTextView)
            .X(200, TimeUnit.MILLISECONDS);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs first, so the presenter field is set before the base class onCreate and
    // before attachView.
    injectDependencies();

    super.onCreate(savedInstanceState);

    ActionBar supportActionBar = getSupportActionBar();
    // The action bar must exist here; the up arrow is hidden, but onSupportNavigateUp still routes
    // into backPressSubject if it fires.
    Intrinsics.c(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(false);
    // Attaching makes the presenter render the title and info text and subscribe to all four input
    // streams.
    getScreenLifecycle().attachView(this);
  }

  @Override
  public void showInfoText(int infoTextResId, int tapHereResId) {
    String infotext = getString(infoTextResId);
    String tapHereText = getString(tapHereResId);
    // Only the tap-here part is bold, but tapHereClicks listens on the whole text view.
    SpannableStringBuilder spannableStringBuilder = highlightText(infotext, tapHereText);
    ((ActivityCreateChildNameBinding) getBinding()).invitedInfoTextView.setText(spannableStringBuilder);
  }

  @Override
  public void showTitle(int titleResId) {
    ((ActivityCreateChildNameBinding) getBinding()).headerLayout.title.setText(titleResId);
  }

  @Override
  public ActivityCreateChildNameBinding createBinding() {
    return ActivityCreateChildNameBinding.inflate(getLayoutInflater());
  }

  @Override
  public void openInvitedPopup(StartDestination prevScreen) {
    startActivity(ZenlaFenPopup.Companion.createIntent(this, prevScreen));
  }

  @Override
  public void enableNext() {
    ((ActivityCreateChildNameBinding) getBinding()).nextButton.setEnabled(true);
  }

  @Override
  public void disableNext() {
    ((ActivityCreateChildNameBinding) getBinding()).nextButton.setEnabled(false);
  }

  @Override
  public boolean onSupportNavigateUp() {
    backPressSubject.b(BackPressedEvent.INSTANCE);
    // Returning true marks up navigation as handled without closing the activity here.
    return true;
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back does not close the activity directly; the presenter's back
    // subscription calls finish.
    backPressSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  public void openChildDob(String name) {
    // The name given here has already been trimmed by the presenter's next-click chain.
    startActivity(IxsaViaActivity.Companion.createIntent(this, name));
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The intent carries no extras; this screen needs no input.
     */
    public final Intent createIntent(Context context) {
      return new Intent(context, CreateChildNameActivity.class);
    }

    private Companion() {
    }
  }
}
