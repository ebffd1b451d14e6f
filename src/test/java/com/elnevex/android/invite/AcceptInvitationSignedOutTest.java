package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.base.BaseSizedActivity;
import app.databinding.ActivityAcceptInvitationBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.home.HomeActivity;
import com.elnevex.android.feature.invite.acceptinvitation.AcceptInvitationPopup;
import com.elnevex.android.feature.signinemail.SignInEmailActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.InviteUserResponse;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 11: someone who is not signed in opens the app with an invite code (as an invite link hands
 * it to the home screen), sees the invitation and goes on to sign in or up carrying the code.
 */
@RunWith(AppTestRunner.class)
public class AcceptInvitationSignedOutTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void signedOutInviteeIsLedToSignInWithTheCode() throws Exception {
    SignedInInviter.signIn("ada@example.com", "Ada");
    Album max = (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Max", "2024-03-01").blockingGet();
    InviteUserResponse sent = (InviteUserResponse) ElneVexApplication.getApplicationComponent()
        .apiService().inviteUser(Collections.singletonList(new Relationship("grace@example.com",
            null, max.getAlbumIdValue(), 7, null, RelationshipType.FRIEND, "Grace")))
        .blockingGet();
    String code = sent.getNewInvites().get(0).getReferralCode();
    ElneVexApplication.getApplicationComponent().userPreferences().clearUserData();

    Activity home = Robolectric.buildActivity(HomeActivity.class,
        HomeActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), code))
        .setup().get();
    Activity popup = StartApp.follow(home, 10_000);
    assertEquals(AcceptInvitationPopup.class, popup.getClass());
    SignedInInviter.idle();
    ((ActivityAcceptInvitationBinding) ((BaseSizedActivity) popup).getBinding())
        .acceptInviteButton.performClick();

    Activity signIn = StartApp.follow(popup, 10_000);
    assertEquals(SignInEmailActivity.class, signIn.getClass());
    assertEquals(code, signIn.getIntent().getStringExtra("KEY_INVITE_CODE"));
  }
}
