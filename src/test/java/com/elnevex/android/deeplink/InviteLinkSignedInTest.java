/*
 * Checks the signed-in invitation flow. adaInvitesGrace, which itself signs Ada in, runs first;
 * Grace then signs in and gets an album of her own, so the link is opened as Grace. The link lands
 * on the navigation screen, whose popup is accepted. After the popup closes, Grace's albums are
 * fetched through the repository and must include Max, the inviter's child's album.
 */
package com.elnevex.android.deeplink;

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

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Links, job 2: a signed-in user opens an invitation link, sees the invitation alert and accepts
 * it; the inviter's child album becomes theirs to see.
 */
@RunWith(AppTestRunner.class)
public class InviteLinkSignedInTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void signedInUserAcceptsTheLinksInvitation() throws Exception {
    String code = Links.adaInvitesGrace();
    StartApp.signIn("grace@example.com", "Grace", Links.PASSWORD);
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Ivy", "2023-05-01").blockingGet();

    Activity navigation = Links.open("invite/" + code);
    assertEquals(NavigationActivity.class, navigation.getClass());
    Activity popup = StartApp.follow(navigation, 10_000);
    assertEquals(InvitationAlertPopup.class, popup.getClass());
    Links.idle();
    ((InvitationAlertBinding) ((BaseSizedActivity) popup).getBinding()).doneButton.performClick();
    // Stops on whichever comes first: the popup finishing or 10 000 ms passing. A timeout is not
    // asserted here, so the album check below is what fails.
    for (long end = System.currentTimeMillis() + 10_000;
        !popup.isFinishing() && System.currentTimeMillis() < end; ) {
      Links.idle();
      Thread.sleep(50); // the accept call answers on a background thread
    }

    List<String> titles = new ArrayList<>();
    // The repository's result is used untyped, hence the casts of the list and of each album.
    for (Object album : (List<?>) ElneVexApplication.getApplicationComponent().albumRepository()
        .fetchAlbums().blockingGet()) {
      titles.add(((Album) album).getTitle());
    }
    // The list of titles is the failure message, so a miss shows which albums were there.
    assertTrue(titles.toString(), titles.contains("Max"));
  }
}
