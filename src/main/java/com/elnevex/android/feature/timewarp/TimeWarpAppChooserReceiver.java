/*
 * Records a share from the treasure screen when the system app chooser reports the picked app.
 * Each broadcast injects the tracker and user preferences. It builds a ShareEvent for the treasure
 * main screen with the SHARE action and the chosen component, adds the stored gem's id and type
 * when a gem exists, and then sends the event.
 */
package com.elnevex.android.feature.timewarp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elnevex.android.common.analytics.tracking.events.EventAction;
import com.elnevex.android.common.analytics.tracking.events.EventTracker;
import com.elnevex.android.common.analytics.tracking.events.ShareEvent;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.feature.treasure.domain.model.Gem;
import com.elnevex.android.storage.UserPreferences;

import app.timewarp.di.TimeWarpModule;

import javax.inject.Inject;

public final class TimeWarpAppChooserReceiver extends BroadcastReceiver {

  @Inject
  public EventTracker eventTracker;
  @Inject
  public UserPreferences userPreferences;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Built from its own module without the app component, and injected here: the receiver may be
    // created before the Application has built the component that the module reads.
    TimeWarpComponent.builder()
        .timeWarpModule(new TimeWarpModule())
        .build()
        .inject(this);

    ShareEvent shareEvent = new ShareEvent(AnalyticsScreen.TREASURE_MAIN.getId());
    shareEvent.setAction(EventAction.SHARE);
    // The intent and its extras must be non-null here. A missing chosen component becomes the
    // string "null" through String.valueOf.
    shareEvent.setTarget(String.valueOf(intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT)));

    final Gem gem = userPreferences.getGem();

    // With no stored gem, the event goes out without a gem id or type.
    if (gem != null) {
      shareEvent.setGemId(gem.getId());
      shareEvent.setGemType(gem.getGemType());
    }

    eventTracker.trackEvent(shareEvent);
  }
}
