/*
 * Runs as a WorkManager job that maintains stored flashbacks. It first deletes any flashback that
 * has an item with no timeline entry, or an item whose albums give no match against the selected
 * albums. Then, if fewer than 20 flashbacks are VIEWED, it tries to create one new flashback per
 * missing slot. Each new flashback uses a distinct picture date, images from the selected albums,
 * and only pictures not yet used in any flashback. New flashbacks are stored as PROCESSING in one
 * batch. The repositories are filled in by FlashbackWorkerComponent inside the constructor.
 */
package com.elnevex.android.feature.flashback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import bk.l0_2;
import bk.n_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.storage.entities.TimelineItem;

import app.download.ServerConfig;

import app.flashback.model.Flashback;
import app.flashback.model.FlashbackItem;
import app.flashback.model.FlashbackWithItems;

import app.albums.AlbumRepository;
import app.albums.FlashbackRepository;
import app.albums.TimelineRepository;

import app.processing.status.ProcessingStatus;

import ul.a_2;

import wk.g_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public final class FlashbackWorker extends Worker {

  /**
   * Public so that FlashbackWorkerMembersInjector can assign them. They are set in the
   * constructor, before WorkManager calls doWork.
   */
  public TimelineRepository timelineRepository;
  public AlbumRepository albumRepository;
  public FlashbackRepository flashbackRepository;

  private final int flashbackLimit;
  private final Context context;

  public FlashbackWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    // The target number of VIEWED flashbacks. The creation phase fills only the gap below this
    // value.
    this.flashbackLimit = 20;

    this.context = context;
    FlashbackWorkerComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);
  }

  /**
   * True when any stored flashback item refers to this content id. It keeps a picture from
   * appearing in two flashbacks.
   */
  private boolean isInFlashback(TimelineItem item) {
    return !flashbackRepository.getFlashbackItems(item.getContentId())
        .isEmpty();
  }

  @Override
  public void onStopped() {
    a_2.a("FLASHBACK worker stopped");
    super.onStopped();
  }

  @NonNull
  @Override
  public Result doWork() {
    // A worker stopped before it starts returns success without changing any data.
    if (isStopped()) {
      return Result.success();
    }
    a_2.a("FLASHBACK worker started");

    //Remove flashbacks whose items are gone or belong to none of these albums
    List<FlashbackWithItems> flashbacks = flashbackRepository.getAllFlashbacks();
    List<String> selectedAlbumIds = albumRepository.getSelectedAlbumIds();
    for (FlashbackWithItems flashbackWithItems : flashbacks) {
      // One bad item removes the whole flashback. The break then skips that flashback's remaining
      // items, which were just deleted along with it.
      for (FlashbackItem flashbackItem : (List<FlashbackItem>) flashbackWithItems.getItems()) {
        TimelineItem item = timelineRepository.findTimelineItem(flashbackItem.getContentId());

        if (item != null) {
          List<String> itemAlbums = g_2.b0(item.getAlbumIds(), new String[] { "," }, false, 0, 6, null);
          Collection<String> images = n_2.N(itemAlbums,
              n_2.b0(selectedAlbumIds));

          // Deletion happens when images comes back empty. The loop over itemAlbums only looks up
          // album titles for a_2.a and does not affect the outcome.
          if (images.isEmpty()) {
            for (String albumIdToDebug : itemAlbums) {
              a_2.a("FLASHBACK deleting for album %s",
                  albumRepository.getAlbum(albumIdToDebug).getTitle());
            }
            flashbackRepository.deleteFlashback(flashbackWithItems.getFlashback().getFlashbackId());
            break;
          }
        } else {
          flashbackRepository.deleteFlashback(flashbackWithItems.getFlashback().getFlashbackId());
          break;
        }
      }
    }

    //Create new flashbacks while fewer than the limit are available
    List<Flashback> availableFlashbacks = flashbackRepository.getFlashbacks(
        ProcessingStatus.VIEWED);
    // Only VIEWED flashbacks are counted. For example, 12 VIEWED leaves 8 to create.
    if (availableFlashbacks.size() < flashbackLimit) {
      a_2.a("FLASHBACKS available size %d", availableFlashbacks.size());

      final boolean isSmartphone =
          context.getResources().getBoolean(R.bool.isSmartphone);
      // The isSmartphone resource caps a flashback at 2 pictures on devices where it is true, and
      // 3 otherwise.
      final int maxPicturesPerFlashback = isSmartphone ? 2 : 3;

      List<TimelineItem> checkForAvailableItems = timelineRepository.findAllImages();
      // With a null image list, nothing is created and nothing is inserted.
      if (checkForAvailableItems != null) {

        Collection<String> dates = new ArrayList<>(n_2.p(checkForAvailableItems, 10));
        for (TimelineItem item : checkForAvailableItems) {
          dates.add(item.getDate());
        }
        Set<String> AllDates = n_2.b0(dates);

        List<FlashbackWithItems> flashbacksToInsert = new ArrayList<>();
        int flashbacksToCreate = flashbackLimit - availableFlashbacks.size();

        for (int i = 1; i <= flashbacksToCreate; i++) {
          // Uses continue rather than break, so once the dates run out the remaining iterations do
          // nothing. The run may therefore create fewer flashbacks than flashbacksToCreate.
          if (AllDates.isEmpty()) {
            continue; //No dates left to pick from
          }

          //Pick random date type
          String selectedDateFlashback = n_2.P(
              AllDates, rk.c_2.c);
          AllDates = l0_2.f(AllDates,
              selectedDateFlashback);

          //Pick number of pictures we want to show
          int numberOfPicturesToShow = tk.g_2.h(new tk.c_2(1,
              maxPicturesPerFlashback), rk.c_2.c);

          //Pick pictures of the selected date type that are not already in a flashback
          List<TimelineItem> userSelectedItems =
              timelineRepository.findImagesByDate(
                  albumRepository.getSelectedAlbumIds(), selectedDateFlashback);
          List<TimelineItem> availableFlashbackItems = userSelectedItems.stream()
              .filter(timelineItem -> !isInFlashback(timelineItem))
              .collect(Collectors.toList());

          List<TimelineItem> items = n_2.U(
              availableFlashbackItems, numberOfPicturesToShow);
          // A date with no free pictures still uses up one iteration, so the shortfall is not made
          // up from another date.
          if (!items.isEmpty()) {
            // The flashback is built from the creation time, a new UUID as its id, and the chosen
            // date. The items link back to it through getFlashbackId().
            Flashback flashback = new Flashback(
                System.currentTimeMillis(),
                UUID.randomUUID().toString(),
                selectedDateFlashback);

            List<FlashbackItem> flashbackItems = new ArrayList<>();
            for (TimelineItem item : items) {
              flashbackItems.add(
                  new FlashbackItem(item.getContentId(),
                      flashback.getFlashbackId()));
              a_2.a("FLASHBACK date: %s type %s url: %s", item.getDate(),
                  selectedDateFlashback,
                  ServerConfig.getCloudBaseUrl() + item.getUrl());
            }

            // The presenter never lists PROCESSING flashbacks. It uses their existence only to
            // show the "generating" message.
            flashback.setStatus(ProcessingStatus.PROCESSING);
            flashbacksToInsert.add(new FlashbackWithItems(flashback, flashbackItems));
          } else {
            a_2.a("FLASHBACKS not available items for date %s", selectedDateFlashback);

          }
        }

        // One insert covers the whole batch, and it runs even when the list is empty.
        flashbackRepository.insertFlashbacks(flashbacksToInsert);
      }
    } else {
      a_2.a("FLASHBACK already computed");
    }

    a_2.a("FLASHBACK worker ended");
    // Success is returned whether or not any flashback was deleted or created.
    return Result.success();
  }

  public AlbumRepository getAlbumRepository() {
    return albumRepository;
  }

  public FlashbackRepository getFlashbackRepository() {
    return flashbackRepository;
  }

  public TimelineRepository getTimelineRepository() {
    return timelineRepository;
  }
}
