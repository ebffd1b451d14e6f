package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.base.BaseSizedActivity;
import app.databinding.InvitationAlertBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPopup;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.InviteUserResponse;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 12: a signed-in user opens the app with an invite code (as an invite link hands it to the
 * navigation screen), sees the invitation and accepts it; the inviter's child album becomes theirs
 * to see.
 */
@RunWith(AppTestRunner.class)
public class AcceptInvitationSignedInTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void signedInInviteeAcceptsTheInvitation() throws Exception {
    SignedInInviter.signIn("ada@example.com", "Ada");
    Album max = (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Max", "2024-03-01").blockingGet();
    InviteUserResponse sent = (InviteUserResponse) ElneVexApplication.getApplicationComponent()
        .apiService().inviteUser(Collections.singletonList(new Relationship("grace@example.com",
            null, max.getAlbumIdValue(), 7, null, RelationshipType.FRIEND, "Grace")))
        .blockingGet();
    String code = sent.getNewInvites().get(0).getReferralCode();

    SignedInInviter.signIn("grace@example.com", "Grace");
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Ivy", "2023-05-01").blockingGet();
    Activity navigation = Robolectric.buildActivity(NavigationActivity.class,
        NavigationActivity.companion.createInviteIntent(RuntimeEnvironment.getApplication(), code))
        .setup().get();

    Activity popup = StartApp.follow(navigation, 10_000);
    assertEquals(InvitationAlertPopup.class, popup.getClass());
    SignedInInviter.idle();
    ((InvitationAlertBinding) ((BaseSizedActivity) popup).getBinding()).doneButton.performClick();
    for (int i = 0; i < 5 && !popup.isFinishing(); i++) {
      SignedInInviter.idle();
    }
    assertTrue(popup.isFinishing());

    List<String> titles = new ArrayList<>();
    for (Object album : (List<?>) ElneVexApplication.getApplicationComponent().albumRepository()
        .fetchAlbums().blockingGet()) {
      titles.add(((Album) album).getTitle());
    }
    assertTrue(titles.toString(), titles.contains("Max"));
  }
}
