/*
 * Static helper that asks a ZaldeVoModule for a presenter and returns the result of passing that
 * presenter to b_2.d.
 */
package app.zaldevo.wiring;

import android.content.Context;

import app.errors.ErrorFilter;

import bj.b_2;
import bj.c_2;

import cj.q_2;

import com.elnevex.android.feature.invite.zaldevo.ZaldeVoConfirmationPresenter;

/**
 * Abstract and declares no instance members, so in practice it is used only through the static
 * providePresenter.
 */
public abstract class ZaldeVoPresenterProvider implements c_2<ZaldeVoConfirmationPresenter> {
  public static ZaldeVoConfirmationPresenter providePresenter(ZaldeVoModule module,
      Context context, q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView) {
    // The module runs first; whatever b_2.d returns is what the caller receives.
    return b_2.d(
        module.createPresenter(context, uiScheduler, ioScheduler, networkErrorView));
  }
}
