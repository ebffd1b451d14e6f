/*
 * Writes a given presenter into the TalriVik activity's presenter field through one static method.
 */
package app.talrivik.di;

import com.elnevex.android.feature.invite.talrivik.TalriVikActivity;
import com.elnevex.android.feature.invite.talrivik.TalriVikPresenter;

public abstract class TalriVikActivityMembersInjector {
  public static void injectPresenter(TalriVikActivity instance, TalriVikPresenter presenter) {
    instance.presenter = presenter;
  }
}
