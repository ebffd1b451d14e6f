/*
 * Drives the invitee name screen through its view interface. bindView attaches the view, sets the
 * title and starts with submit disabled. After that, ButtonStateConsumer toggles submit as the
 * name changes, and submit clicks pass through TrimNameCombiner, NonEmptyPredicate and
 * SubmitNameConsumer. A back event closes the screen.
 */
package app.invite3;

import ak.Unit;

import app.base.BasePresenter;

import com.elnevex.android.R;

import cj.l_2;

public final class InviteSelectChildrenPresenter
    extends BasePresenter<InviteSelectChildrenPresenter.InviteSelectChildrenView> {

  public void bindView(InviteSelectChildrenView view) {
    super.attachView(view);

    view.showTitle(R.string.invitee_name_title);

    // Submit starts disabled because no name event has reached ButtonStateConsumer yet.
    view.disableSubmit();

    addDisposable(view.inviteeNameChanges().S(new ButtonStateConsumer(view)::invoke));

    // on submit, take the latest trimmed name and open the next screen if it is not empty
    addDisposable(
        view.submitClicks()
            .j0(
                view.inviteeNameChanges(),
                (click, name) -> (String) TrimNameCombiner.INSTANCE.invoke(click, name))
            .t(name -> (Boolean) NonEmptyPredicate.INSTANCE.invoke(name))
            .S(new SubmitNameConsumer(view)::invoke));

    addDisposable(view.backPressed().S(v -> view.closeScreen()));
  }

  public interface InviteSelectChildrenView {

    l_2<String> inviteeNameChanges();

    void openInviteeScreen(String inviteeName);

    void showTitle(int titleRes);

    l_2<Object> backPressed();

    l_2<?> submitClicks();

    void enableSubmit();

    void disableSubmit();

    void closeScreen();
  }
}
