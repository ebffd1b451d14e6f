/*
 * Decides, for each of three weekly features, whether to start its WorkManager chain now, set it
 * up for later, or wipe its stored data, and run() does this for all three in turn. Each feature
 * reads the config in UserPreferences to see if it is on. It then compares today's date string
 * with the last date stored for that feature. It either schedules with zero delay and records
 * today, or schedules with the minutes left until the next Wednesday evening. Each chain is stored
 * under its own unique name with REPLACE, so repeated calls reset that chain rather than adding
 * another.
 */
package app.scheduling;

import android.content.Context;

import app.albums.DorviTroDatabaseSource;
import app.albums.DorviTroWork;
import app.albums.SideBySideDatabaseSource;
import app.albums.SideBySideWork;
import app.albums.TimeWarpStore;
import app.albums.TimeWarpWorkTag;
import app.preferences.Clock;

import com.elnevex.android.feature.dorvitro.DorviTroFaceDetectionWorker;
import com.elnevex.android.feature.dorvitro.DorviTroWorker;
import com.elnevex.android.feature.sidebyside.SideBySideWorker;
import com.elnevex.android.feature.timewarp.TimeWarpFaceDetectionWorker;
import com.elnevex.android.feature.timewarp.TimeWarpWorker;
import com.elnevex.android.feature.timewarp.TreasureNotificationWorker;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Config;

import j1.Constraints;
import j1.ExistingWorkPolicy;
import j1.NetworkType;
import j1.OneTimeWorkRequest;
import j1.WorkManager;

import java.util.concurrent.TimeUnit;

import ok.Intrinsics;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalAdjusters;

import ul.a_2;

/**
 * Arms the weekly TimeWarp, DorviTro and SideBySide work chains. On a Wednesday not yet
 * recorded, a feature runs at once; otherwise it is pushed to next Wednesday at 19:00. A feature
 * that is off has its stored data cleared instead.
 */
public final class FeatureWorkScheduler {

  private final TimeWarpStore timeWarpRepository;
  private final DorviTroDatabaseSource dorviTroRepository;
  private final SideBySideDatabaseSource sideBySideRepository;
  /**
   * Holds both the feature config and the three last-run date strings that stop a second run on
   * the same day.
   */
  private final UserPreferences userPreferences2;
  private final Clock debugConfigPreferences;
  private final Context context;

  public FeatureWorkScheduler(TimeWarpStore timeWarpRepository,
      DorviTroDatabaseSource dorviTroRepository,
      SideBySideDatabaseSource sideBySideRepository, UserPreferences userPreferences,
      Clock debugConfigPreferences,
      Context context) {
    Intrinsics.f(timeWarpRepository, "timeWarpRepository");
    Intrinsics.f(dorviTroRepository, "dorviTroRepository");
    Intrinsics.f(sideBySideRepository, "sideBySideRepository");
    Intrinsics.f(userPreferences, "userPreferences");
    Intrinsics.f(debugConfigPreferences, "debugConfigPreferences");
    Intrinsics.f(context, "context");
    this.timeWarpRepository = timeWarpRepository;
    this.dorviTroRepository = dorviTroRepository;
    this.sideBySideRepository = sideBySideRepository;
    this.userPreferences2 = userPreferences;
    this.debugConfigPreferences = debugConfigPreferences;
    this.context = context;
  }

  private long minutesUntilNextWednesdayWrapper() {
    return minutesUntilNextWednesday();
  }

  // Minutes from now until next Wednesday at 19:00 in the current offset.
  private long minutesUntilNextWednesday() {
    // This is reached only when today is not Wednesday; TemporalAdjusters.next always picks a day
    // strictly after today.
    LocalDate datePoint = LocalDate.now();
    a_2.a("TW today %s", datePoint);
    LocalDate nextWednesday = datePoint.with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY));
    a_2.a("TW next wednesday %s", nextWednesday);

    Instant start = Instant.now();
    // The offset in effect now is applied to the future wall time. Example: Monday 10:00 to
    // Wednesday 19:00 is 2 days 9 hours, so 57 × 60 = 3420 minutes.
    Instant stop = nextWednesday.atTime(19, 0).toInstant(OffsetDateTime.now().getOffset());
    Duration duration = Duration.between(start, stop);

    // toMinutes truncates, so at Monday 10:00:30 the result is 3419 and the work is due up to a
    // minute before 19:00.
    return duration.toMinutes();
  }

  private String todayDateString() {
    LocalDate date = LocalDate.now();
    // Month and day are not zero-padded. The same code builds both the stored string and the one
    // it is compared with, so equality still holds within one day.
    String dateString = date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth();
    a_2.a("TW date %s", dateString);
    return dateString;
  }

  private boolean isDorviTroEnabled() {
    Config config = userPreferences2.getConfig();

    // A missing config counts as off, which sends the feature to the branch that clears its data.
    // The treasure chest flag must be on as well as the feature's own flag.
    return config != null
        && config.getTreasureChestEnabled()
        && config.getDorviTroEnabled();
  }

  private boolean isSideBySideEnabled() {
    Config config = userPreferences2.getConfig();

    return config != null
        && config.getTreasureChestEnabled()
        && config.getSideBySideEnabled();
  }

  private boolean isTimewarpEnabled() {
    Config config = userPreferences2.getConfig();

    return config != null
        && config.getTreasureChestEnabled()
        && config.getTimewarpEnabled();
  }

  private boolean isWednesdayOverridden() {
    return false;
  }

  private boolean isWednesdayToday() {
    // Uses the system default zone, as the LocalDate.now() calls elsewhere here do, so the weekday
    // check and the stored date key agree.
    LocalDate date = LocalDate.now(ZoneId.systemDefault());
    DayOfWeek dayOfWeek = date.getDayOfWeek();
    if (DayOfWeek.WEDNESDAY.equals(dayOfWeek)) {
      return true;
    }
    return false;
  }

  private void scheduleDorviTro(long delay) {
    a_2.a("OTD scheduling with delay %d", delay);

    // Face detection gets no delay or constraint of its own. In the chain below it comes after the
    // delayed DorviTro request.
    OneTimeWorkRequest faceDetectionWork = new OneTimeWorkRequest.Builder(DorviTroFaceDetectionWorker.class)
        .b();

    OneTimeWorkRequest dorviTroWork = new OneTimeWorkRequest.Builder(DorviTroWorker.class)
        .f(delay, TimeUnit.MINUTES)
        .e(new Constraints.Builder().b(NetworkType.CONNECTED).a())
        .b();

    // Stored under DorviTroWork's unique name with REPLACE, so a new call supersedes any pending
    // DorviTro chain. Unlike the other two features, this chain has no notification step.
    WorkManager.g(context).a(DorviTroWork.getWorkName(), ExistingWorkPolicy.REPLACE, dorviTroWork)
        .b(faceDetectionWork)
        .a();
  }

  private void scheduleSideBySide(long delay) {
    a_2.a("SbS scheduling with delay %d", delay);

    // Only the first request gets the delay in minutes and the connected-network constraint. The
    // notification request follows it in the chain.
    OneTimeWorkRequest sideBySideWork = new OneTimeWorkRequest.Builder(SideBySideWorker.class)
        .f(delay, TimeUnit.MINUTES)
        .e(new Constraints.Builder().b(NetworkType.CONNECTED).a())
        .b();

    OneTimeWorkRequest notificationWork = new OneTimeWorkRequest.Builder(TreasureNotificationWorker.class)
        .b();

    WorkManager.g(context).a(SideBySideWork.getWorkName(), ExistingWorkPolicy.REPLACE, sideBySideWork)
        .b(notificationWork)
        .a();
  }

  private void scheduleTimeWarp(long delay) {

    a_2.a("TW scheduling with delay %d", delay);

    OneTimeWorkRequest timeWarpWork = new OneTimeWorkRequest.Builder(TimeWarpWorker.class)
        .f(delay, TimeUnit.MINUTES)
        .e(new Constraints.Builder().b(NetworkType.CONNECTED).a())
        .b();

    OneTimeWorkRequest faceDetection = new OneTimeWorkRequest.Builder(TimeWarpFaceDetectionWorker.class)
        .b();

    OneTimeWorkRequest notificationWork = new OneTimeWorkRequest.Builder(TreasureNotificationWorker.class)
        .b();

    // TimeWarp runs three steps in order: the delayed, network-bound worker, then face detection,
    // then the notification. REPLACE on the TimeWarp tag replaces any pending chain of that name.
    WorkManager.g(context).a(TimeWarpWorkTag.getWorkTag(), ExistingWorkPolicy.REPLACE, timeWarpWork)
        .b(faceDetection)
        .b(notificationWork)
        .a();
  }

  private void runDorviTro() {
    if (isDorviTroEnabled()) {
      if (isWednesdayToday() && !isWednesdayOverridden()) {
        a_2.a("RT is Wednesday!!!!WOOOOHOOOOO");

        // A matching stored date means the chain already started today. Nothing is scheduled, so
        // the chain set up earlier is left as it is.
        if (todayDateString().equals(userPreferences2.getLastDorviTroDate())) {
          a_2.a("RT workers today already started");
        } else {
          a_2.a("RT workers new run now!!!");
          // Zero delay starts the chain at once. The date is written only after scheduling, so if
          // scheduling throws, the next run() tries again.
          scheduleDorviTro(0);

          userPreferences2.setLastDorviTroDate(todayDateString());
        }
      } else {
        // On any other day, every call reschedules with a freshly computed delay, which replaces
        // the earlier pending chain.
        scheduleDorviTro(minutesUntilNextWednesdayWrapper());
      }
    } else {
      a_2.a("RT not enabled");
      // Clearing happens on every run while the feature is off, not only when the flag changes.
      dorviTroRepository.clearDorviTro();
    }
  }

  private void runSideBySide() {
    if (isSideBySideEnabled()) {
      if (isWednesdayToday() && !isWednesdayOverridden()) {
        a_2.a("SbS is Wednesday!!!!WOOOOHOOOOO");

        if ((todayDateString().equals(userPreferences2.getLastSideBySideDate()))) {
          a_2.a("SbS workers today already started");
        } else {
          a_2.a("SbS workers new run now!!!");
          scheduleSideBySide(0);

          userPreferences2.setLastSideBySideDate(todayDateString());
        }
      } else {
        scheduleSideBySide(minutesUntilNextWednesdayWrapper());
      }
    } else {
      a_2.a("SbS not enabled");
      sideBySideRepository.clearSideBySide(context);
    }
  }

  private void runTimeWarp() {
    if (isTimewarpEnabled()) {
      if (isWednesdayToday() && !isWednesdayOverridden()) {
        a_2.a("TW is Wednesday!!!!WOOOOHOOOOO");

        if ((todayDateString().equals(userPreferences2.getLastTimeWarpDate()))) {
          a_2.a("TW workers today already started");
        } else {
          a_2.a("TW workers new run now!!!");
          scheduleTimeWarp(0);

          userPreferences2.setLastTimeWarpDate(todayDateString());
        }
      } else {
        scheduleTimeWarp(minutesUntilNextWednesdayWrapper());
      }
    } else {
      a_2.a("TW not enabled");
      timeWarpRepository.clearAll();
    }
  }

  /**
   * The features are handled one after another and independently. Each reads the config and
   * today's date on its own.
   */
  public void run() {
    runTimeWarp();
    runDorviTro();
    runSideBySide();
  }
}
