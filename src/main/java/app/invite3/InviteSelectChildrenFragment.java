/*
 * Fragment that hosts the invitee name screen and serves as its own view for
 * InviteSelectChildrenPresenter. onCreate injects the presenter before calling super, and
 * onViewCreated binds this fragment to that presenter once. The presenter then pulls name text,
 * submit clicks and back events from the streams exposed here. It pushes the title, submit state,
 * navigation to the invitee screen and closing back through the other view methods.
 */
package app.invite3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ak.Unit;

import app.base.BaseHostFragment;
import app.databinding.FragmentInviteeNameBinding;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.invite.selectchildrennopermission.InviteSelectChildrenNoPermissionActivity;

import cj.l_2;

import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;

import ri.RxView;

import si.RxTextView;

public final class InviteSelectChildrenFragment
    extends BaseHostFragment<
        InviteSelectChildrenPresenter.InviteSelectChildrenView, FragmentInviteeNameBinding>
    implements InviteSelectChildrenPresenter.InviteSelectChildrenView {

  public static final Companion Companion = new Companion(null);

  private final yj.b_2<Object> nameSubject = yj.b_2.q0();

  public InviteSelectChildrenPresenter presenter;

  @Override
  public void openInviteeScreen(String inviteeName) {
    // The invitee name goes to InviteSelectChildrenNoPermissionActivity inside the intent its
    // companion builds.
    startActivity(
        InviteSelectChildrenNoPermissionActivity.Companion.createIntent(
            requireContext(), inviteeName));
  }

  @Override
  public l_2<String> inviteeNameChanges() {
    // Each call returns a new stream built on nameEditText. The presenter asks for it twice, once
    // for the button state and once for submit.
    return RxTextView.a(getBinding().nameEditText).I(CharSequence::toString);
  }

  @Override
  public void showTitle(int titleRes) {
    getBinding().headerLayout.title.setText(getString(titleRes));
  }

  @Override
  public l_2<Object> backPressed() {
    return nameSubject;
  }

  @Override
  public l_2<Unit> submitClicks() {
    return RxView.a(getBinding().viewNext).X(200, TimeUnit.MILLISECONDS);
  }

  @Override
  public void closeScreen() {
    // Pops the activity's fragment back stack rather than finishing the activity.
    requireActivity().getSupportFragmentManager().popBackStack();
  }

  @Override
  public void enableSubmit() {
    getBinding().viewNext.setEnabled(true);
  }

  @Override
  public void disableSubmit() {
    getBinding().viewNext.setEnabled(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so presenter is already set when the base class runs
    // its own onCreate.
    injectDependencies();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The isViewAttached check stops a recreated view from binding a second time, which would
    // register every stream handler again through addDisposable.
    if (!getScreenLifecycle().isViewAttached()) getScreenLifecycle().bindView(this);
  }

  @Override
  public InviteSelectChildrenPresenter getScreenLifecycle() {
    // The base class reaches the presenter through this method, so it returns null until
    // injectDependencies has run.
    return presenter;
  }

  @Override
  public FragmentInviteeNameBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // The container argument is not used; the binding is inflated from the fragment's own layout
    // inflater.
    return FragmentInviteeNameBinding.inflate(getLayoutInflater());
  }

  private void injectDependencies() {
    DaggerInviteComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);
  }

  /**
   * newInstance returns a fragment with no arguments, and the synthetic constructor only forwards
   * to the private one.
   */
  public static final class Companion {
    public final Fragment newInstance() {
      return new InviteSelectChildrenFragment();
    }

    private Companion() {}

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
