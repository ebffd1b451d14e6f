package com.elnevex.android.feature.invite.selectchildrennopermission;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.albums.InviteRepository;
import cj.q_2;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.UserPreferences;

import javax.inject.Inject;

/**
 * Told by the share chooser which app the invite link went to (see ZaldeVoContract), and records
 * that app as the invite's mode for the invite whose id was saved as the breadcrumb.
 */
public final class ZaldeVoAppChooserReceiver extends BroadcastReceiver {

  @Inject
  public InviteRepository invitationsRepository;

  @Inject
  public UserPreferences userPreferences;

  @Inject
  public q_2 ioScheduler;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injected here: the receiver may be created before the Application has built its component.
    ZaldeVoAppChooserInjector.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .injectMembers(this);
    String inviteId = userPreferences.getInviteIdBreadcrumb();
    Object chosen = intent == null || intent.getExtras() == null
        ? null : intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT);
    // Without a saved invite or a chosen app there is nothing to record.
    if (inviteId == null || !(chosen instanceof ComponentName)) {
      return;
    }
    String mode = ((ComponentName) chosen).getPackageName();
    // The repository logs both outcomes, so neither is handled again here.
    invitationsRepository.addInviteMode(inviteId, mode)
        .t(ioScheduler)
        .r(response -> { }, error -> { });
  }
}
