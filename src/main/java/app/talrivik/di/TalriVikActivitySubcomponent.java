/*
 * Declares one injection method that receives a TalriVik activity.
 */
package app.talrivik.di;

import com.elnevex.android.feature.invite.talrivik.TalriVikActivity;

public interface TalriVikActivitySubcomponent {
  void inject(TalriVikActivity activity);
}
