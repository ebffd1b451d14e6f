/*
 * Captures a relationship list and an invited name once, then builds a
 * ZaldeVoConfirmationPresenter from them plus two schedulers and an error filter passed on each
 * call. Each presenter gets a newly created InviteInteractor.
 */
package app.zaldevo.wiring;

import android.content.Context;

import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.invite.zaldevo.ZaldeVoConfirmationPresenter;

import java.util.List;

import invite.relationship.InviteInteractor;

public final class ZaldeVoModule {
  /**
   * Raw List stored by reference and handed unchanged to every presenter this module creates.
   */
  private final List relationships;

  private final String invitedName;

  public ZaldeVoModule(List relationships, String invitedName) {
    this.relationships = relationships;
    this.invitedName = invitedName;
  }

  /**
   * Creates a new InviteInteractor on each call, so presenters never share one.
   */
  private InviteInteractor createMapper() {
    return new InviteInteractor();
  }

  public ZaldeVoConfirmationPresenter createPresenter(Context context, q_2 uiScheduler,
      q_2 ioScheduler, ErrorFilter networkErrorView) {
    // The values captured at construction go last, after the error filter, in the presenter's
    // argument list.
    return new ZaldeVoConfirmationPresenter(uiScheduler, ioScheduler, createMapper(),
        networkErrorView, relationships, invitedName);
  }
}
