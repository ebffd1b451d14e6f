/*
 * Shows the start screen with three buttons and forwards their events to a HomePresenter. onCreate
 * builds a component from the application component and the intent's invite code, which fills the
 * presenter field. It then arranges the layout for the screen width and binds the presenter to
 * this activity. The presenter drives the screen back through setSignInButtonText and the open
 * methods, each of which sets text or starts another screen. Launcher builds the intents that
 * carry the optional invite code.
 */
package com.elnevex.android.feature.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import app.base.BaseBindingActivity;
import app.databinding.HomeBinding;
import app.destination.StartDestination;
import app.util.DeviceUtils;
import auth.AuthAction;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.invite.acceptinvitation.AcceptInvitationPopup;
import com.elnevex.android.feature.zenlafen.ZenlaFenPopup;
import com.elnevex.android.feature.signinemail.SignInEmailActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

import home.injection.HomeMembersInjector;
import home.injection.HomePresenterFactory;

import kotlin.text.StringsKt;

import spans.CustomTypefaceSpan;

public final class HomeActivity extends BaseBindingActivity implements HomePresenter.HomeView {
  public static final HomeActivity.Launcher LAUNCHER = new HomeActivity.Launcher();

  // Minimum screen width in dp at which the family animation is shown
  private final int tabletWidthDp = 680;
  /**
   * Filled by injectDependencies; it stays null until onCreate runs that method, and bindView at
   * the end of onCreate needs it set.
   */
  public HomePresenter presenter;

  /**
   * Bolds the first case-sensitive match of boldPart in fullText. For "Log in now" with "in",
   * indexOf gives 4, so characters 4 and 5 are bold. If boldPart does not occur, an empty builder
   * is returned and the button shows no text at all.
   */
  private SpannableStringBuilder applyBoldSpan(String fullText, String boldPart) {
    SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);

    int boldStart = StringsKt.indexOf(fullText, boldPart, 0, false);
    if (boldStart == -1) {
      return new SpannableStringBuilder("");
    }

    Typeface boldTypeface = Typeface.create(
        ResourcesCompat.getFont(this, R.font.lato_bold),
        Typeface.NORMAL
    );

    spannableString.setSpan(
        new CustomTypefaceSpan(boldTypeface),
        boldStart,
        boldStart + boldPart.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    return spannableString;
  }

  /**
   * The invite code comes from the extra that Launcher writes, and it is null for
   * createIntent(Context); the presenter then skips the invitation screen. The factory object
   * passed in is itself never null, which the builder requires.
   */
  private void injectDependencies() {
    HomeMembersInjector component = HomeComponentFactory.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .inviteModule(new HomePresenterFactory(getIntent().getStringExtra("KEY_INVITE_CODE")))
        .build();
    component.injectMembers(this);
  }

  private void initViews() {
  }

  /**
   * Converts the pixel width to dp, rounded, and picks one of two constraint sets. 1600 px at
   * density 2.0 gives 800 dp, which is at least 680, so the animation plays and the logo sits
   * under it. 1080 px at density 2.75 gives 393 dp, so the animation view is gone and the logo
   * hangs from the top of the container.
   */
  private void updateLogoLayout() {
    int deviceWidth = DeviceUtils.getScreenWidth(this);
    int dpWidth = Math.round(((float) deviceWidth) / getResources().getDisplayMetrics().density);

    ConstraintSet set = new ConstraintSet();
    set.clone(((HomeBinding) getBinding()).viewGroupContainer);

    ul.a_2.a("SCREEN %d - %d", dpWidth, deviceWidth);

    if (dpWidth >= tabletWidthDp) {
      AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
          .setUri(Uri.parse("asset:///animations/family.gif"))
          .setAutoPlayAnimations(true)
          .build();
      ((HomeBinding) getBinding()).familyView.setController(controller);
      set.connect(((HomeBinding) getBinding()).elnevexLogo.getId(), ConstraintSet.TOP,
          ((HomeBinding) getBinding()).familyView.getId(), ConstraintSet.BOTTOM,
          getResources().getDimensionPixelOffset(R.dimen.home_logo_marginTop)
      );
      set.setVisibility(((HomeBinding) getBinding()).familyView.getId(), View.VISIBLE);
    } else {
      set.connect(((HomeBinding) getBinding()).elnevexLogo.getId(), ConstraintSet.TOP,
          ((HomeBinding) getBinding()).viewGroupContainer.getId(), ConstraintSet.TOP,
          getResources().getDimensionPixelOffset(R.dimen.home_no_family_margin_top)
      );
      // Clears the logo's bottom constraint so only the top anchor places it in the narrow layout.
      set.clear(((HomeBinding) getBinding()).elnevexLogo.getId(), ConstraintSet.BOTTOM);
      set.setVisibility(((HomeBinding) getBinding()).familyView.getId(), View.GONE);
    }

    set.applyTo(((HomeBinding) getBinding()).viewGroupContainer);
  }

  /**
   * Built from signUpButton; the presenter maps it to the SIGN_UP_INIT stage and the sign-up flow.
   */
  @Override
  public cj.l_2 signInClicks() {
    return ri.a_2.a(((HomeBinding) getBinding()).signUpButton);
  }

  /**
   * Built from invitedButton; the presenter maps it to the BEEN_INVITED stage and the ZenlaFen
   * screen.
   */
  @Override
  public cj.l_2 signUpClicks() {
    return ri.a_2.a(((HomeBinding) getBinding()).invitedButton);
  }

  @Override
  public HomePresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public HomeBinding createBinding() {
    return HomeBinding.inflate(getLayoutInflater());
  }

  @Override
  public void openZenlaFen(StartDestination prevScreen) {
    startActivity(ZenlaFenPopup.Companion.createIntent(this, prevScreen));
  }

  /**
   * Built from signInButton; the presenter maps it to the SIGN_IN_INIT stage and the sign-in flow.
   */
  @Override
  public cj.l_2 inviteClicks() {
    return ri.a_2.a(((HomeBinding) getBinding()).signInButton);
  }

  @Override
  public void setSignInButtonText(int fullTextId, int boldTextId) {
    String fullText = getString(fullTextId);
    String boldText = getString(boldTextId);

    ((HomeBinding) getBinding()).signInButton.setText(applyBoldSpan(fullText, boldText));
  }

  @Override
  public void openSignIn(AuthAction initFlowType) {
    startActivity(SignInEmailActivity.Launcher.createIntentWithoutInvite(this, initFlowType));
  }

  @Override
  public void openAcceptInvitation(String inviteCode) {
    startActivity(AcceptInvitationPopup.Companion.createIntent(this, inviteCode));
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    updateLogoLayout();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so the presenter is set before bindView reads it through
    // getScreenLifecycle.
    injectDependencies();

    super.onCreate(savedInstanceState);

    initViews();
    updateLogoLayout();

    getScreenLifecycle().bindView(this);
  }

  public static final class Launcher {
    private Launcher() {
    }

    public Intent createIntent(Context context) {
      // Without an invite code the extra is stored as null, and injectDependencies reads that null
      // back.
      return createIntent(context, null);
    }

    public Intent createIntent(Context context, String inviteCode) {
      return new Intent(context, HomeActivity.class)
          .putExtra("KEY_INVITE_CODE", inviteCode);
    }
  }
}
