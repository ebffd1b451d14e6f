/*
 * Drives the album migration from settings -> about: the backend is first told to offer it, then
 * the shared walk in moveBoToADogAlbum picks the album Bo in a bottom-sheet picker, chooses the
 * dog type and reaches the success screen. One test then reads the albums back from the server and
 * expects the type PET. The other checks that a timeline selection holding only Bo moves to the
 * remaining album, Mia, on the next fetch.
 */
package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.albums.AlbumRepository;
import app.databinding.ActivityGarviTiaBinding;
import app.databinding.MigrationFeaturesBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.RowTouch;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.huplymigration.features.MigrationFeaturesActivity;
import com.elnevex.android.feature.settings.huplymigration.garvitia.GarviTiaActivity;
import com.elnevex.android.feature.settings.huplymigration.success.MigrationSuccessActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 19 job 4: where the configuration offers it, settings -> about moves a pet's album to the
 * partner app: the album picked becomes a pet album of the type chosen (PUT album/{id}).
 */
@RunWith(AppTestRunner.class)
public class PetMigrationTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void petAlbumIsMovedToThePartnerApp() throws Exception {
    // This must come before launch: the settings menus are built from the configuration fetched on
    // resume, so without it there is no migration row and tapRow fails with the view tree in its
    // message.
    StartApp.backend().offerPetMigration();
    Activity navigation = SignedInStart.launch("pets@example.com", "settings");
    moveBoToADogAlbum(navigation);
    // get(0) is Bo, since signIn creates exactly one album for the user.
    List<?> server = (List<?>) ElneVexApplication.getApplicationComponent().albumRepository()
        .fetchAlbums().blockingGet();
    // String.valueOf compares the type by its text, whatever getType returns.
    assertEquals("PET", String.valueOf(
        ((com.elnevex.android.storage.entities.Album) server.get(0)).getType()));
  }

  @Test
  public void aFetchAfterMovingTheOnlySelectedAlbumSelectsTheChildren() throws Exception {
    StartApp.backend().offerPetMigration();
    Activity navigation = SignedInStart.launch("pet.filter@example.com", "settings");
    AlbumRepository albums = ElneVexApplication.getApplicationComponent().albumRepository();
    // Bo is the album signIn created; Mia is added next, so the user then has two albums.
    String bo = ((com.elnevex.android.storage.entities.Album) albums.getAllAlbums().get(0)).getAlbumIdValue();
    String mia = ((com.elnevex.android.storage.entities.Album) albums.createAlbum("Mia", "2024-03-01")
        .blockingGet()).getAlbumIdValue();
    // With Bo as the only selected id, moving Bo away leaves no selected album that is still a
    // child album.
    albums.updateSelectedAlbums(List.of(bo)); // the timeline filter shows Bo alone
    moveBoToADogAlbum(navigation);

    albums.fetchAlbums().blockingGet();
    // After the fetch the selection is exactly [Mia], the one album left.
    assertEquals(List.of(mia), albums.getSelectedAlbumIds());
  }

  /** Settings -> about -> migration: picks the album Bo and moves it to a dog album. */
  private static void moveBoToADogAlbum(Activity navigation) throws Exception {
    SignedInStart.tapRow(navigation.findViewById(R.id.aboutUsFragmentContainer),
        navigation.getString(R.string.settings_migration));
    Activity features = StartApp.follow(navigation, 10_000);
    assertEquals(MigrationFeaturesActivity.class, features.getClass());
    ((MigrationFeaturesBinding) StartApp.binding(features)).migrationButton.performClick();
    // The wait lets the picker dialog be shown and registered under its tag before it is looked
    // up.
    SignedInStart.idle(300);

    DialogFragment picker = (DialogFragment) ((FragmentActivity) features)
        .getSupportFragmentManager().findFragmentByTag("MigrationAlbumPickerBottomSheetDialog");
    // The picker's views live in the dialog's own window, so searches start from its decor view
    // rather than the activity's.
    View sheet = picker.getDialog().getWindow().getDecorView();
    SignedInStart.idle(300);
    // A width above zero shows the label was laid out, not merely present in the tree.
    assertTrue(SignedInStart.find(sheet, "Bo").getWidth() > 0); // the album is named beside its mark
    // The picker's rows are locked: a swipe leaves the row in place, and a tap picks it.
    View row = RowTouch.rowOf(SignedInStart.find(sheet, "Bo"));
    RowTouch.swipe(row);
    // A translationX of 0 after the swipe shows the row did not slide.
    assertEquals(0f, row.findViewById(R.id.nameLayout).getTranslationX(), 0f);
    RowTouch.tap(row);
    // The tap on the row, not the swipe, starts the type screen.
    Activity type = StartApp.follow(features, 10_000);
    assertEquals(GarviTiaActivity.class, type.getClass());
    ActivityGarviTiaBinding typeScreen = (ActivityGarviTiaBinding) StartApp.binding(type);
    typeScreen.petProfileSelector.dogTypeButton.performClick();
    SignedInStart.idle(300);
    // The checked state confirms the choice is shown before migrating.
    assertTrue(typeScreen.petProfileSelector.dogTypeButton.isChecked()); // the choice shows
    typeScreen.migrateButton.performClick();

    // The migrate button is expected to end on the success screen within 10,000 ms.
    assertEquals(MigrationSuccessActivity.class, StartApp.follow(type, 10_000).getClass());
  }
}
