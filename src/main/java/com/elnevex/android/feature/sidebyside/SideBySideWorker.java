/*
 * Background job that pairs photos of two children taken at the same age and keeps the pairs whose
 * faces match in size. doWork marks every stored comparison as used and builds album pairs with
 * the younger child first. It filters each child's timeline images to a date window, groups them
 * by AgeKey and walks the shared ages in random order. For each untried pair of photos,
 * startFaceDetection runs both FocusPointDetectors. The face callbacks fill the
 * FlashbackComparison and count down a two-count latch that doWork awaits before judging the
 * result. Results are saved and announced through UserPreferences at the end.
 */
package com.elnevex.android.feature.sidebyside;

import android.content.Context;
import android.net.Uri;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.Config;

import app.flashback.model.FlashbackComparison;

import detection.FocusPointDetector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import app.albums.AlbumRepository;
import app.albums.SideBySideDatabaseSource;
import app.albums.TimelineRepository;

import app.download.ServerConfig;

import app.sidebyside.ApiModule;

import sidebysidemodel.AgeKey;
import app.itemstatus.ItemStatus;

public final class SideBySideWorker extends Worker {
  public static final Companion companion = new Companion(null);
  /**
   * Filled by inject in the constructor and read through the getters below, which throw if a field
   * is still null.
   */
  public SideBySideDatabaseSource sideBySideRepository;
  public AlbumRepository albumRepository;
  public TimelineRepository timelineRepository;
  public UserPreferences userPreferences;
  public DateTimeFormatter dobDateFormatter;
  public FocusPointDetector youngerFocusPointDetector;
  public FocusPointDetector olderFocusPointDetector;

  public SideBySideWorker(
    Context context,
    WorkerParameters params
  ) {
    super(context, params);
    // Injection runs inside the constructor, so every field is set before WorkManager can call
    // doWork.
    SideBySideComponent
      .builder()
      .setAppComponent(ElneVexApplication.getApplicationComponent())
      .setModule(new ApiModule())
      .build()
      .inject(this);
  }

  @Override
  public void onStopped() {
    super.onStopped();
    // Only logs; the loops in doWork poll isStopped themselves and end early.
    ul.a_2.a("SbS SideBySideWorker stopped");
  }

  @Override
  public ListenableWorker.Result doWork() {
    // A stop before the start is the only path to failure; a stop later ends the loops early but
    // still saves what was found and returns success.
    if (!this.isStopped()) {
      ul.a_2.a("SbS starting");
      Iterable<FlashbackComparison> storedComparisons = this.getSideBySideRepository().getAllSideBySide();
      // collectionSizeOrDefault only sizes the list: it uses the collection's size when there is
      // one, otherwise 10.
      Collection youngerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedComparisons, 10));
      for (FlashbackComparison comparison : storedComparisons) {
        youngerIds.add(comparison.getYoungerItemId());
      }
      // These two ID lists grow during the search, so an item already in a stored or new
      // comparison is never picked again in this run.
      List youngerItemIdList = CollectionsKt.toMutableList(youngerIds);

      Iterable<FlashbackComparison> storedComparisonsForOlder = this.getSideBySideRepository().getAllSideBySide();
      Collection olderIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedComparisonsForOlder, 10));
      for (FlashbackComparison comparison : storedComparisonsForOlder) {
        olderIds.add(comparison.getOlderItemId());
      }
      List olderItemIdList = CollectionsKt.toMutableList(olderIds);

      // The comparisons are read a third time after the IDs are taken; every stored comparison is
      // set to USED and written back before any new one is built.
      List allSideBySide = this.getSideBySideRepository().getAllSideBySide();
      for (FlashbackComparison comparison : (List<FlashbackComparison>) allSideBySide) {
        comparison.setStatus(ItemStatus.USED);
      }
      this.getSideBySideRepository().insertAllSideBySide(allSideBySide);

      List timelineItemList = this.getTimelineRepository().findAllImages();
      ArrayList<FlashbackComparison> sideBySideList = new ArrayList<>();
      // When logged out no pairs are tried, and the end of doWork sets the no-result flag.
      if (this.getUserPreferences().isLoggedIn()) {
        Collection dradaVelIds = this.getUserPreferences().getTreasureAlbums();
        ArrayList dradaVelList = new ArrayList<>();
        Intrinsics.checkNotNull(dradaVelIds);
        for (String albumId : (Collection<String>) dradaVelIds) {
          AlbumRepository albumRepository = this.getAlbumRepository();
          Intrinsics.checkNotNull(albumId);
          dradaVelList.add(albumRepository.getAlbum(albumId));
        }
        // Treasure albums, when any are set, are paired in buildPairs order; otherwise all CHILD
        // albums are paired and the pairs are shuffled.
        List pairs = dradaVelList.isEmpty()
          ? CollectionsKt.shuffled(this.buildPairs(this.getAlbumRepository().getAlbumsByType(AlbumType.CHILD)))
          : this.buildPairs(dradaVelList);

        try {
          pairsLoop:
          for (Pair pair : (List<Pair>) pairs) {
            if (!this.isStopped()) {
              // Both birth dates become the start of that day in the device zone; the younger
              // child's age runs from its birth to the start of today.
              Instant youngerDob = LocalDate.parse(((Album) pair.getFirst()).getDateOfBirth(), this.getDobDateFormatter())
                .atStartOfDay(ZoneId.systemDefault()).toInstant();
              long youngerDobMillis = youngerDob.toEpochMilli();
              long youngerAgeMillis = Duration.between(youngerDob,
                LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()).toMillis();
              long olderDobMillis = LocalDate.parse(((Album) pair.getSecond()).getDateOfBirth(), this.getDobDateFormatter())
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
              // the older child's items only cover the span of the younger child's current age
              long olderMaxMillis = youngerAgeMillis + olderDobMillis;

              // With the younger child 400 days old, the older child's window runs from its birth
              // to 400 days after it, while the younger child's window has no upper end.
              ArrayList<TimelineItem> youngerItems = new ArrayList<>();
              for (Object element : (Iterable) timelineItemList) {
                TimelineItem item = (TimelineItem) element;
                // An item belongs to the album only when its getAlbumIds value equals the album's
                // ID.
                if (Intrinsics.areEqual(item.getAlbumIds(), ((Album) pair.getFirst()).getAlbumIdValue())
                  && item.getTimeValue() >= youngerDobMillis) {
                  youngerItems.add(item);
                }
              }

              ArrayList<TimelineItem> olderItems = new ArrayList<>();
              for (Object element : (Iterable) timelineItemList) {
                TimelineItem item = (TimelineItem) element;
                if (Intrinsics.areEqual(item.getAlbumIds(), ((Album) pair.getSecond()).getAlbumIdValue())
                  && item.getTimeValue() >= olderDobMillis && item.getTimeValue() <= olderMaxMillis) {
                  olderItems.add(item);
                }
              }

              ul.a_2.a("SbS younger items size %d", youngerItems.size());
              ul.a_2.a("SbS older items size %d", olderItems.size());
              // Only logs; with one side empty the age maps share no key, so the pair produces
              // nothing.
              if (youngerItems.isEmpty() || olderItems.isEmpty()) {
                ul.a_2.a("SbS failed to find items for pair %s %s", ((Album) pair.getFirst()).getTitleText(),
                  ((Album) pair.getSecond()).getTitleText());
              }

              // Groups items by AgeKey; items with equal keys share one list, which is created
              // with the first such item.
              HashMap<AgeKey, ArrayList<TimelineItem>> younger = new HashMap<>();
              for (TimelineItem item : youngerItems) {
                AgeKey age = this.computeAge(((Album) pair.getFirst()).getDateOfBirth(), item.getDateValue());
                ul.a_2.a("SbS age for %s weeks %d months %d years %d", ((Album) pair.getFirst()).getTitleText(),
                  age.getWeeks(), age.getMonths(), age.getYears());
                if (younger.containsKey(age)) {
                  ArrayList<TimelineItem> ageItems = younger.get(age);
                  Intrinsics.checkNotNull(ageItems);
                  ageItems.add(item);
                  continue;
                }
                younger.put(age, CollectionsKt.arrayListOf(new TimelineItem[]{item}));
              }

              HashMap<AgeKey, ArrayList<TimelineItem>> older = new HashMap<>();
              for (TimelineItem item : olderItems) {
                AgeKey age = this.computeAge(((Album) pair.getSecond()).getDateOfBirth(), item.getDateValue());
                ul.a_2.a("SbS age for %s weeks %d months %d years %d", ((Album) pair.getSecond()).getTitleText(),
                  age.getWeeks(), age.getMonths(), age.getYears());
                if (older.containsKey(age)) {
                  ArrayList<TimelineItem> ageItems = older.get(age);
                  Intrinsics.checkNotNull(ageItems);
                  ageItems.add(item);
                  continue;
                }
                older.put(age, CollectionsKt.arrayListOf(new TimelineItem[]{item}));
              }

              HashSet<AgeKey> youngerAges = new HashSet<>(younger.keySet());
              Set<AgeKey> olderAges = older.keySet();
              // Only ages present for both children are tried, in shuffled order; finished starts
              // false again for each pair.
              Iterator commonAges = CollectionsKt.shuffled(CollectionsKt.intersect(youngerAges, olderAges)).iterator();
              boolean finished = false;
              keysLoop:
              while (commonAges.hasNext()) {
                AgeKey age = (AgeKey) commonAges.next();
                // After a stop, this check and the ones nested below let the remaining loops run
                // out without doing any work.
                if (!this.isStopped()) {
                  ul.a_2.a("SbS common key weeks %d months %d years %d", age.getWeeks(), age.getMonths(), age.getYears());
                  ArrayList<TimelineItem> youngerAgeItems = younger.get(age);
                  Intrinsics.checkNotNull(youngerAgeItems);
                  // Both candidate lists are shuffled, so the photos paired for an age change
                  // between runs.
                  List youngerCandidates = CollectionsKt.shuffled(youngerAgeItems);
                  ArrayList<TimelineItem> olderAgeItems = older.get(age);
                  Intrinsics.checkNotNull(olderAgeItems);
                  List olderCandidates = CollectionsKt.shuffled(olderAgeItems);
                  for (TimelineItem youngerItem : (List<TimelineItem>) youngerCandidates) {
                    if (!this.isStopped()) {
                      for (TimelineItem olderItem : (List<TimelineItem>) olderCandidates) {
                        if (!this.isStopped()) {
                          // IDs are added before detection, so a younger item is tried with at
                          // most one older item: once its ID is in the list, the rest of the inner
                          // loop skips it. Candidates whose faces fail the checks are not retried.
                          if (!youngerItemIdList.contains(youngerItem.getContentIdValue())
                            && !olderItemIdList.contains(olderItem.getContentIdValue())) {
                            FlashbackComparison comparison = new FlashbackComparison(youngerItem.getContentIdValue(),
                              olderItem.getContentIdValue(), youngerItem.getAlbumIds(), olderItem.getAlbumIds());
                            // The matched AgeKey's weeks, months and years are stored through
                            // these three setters, in that order.
                            comparison.setYoungerWidth(age.getWeeks());
                            comparison.setOlderWidth(age.getMonths());
                            comparison.setYoungerHeight(age.getYears());
                            youngerItemIdList.add(youngerItem.getContentIdValue());
                            olderItemIdList.add(olderItem.getContentIdValue());
                            // one count per detector, younger and older
                            CountDownLatch countDownLatch = new CountDownLatch(2);
                            // The latch and disposables are per attempt; await blocks this thread
                            // until the younger and older callbacks, face or error, have both
                            // counted down.
                            gj.a_2 disposables = new gj.a_2();
                            try {
                              this.startFaceDetection(comparison, countDownLatch, disposables);
                              countDownLatch.await();
                            } catch (InterruptedException e) {
                              ul.a_2.a("SbS await exception");
                              e.printStackTrace();
                              Thread.currentThread().interrupt();
                              break pairsLoop;
                            } finally {
                              // Runs after each attempt, on both outcomes, on the holder the two
                              // subscriptions were added to.
                              disposables.d();
                            }
                            // This is false only when the limit is zero or less, since reaching
                            // the limit breaks out right after an add.
                            if (sideBySideList.size() < this.getMaxResults()) {
                              ul.a_2.a("SbS face number older %d younger %d", comparison.getOlderY(),
                                comparison.getOlderX());
                              // Discarded when either face's x is zero, or when either photo's
                              // face count is other than one.
                              if (comparison.getYoungerRatio() == 0.0F || comparison.getYoungerScale() == 0.0F
                                || comparison.getOlderX() != 1 || comparison.getOlderY() != 1) {
                                ul.a_2.a("SbS discarded - faces not found or more then one face");
                              } else {
                                // This is the gap between the two face widths relative to their
                                // mean. Widths 100 and 90 give 10 / 95 ≈ 0.105, which is accepted;
                                // 100 and 70 give 30 / 85 ≈ 0.35, which is rejected.
                                float widthPercentageDelta = (float) Math.abs(comparison.getYoungerX() - comparison.getYoungerY())
                                  / ((comparison.getYoungerX() + comparison.getYoungerY()) / 2);
                                ul.a_2.a("SbS widthPercentageDelta %f", widthPercentageDelta);
                                ul.a_2.a("SbS younger %s older %s",
                                  Uri.parse(ServerConfig.getCloudBaseUrl() + youngerItem.getUrl()),
                                  Uri.parse(ServerConfig.getCloudBaseUrl() + olderItem.getUrl()));
                                if (widthPercentageDelta < 0.2) {
                                  sideBySideList.add(comparison);
                                  ul.a_2.a("SbS found! %d", sideBySideList.size());
                                  if (sideBySideList.size() >= this.getMaxResults()) {
                                    ul.a_2.a("SbS count reached");
                                    break pairsLoop;
                                  }
                                  // One accepted comparison per pair: finished makes the checks
                                  // below leave the age loop for the next pair.
                                  finished = true;
                                } else {
                                  ul.a_2.a("SbS discarded - face width too different");
                                }
                              }
                            } else {
                              ul.a_2.a("SbS discarded - number reached");
                            }
                          }
                          // This runs on every combination, skipped ones included, so the search
                          // ends as soon as the limit is met.
                          if (sideBySideList.size() >= this.getMaxResults()) {
                            ul.a_2.a("SbS count reached");
                            break pairsLoop;
                          }
                          if (finished) {
                            ul.a_2.a("SbS move to next albums pair");
                            break keysLoop;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        } catch (IllegalStateException e) {
          // An IllegalStateException anywhere in the pair loop ends the search; comparisons found
          // before it are still saved.
          ul.a_2.a("SbS Worker exception to access database - user logged out during computation?");
        }
      } else {
        ul.a_2.a("SbS Worker user logged out during computation");
      }

      // A non-empty result is inserted and its count stored; otherwise the no-result flag is set,
      // also after a stop, an interrupt or a logged-out run.
      if (sideBySideList.size() > 0) {
        ul.a_2.a("SbS to insert %d", sideBySideList.size());
        this.getSideBySideRepository().insertAllSideBySide(sideBySideList);
        this.getUserPreferences().setTreasureNewSideBySideAvailable(sideBySideList.size());
      } else {
        ul.a_2.a("SbS no side by side found");
        this.getUserPreferences().setNoSideBySideFound(true);
      }
      ul.a_2.a("SbS computation finished");
      return ListenableWorker.Result.success();
    }
    return ListenableWorker.Result.failure();
  }

  /**
   * The result cap is the config's sideBySideMax when a config is stored, otherwise 3.
   */
  private final int getMaxResults() {
    Config config = this.getUserPreferences().getConfig();
    return config != null ? config.getSideBySideMax() : 3;
  }

  /**
   * Runs the same steps for the younger item, then the older one. Each gets a new subject,
   * subscribes the face and error callbacks into disposables, logs, sets the subject on that
   * side's detector, then calls detectFaces with the item's URL. Both sides count down the
   * caller's latch from their callbacks.
   */
  private final void startFaceDetection(
    FlashbackComparison comparison,
    CountDownLatch latch,
    gj.a_2 disposables
  ) {
    yj.b_2 youngerItemLayoutSubject = yj.b_2.q0();
    Function1 youngerFaceCallback = new YoungerFaceCallback(comparison, latch);
    ij.d_2 youngerFaceConsumer = item -> onYoungerFaceDetected(youngerFaceCallback, item);
    Function1 youngerErrorCallback = new YoungerErrorCallback(latch);
    // Subscribing and setting the subject happen before detectFaces, so the callbacks are attached
    // before detection starts.
    disposables.b(youngerItemLayoutSubject.T(youngerFaceConsumer, error -> onYoungerFaceError(youngerErrorCallback, error)));
    Object[] youngerLogArgs = new Object[2];
    youngerLogArgs[0] = youngerItemLayoutSubject.toString();
    // The item is looked up twice, for the log and for detection; a missing item or URL makes
    // checkNotNull throw a NullPointerException, which doWork does not catch.
    TimelineItem youngerLogItem = this.getTimelineRepository().findTimelineItem(comparison.getYoungerItemId());
    Intrinsics.checkNotNull(youngerLogItem);
    String youngerLogUrl = youngerLogItem.getUrl();
    Intrinsics.checkNotNull(youngerLogUrl);
    youngerLogArgs[1] = youngerLogUrl;
    ul.a_2.a("SbS start %s %s", youngerLogArgs);
    this.getYoungerFocusPointDetector().setSubject(youngerItemLayoutSubject);
    FocusPointDetector youngerDetector = this.getYoungerFocusPointDetector();
    TimelineItem youngerItem = this.getTimelineRepository().findTimelineItem(comparison.getYoungerItemId());
    Intrinsics.checkNotNull(youngerItem);
    String youngerUrl = youngerItem.getUrl();
    Intrinsics.checkNotNull(youngerUrl);
    youngerDetector.detectFaces(youngerUrl);

    yj.b_2 olderItemLayoutSubject = yj.b_2.q0();
    Function1 olderFaceCallback = new OlderFaceCallback(comparison, latch);
    ij.d_2 olderFaceConsumer = item -> onOlderFaceDetected(olderFaceCallback, item);
    Function1 olderErrorCallback = new OlderErrorCallback(latch);
    disposables.b(olderItemLayoutSubject.T(olderFaceConsumer, error -> onOlderFaceError(olderErrorCallback, error)));
    Object[] olderLogArgs = new Object[2];
    olderLogArgs[0] = olderItemLayoutSubject.toString();
    TimelineItem olderLogItem = this.getTimelineRepository().findTimelineItem(comparison.getOlderItemId());
    Intrinsics.checkNotNull(olderLogItem);
    String olderLogUrl = olderLogItem.getUrl();
    Intrinsics.checkNotNull(olderLogUrl);
    olderLogArgs[1] = olderLogUrl;
    ul.a_2.a("SbS start %s %s", olderLogArgs);
    this.getOlderFocusPointDetector().setSubject(olderItemLayoutSubject);
    FocusPointDetector olderDetector = this.getOlderFocusPointDetector();
    TimelineItem olderItem = this.getTimelineRepository().findTimelineItem(comparison.getOlderItemId());
    Intrinsics.checkNotNull(olderItem);
    String olderUrl = olderItem.getUrl();
    Intrinsics.checkNotNull(olderUrl);
    olderDetector.detectFaces(olderUrl);
  }

  /**
   * These four helpers only forward the value to the callback the lambda captured.
   */
  private static final void onYoungerFaceDetected(
    Function1 callback,
    Object item
  ) {
    callback.invoke(item);
  }

  private static final void onYoungerFaceError(
    Function1 callback,
    Object error
  ) {
    callback.invoke(error);
  }

  private static final void onOlderFaceDetected(
    Function1 callback,
    Object item
  ) {
    callback.invoke(item);
  }

  private static final void onOlderFaceError(
    Function1 callback,
    Object error
  ) {
    callback.invoke(error);
  }

  // every pair holds the younger child's album first
  private final List buildPairs(List albumList) {
    // Builds every unordered pair once: each index is joined with each index after it, so 3 albums
    // give (0,1), (0,2) and (1,2). Fewer than two albums give an empty list.
    ArrayList<Pair> pairs = new ArrayList<>();
    if (albumList.size() > 1) {
      Collection albums = (Collection) albumList;
      Iterator indices = CollectionsKt.getIndices(albums).iterator();
      while (indices.hasNext()) {
        int index = ((IntIterator) indices).nextInt();
        for (Number number : CollectionsKt.minus(CollectionsKt.getIndices(albums), new IntRange(0, index))) {
          int otherIndex = number.intValue();
          // The order comes from String.compareTo on the raw birth-date strings. The greater
          // string goes first, which is the later date when the format sorts lexically, as
          // year-month-day does. Equal strings put the later index first.
          pairs.add(((Album) albumList.get(index)).getDateOfBirth().compareTo(((Album) albumList.get(otherIndex)).getDateOfBirth()) > 0
            ? TuplesKt.to(albumList.get(index), albumList.get(otherIndex))
            : TuplesKt.to(albumList.get(otherIndex), albumList.get(index)));
        }
      }

      for (Pair pair : pairs) {
        ul.a_2.a("SbS pair younger %s %s older %s %s", ((Album) pair.getFirst()).getTitleText(),
          ((Album) pair.getFirst()).getDateOfBirth(), ((Album) pair.getSecond()).getTitleText(),
          ((Album) pair.getSecond()).getDateOfBirth());
      }
    } else {
      ul.a_2.a("SbS not possible to compute pairs, less then 2 children");
    }

    return pairs;
  }

  // weeks are only kept while the child is younger than one month
  private final AgeKey computeAge(
    String dateOfBirth,
    String date
  ) {
    // Both strings are parsed with the birth-date formatter, so item dates must use the same
    // pattern.
    LocalDate dob = LocalDate.parse(dateOfBirth, this.getDobDateFormatter());
    LocalDate itemDate = LocalDate.parse(date, this.getDobDateFormatter());
    Period period = Period.between(dob, itemDate);
    // Weeks are the Period's day part divided by 7. So 0 years, 0 months, 20 days gives weeks 2,
    // while 0 years, 3 months, 20 days gives (0, 3, 0) once weeks are cleared. doWork groups and
    // intersects on these keys.
    AgeKey age = new AgeKey(period.getDays() / 7, period.getMonths(), period.getYears());
    if (age.getMonths() == 0 && age.getYears() == 0) {
      return age;
    } else if (age.getYears() == 0) {
      age.setWeeks(0);
      return age;
    } else {
      age.setWeeks(0);
      return age;
    }
  }

  /**
   * Each getter returns the injected field or throws UninitializedPropertyAccessException; the
   * return null after it is never reached.
   */
  public final AlbumRepository getAlbumRepository() {
    AlbumRepository albumRepository = this.albumRepository;
    if (albumRepository != null) {
      return albumRepository;
    }
    Intrinsics.throwUninitializedPropertyAccessException("albumRepository");
    return null;
  }

  public final DateTimeFormatter getDobDateFormatter() {
    DateTimeFormatter dobDateFormatter = this.dobDateFormatter;
    if (dobDateFormatter != null) {
      return dobDateFormatter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dobDateFormatter");
    return null;
  }

  public final FocusPointDetector getOlderFocusPointDetector() {
    FocusPointDetector olderFocusPointDetector = this.olderFocusPointDetector;
    if (olderFocusPointDetector != null) {
      return olderFocusPointDetector;
    }
    Intrinsics.throwUninitializedPropertyAccessException("olderFocusPointDetector");
    return null;
  }

  public final SideBySideDatabaseSource getSideBySideRepository() {
    SideBySideDatabaseSource sideBySideRepository = this.sideBySideRepository;
    if (sideBySideRepository != null) {
      return sideBySideRepository;
    }
    Intrinsics.throwUninitializedPropertyAccessException("sideBySideRepository");
    return null;
  }

  public final TimelineRepository getTimelineRepository() {
    TimelineRepository timelineRepository = this.timelineRepository;
    if (timelineRepository != null) {
      return timelineRepository;
    }
    Intrinsics.throwUninitializedPropertyAccessException("timelineRepository");
    return null;
  }

  public final UserPreferences getUserPreferences() {
    UserPreferences userPreferences = this.userPreferences;
    if (userPreferences != null) {
      return userPreferences;
    }
    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
    return null;
  }

  public final FocusPointDetector getYoungerFocusPointDetector() {
    FocusPointDetector youngerFocusPointDetector = this.youngerFocusPointDetector;
    if (youngerFocusPointDetector != null) {
      return youngerFocusPointDetector;
    }
    Intrinsics.throwUninitializedPropertyAccessException("youngerFocusPointDetector");
    return null;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    private Companion() {
    }
  }
}
