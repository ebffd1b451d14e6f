/*
 * Drives the upload path in one test. A signed-in user picks the upload tab, chooses the story
 * item, passes the tag screen with the child already tagged, types a title and text, and
 * publishes. Each StartApp.follow call takes the screen that the previous step opened, so the
 * steps must run in this order. Success is judged by polling the server's notes for the story
 * text, not by anything on screen.
 */
package com.elnevex.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.databinding.ActivityNavigationBinding;
import app.databinding.ActivityTagStoryBinding;
import app.databinding.TypeStoryBinding;
import app.databinding.UploadPickerBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.upload.tagstory.TagStoryActivity;
import com.elnevex.android.feature.upload.typestory.TypeStoryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 34: a signed-in parent writes a story for a child from the upload tab. */
@RunWith(AppTestRunner.class)
public class WriteStoryTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void storyTaggedToChildIsPostedToTheServer() throws Exception {
    Activity nav = SignedIn.start("story@example.com");
    ((ActivityNavigationBinding) SignedIn.binding(nav)).bottomNavigationView
        .setSelectedItemId(R.id.bottomNavUpload);
    // follow returns the screen that selecting the upload tab opened, waiting up to 10 000 ms for
    // it.
    Activity picker = StartApp.follow(nav, 10_000);
    ((UploadPickerBinding) SignedIn.binding(picker)).storyPickerItemLayout.getRoot().performClick();

    Activity tag = StartApp.follow(picker, 10_000);
    assertEquals(TagStoryActivity.class, tag.getClass());
    ActivityTagStoryBinding tagScreen = (ActivityTagStoryBinding) SignedIn.binding(tag);
    // Runs pending main-thread work so the children list is bound before its first row's name is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    // The child is named beside the box that tags them.
    assertEquals("Max", SignedIn.shownName(tag, tagScreen.childrenRecyclerView, 0, R.id.childName));
    // The only child is tagged already, so Next is on.
    assertTrue(tagScreen.nextButton.isEnabled());
    assertEquals("Next", tagScreen.nextButton.getText().toString());
    tagScreen.nextButton.performClick();

    Activity type = StartApp.follow(tag, 10_000);
    assertEquals(TypeStoryActivity.class, type.getClass());
    TypeStoryBinding typeScreen = (TypeStoryBinding) SignedIn.binding(type);
    typeScreen.titleEditText.setText("First steps");
    typeScreen.storyEditText.setText("Max walked across the kitchen today.");
    // Runs pending main-thread work so whatever the typed fields set off has happened before
    // Publish is clicked.
    shadowOf(Looper.getMainLooper()).idle();
    typeScreen.publishButton.performClick();

    // The server is polled for up to 20 000 ms rather than checked once, since the post may arrive
    // after the click returns.
    assertTrue(SignedIn.waitFor(() -> SignedIn.serverNotes().contains("Max walked across the kitchen today."), 20_000));
  }
}
