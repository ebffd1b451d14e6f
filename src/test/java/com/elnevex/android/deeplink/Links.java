package com.elnevex.android.deeplink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.InviteUserResponse;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import java.time.Duration;
import java.util.Collections;

/** The links the tests open, and an invitation whose link they open. */
final class Links {
  static final String PASSWORD = "Secret-123";

  private Links() {}

  /** Opens the link as Android delivers it and returns the screen that its receiver opens. */
  static Activity open(String path) throws Exception {
    return StartApp.follow(StartApp.openLink("https://www.example/" + path), 10_000);
  }

  /** Ada signs up, creates Max's album and invites Grace to it; returns the invitation's code. */
  static String adaInvitesGrace() {
    StartApp.signIn("ada@example.com", "Ada", PASSWORD);
    Album max = (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Max", "2024-03-01").blockingGet();
    InviteUserResponse sent = (InviteUserResponse) ElneVexApplication.getApplicationComponent()
        .apiService().inviteUser(Collections.singletonList(new Relationship("grace@example.com",
            null, max.getAlbumIdValue(), 7, null, RelationshipType.FRIEND, "Grace")))
        .blockingGet();
    return sent.getNewInvites().get(0).getReferralCode();
  }

  static void idle() {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
  }
}
