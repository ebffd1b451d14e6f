/*
 * Records a share from the tell-a-friend screen when the system app chooser reports which app the
 * user picked. Each broadcast builds the component and injects the tracker. It then reads the
 * chosen component from the extras and passes it to trackShare with the timeline and tell-a-friend
 * screen ids.
 */
package com.elnevex.android.feature.tellafriend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.common.analytics.tracking.events.EventTracker;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;

import javax.inject.Inject;

public final class TellAFriendAppChooserReceiver extends BroadcastReceiver {

  @Inject
  public EventTracker eventTracker;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injected here, so eventTracker is set before it is used: the receiver may be created before
    // the Application has built its component.
    TellAFriendComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);

    String target = null;

    // A null intent, absent extras or no chosen component all leave target null, and the share is
    // still tracked.
    if (intent != null && intent.getExtras() != null) {

      if (intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT) == null) {
        target = null;
      } else {
        target = String.valueOf(intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT));
      }
    }

    eventTracker.trackShare(AnalyticsScreen.TIMELINE.getId(), AnalyticsScreen.TELL_A_FRIEND.getId(),
        target);
  }
}
