package com.elnevex.android.feature.invite.family.invitetypeselect;

import app.base.BasePresenter;

import f.a.m;

/**
 * The family invite's first step, where the way of inviting is chosen: back closes it.
 */
public final class InviteTypeSelectPresenter
    extends BasePresenter<InviteTypeSelectPresenter.InviteTypeSelectView> {

  @Override
  public void attachView(InviteTypeSelectView view) {
    super.attachView(view);
    addDisposable(view.backPressEvents().subscribe(o -> view.finish()));
  }

  public interface InviteTypeSelectView {
    m<Object> backPressEvents();

    void finish();
  }
}
