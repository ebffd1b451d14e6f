/*
 * Declares one callback that fills in a QualeRexActivity's members.
 */
package app.qualerex.inject;

import com.elnevex.android.feature.upload.trackers.weight.qualerex.QualeRexActivity;

public interface QualeRexActivityMembersInjector {

  void injectMembers(QualeRexActivity instance);
}
