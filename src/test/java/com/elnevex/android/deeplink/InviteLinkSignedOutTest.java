/*
 * Takes an invitee who is signed out from an invitation link through sign-up, then checks from the
 * inviter's side that the invitee joined. The user data is cleared after adaInvitesGrace so the
 * link is opened signed out; it lands on the home screen with the accept popup. The sign-up
 * screens are followed one by one, each from the activity before it, up to the marketing selection
 * screen. Ada's session is then set from an API login, and her contacts must list Grace's email.
 */
package com.elnevex.android.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.base.BaseSizedActivity;
import app.databinding.ActivityAcceptInvitationBinding;
import app.databinding.CreatePasswordBinding;
import app.databinding.RegisterBinding;
import app.databinding.SignInEmailBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.home.HomeActivity;
import com.elnevex.android.feature.invite.acceptinvitation.AcceptInvitationPopup;
import com.elnevex.android.feature.register.marketingselection.MarketingSelectionActivity;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Contact;
import com.elnevex.network.retrofit.ContactsResponse;
import com.elnevex.network.retrofit.LoginResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Links, job 1: someone who is not signed in opens an invitation link, accepts the invitation and
 * signs up carrying its code; the inviter's contacts then show the new member.
 */
@RunWith(AppTestRunner.class)
public class InviteLinkSignedOutTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void signedOutInviteeSignsUpAndJoinsTheInvitersContacts() throws Exception {
    String code = Links.adaInvitesGrace();
    UserPreferences preferences = ElneVexApplication.getApplicationComponent().userPreferences();
    // Clears what adaInvitesGrace's sign-in stored, so the link is opened as someone signed out.
    preferences.clearUserData();

    Activity home = Links.open("invite/" + code);
    assertEquals(HomeActivity.class, home.getClass());
    Activity popup = StartApp.follow(home, 10_000);
    assertEquals(AcceptInvitationPopup.class, popup.getClass());
    // Lets the popup's pending main-thread work run before its button is pressed.
    Links.idle();
    ((ActivityAcceptInvitationBinding) ((BaseSizedActivity) popup).getBinding())
        .acceptInviteButton.performClick();

    Activity email = StartApp.follow(popup, 10_000);
    ((SignInEmailBinding) StartApp.binding(email)).emailEditText.setText("grace@example.com");
    ((SignInEmailBinding) StartApp.binding(email)).nextButton.performClick();
    Activity name = StartApp.follow(email, 10_000);
    ((RegisterBinding) StartApp.binding(name)).textinputFirstname.setText("Grace");
    ((RegisterBinding) StartApp.binding(name)).viewNext.performClick();
    Activity password = StartApp.follow(name, 10_000);
    CreatePasswordBinding passwords = (CreatePasswordBinding) StartApp.binding(password);
    // Both fields get the same shared password, so the confirmation matches.
    passwords.passwordEditText.setText(Links.PASSWORD);
    passwords.confirmPasswordEditText.setText(Links.PASSWORD);
    passwords.nextButton.performClick();
    // Reaching the marketing selection screen is taken as the sign-up having gone through.
    assertEquals(MarketingSelectionActivity.class, StartApp.follow(password, 10_000).getClass());

    // Logs in as Ada through the API rather than the screens, and stores her session so the
    // contacts call below is made as Ada.
    LoginResponse ada = (LoginResponse) ElneVexApplication.getApplicationComponent().apiService()
        .login("ada@example.com", Links.PASSWORD, null).blockingGet();
    preferences.setSessionId(ada.getSessionId());
    List<String> contacts = new ArrayList<>();
    for (Contact contact : ((ContactsResponse) ElneVexApplication.getApplicationComponent()
        .inviteRepository().getContacts().blockingGet()).getContacts()) {
      contacts.add(contact.getContactEmail());
    }
    // The collected emails serve as the failure message, showing who was listed instead.
    assertTrue(contacts.toString(), contacts.contains("grace@example.com"));
  }
}
