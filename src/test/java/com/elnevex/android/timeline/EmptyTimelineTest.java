package com.elnevex.android.timeline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.invite.partner.InvitePartnerFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 1's empty branch: a child without items gives the empty state, then the invite-partner prompt. */
@RunWith(AppTestRunner.class)
public class EmptyTimelineTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void accountWithoutItemsShowsTheEmptyStateAndTheInvitePartnerPrompt() throws Exception {
    OnTimeline.signIn("empty@example.com", "Max", "2024-01-02");
    // As the upload picker leaves it after a first upload.
    ElneVexApplication.getApplicationComponent().userPreferences().setNeedToShowInvitePartner(true);
    Activity navigation = OnTimeline.launch();
    View empty = OnTimeline.fragment(navigation).getView().findViewById(R.id.emptyTimelinePlaceholder);
    TextView message = empty.findViewById(R.id.timelineEmptyMessage);
    String expected = navigation.getString(R.string.timeline_empty_placeholder_message);
    // The include shows from inflation; the message comes with the server's answer.
    OnTimeline.waitFor(() -> empty.getVisibility() == View.VISIBLE
        && expected.contentEquals(message.getText()), "the empty-timeline message");
    assertEquals(expected, message.getText().toString());
    OnTimeline.waitFor(() -> ((FragmentActivity) navigation).getSupportFragmentManager()
        .findFragmentByTag("InvitePartnerBottomSheetDialog") instanceof InvitePartnerFragment,
        "the invite-partner prompt");
  }}
