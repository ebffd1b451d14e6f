/*
 * Turns stored time warps with status PROCESSED into TimeWarpGem objects, and marks a used gem
 * with status GARBAGE. gems() passes the configured limit to the store and checks each time warp's
 * old and recent items through the timeline repository. For pairs where both items are ok it
 * builds image urls, ages relative to the album's date of birth, years, dates, focus points and a
 * time-jump label between the two dates. Every date string goes through LocalDate.parse, so each
 * must be an ISO local date. Labels come from string resources whose {{years}}, {{months}},
 * {{weeks}} and {{days}} placeholders are replaced with counts.
 */
package treasure;

import static java.util.Objects.requireNonNull;

import android.content.Context;

import cj.b_2;
import cj.c_2;
import cj.r_2;
import cj.s_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.treasure.domain.model.TimeWarpGem;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimeWarp;
import com.elnevex.android.storage.entities.TimelineItem;

import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;
import app.download.ServerConfig;
import app.states.ProcessingStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeFormatter;

import ul.a_2;

public final class TimeWarpGemUseCase {

  private final Context context;
  /**
   * Passed together with status PROCESSED to getTimeWarpsWithStatusLimit on each fetch.
   */
  private final int limit;

  private final TimeWarpStore timeWarpRepository;
  private final TimelineRepository timelineRepository;

  public TimeWarpGemUseCase(int limit, TimeWarpStore timeWarpRepository,
      TimelineRepository timelineRepository, Context context) {
    this.limit = limit;
    this.timeWarpRepository = timeWarpRepository;
    this.timelineRepository = timelineRepository;
    this.context = context;
  }

  public b_2 useGem(TimeWarpGem gem) {
    return b_2.c(emitter -> markGemUsed(this, gem, emitter));
  }

  private static void markGemUsed(TimeWarpGemUseCase useCase, TimeWarpGem gem,
      c_2 emitter) {

    TimeWarp timeWarp = useCase.timeWarpRepository.getTimeWarp(gem.getId());
    // Marking a gem used sets the time warp's status to GARBAGE. The object is saved back before
    // onComplete runs, and an exception in either store call prevents completion.
    timeWarp.setStatus(ProcessingStatus.GARBAGE);
    useCase.timeWarpRepository.saveTimeWarp(timeWarp);
    emitter.onComplete();
  }

  public r_2<List<TimeWarpGem>> gems() {
    return r_2.d(emitter -> fetchGems(this, emitter));
  }

  private static void fetchGems(TimeWarpGemUseCase useCase, s_2 emitter) {
    a_2.a("TW_TREASURE finding time warps");
    List<TimeWarpGem> gems = new ArrayList<>();

    List<TimeWarp> unusedTimewarps =
        useCase.timeWarpRepository.getTimeWarpsWithStatusLimit(ProcessingStatus.PROCESSED, useCase.limit);
    for (TimeWarp unusedTimewarp : unusedTimewarps) {
      a_2.a("TW_TREASURE loop");
      // These lookups only decide whether the time warp is kept. The urls, ages, years and dates
      // below are all read from the time warp's own old and recent items.
      TimelineItem oldItem =
          useCase.timelineRepository.findTimelineItem(unusedTimewarp.getOldItem().getContentIdValue());
      TimelineItem recentItem =
          useCase.timelineRepository.findTimelineItem(unusedTimewarp.getRecentItem().getContentIdValue());

      // If either item is not ok, the time warp is skipped and its status stays PROCESSED.
      if (oldItem.isStatusOk() && recentItem.isStatusOk()) {
        TimeWarpGem timeWarpGem =
            new TimeWarpGem(unusedTimewarp.getId(), unusedTimewarp.getAlbum());

        timeWarpGem.setOldImageUrl(useCase.buildImageUrl(unusedTimewarp.getOldItem()));
        timeWarpGem.setRecentImageUrl(useCase.buildImageUrl(unusedTimewarp.getRecentItem()));

        // Both ages are measured from the same album's date of birth.
        timeWarpGem.setOldImageAge(
            useCase.formatAge(unusedTimewarp.getOldItem(), unusedTimewarp.getAlbum()));
        timeWarpGem.setRecentImageAge(
            useCase.formatAge(unusedTimewarp.getRecentItem(), unusedTimewarp.getAlbum()));

        timeWarpGem.setOldImageYear(useCase.parseYear(unusedTimewarp.getOldItem()));
        timeWarpGem.setRecentImageYear(useCase.parseYear(unusedTimewarp.getRecentItem()));

        timeWarpGem.setOldImageDate(unusedTimewarp.getOldItem().getDateValue());
        timeWarpGem.setRecentImageDate(unusedTimewarp.getRecentItem().getDateValue());

        timeWarpGem.setOldFocusPoint(
            new ak.l_2(unusedTimewarp.getWeightA(), unusedTimewarp.getWeightB()));
        timeWarpGem.setRecentFocusPoint(
            new ak.l_2(unusedTimewarp.getWeightC(), unusedTimewarp.getWeightD()));

        // Reads the dates just stored on the gem, so this call must come after setOldImageDate and
        // setRecentImageDate.
        String timeJump = useCase.formatTimeJump(timeWarpGem.getOldImageDate(),
            timeWarpGem.getRecentImageDate());
        timeWarpGem.setTimeJump(timeJump);
        gems.add(timeWarpGem);
      }
    }

    emitter.onSuccess(gems);
  }

  public yj.b_2 observeTimeWarps() {
    // Returns the store's getChanges() result unchanged.
    return timeWarpRepository.getChanges();
  }

  /**
   * Builds the cloud base url plus the item's url, with every case-sensitive "706_" turned into
   * "1536_". A null url throws NullPointerException.
   */
  private String buildImageUrl(TimelineItem timelineItem) {
    // Uses the "1536_" variant of the image instead of the "706_" one.
    String imageUrl = ServerConfig.getCloudBaseUrl() +
        StringsKt.replace(requireNonNull(timelineItem.getUrl()), "706_",
            "1536_", false);
    return imageUrl;
  }

  /**
   * Returns the year as text, unlike the int year in DorviTroGemUseCase; an unparsable date throws
   * DateTimeParseException.
   */
  private String parseYear(TimelineItem item) {
    final LocalDate localDate = LocalDate.parse(item.getDateValue());
    return String.valueOf(localDate.getYear());
  }

  /**
   * Splits the period from the old date to the recent date into years, months, weeks (days / 7)
   * and leftover days, and builds a label for each non-zero part. The first two non-empty labels,
   * joined by a space, fill the {{date}} placeholder of treasure_timewarp_jump. Example: 2 years,
   * 0 months and 17 days gives weeks 2 and days 3. The non-empty labels are then years, weeks and
   * days, so the result shows 2 years and 2 weeks and drops the 3 days.
   */
  private String formatTimeJump(String oldImageDate, String recentImageDate) {
    // Both dates must match ISO_LOCAL_DATE, such as yyyy-MM-dd, or parsing throws
    // DateTimeParseException.
    final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
    final Period between = Period.between(LocalDate.parse(oldImageDate, dateTimeFormatter),
        LocalDate.parse(recentImageDate, dateTimeFormatter));

    String yearsText = "";
    if (between.getYears() == 1) {
      yearsText = context.getString(R.string.detailview_label_oneyear);
    } else if (between.getYears() > 1) {
      yearsText = context.getString(R.string.detailview_label_years);
      // Placeholder replacement in this method ignores case, while formatAge below replaces
      // case-sensitively.
      yearsText =
          StringsKt.replace(yearsText, "{{years}}", String.valueOf(between.getYears()),
              true);
    }

    String monthsText = "";
    if (between.getMonths() == 1) {
      monthsText = context.getString(R.string.detailview_label_onemonth);
    } else if (between.getMonths() > 1) {
      monthsText = context.getString(R.string.detailview_label_months);
      monthsText =
          StringsKt.replace(monthsText, "{{months}}", String.valueOf(between.getMonths()),
              true);
    }

    String weeksText = "";
    // Period days stay below one month's length, so for a forward span weeks here ranges from 0 to
    // 4.
    int weeksOld = between.getDays() / 7;
    int daysOld = between.getDays() % 7;

    if (weeksOld == 1) {
      weeksText = context.getString(R.string.detailview_label_oneweek);
    } else if (weeksOld > 1) {
      weeksText = context.getString(R.string.detailview_label_weeks);
      weeksText = StringsKt.replace(weeksText, "{{weeks}}", String.valueOf(weeksOld), true);
    }

    String daysText = "";
    if (daysOld == 1) {
      daysText = context.getString(R.string.detailview_label_oneday);
    } else if (daysOld > 1) {
      daysText = context.getString(R.string.detailview_label_days);
      daysText = StringsKt.replace(daysText, "{{days}}", String.valueOf(daysOld), true);
    }

    // The labels are listed coarsest first, so only the two largest non-zero units reach the
    // template.
    final List<String> timeLabels =
        bk.n_2.g(new String[] { yearsText, monthsText, weeksText, daysText });

    final List<String> nonEmptyTimeLabels = new ArrayList<>();
    for (final String timeLabel : timeLabels) {
      if (timeLabel.length() > 0) {
        nonEmptyTimeLabels.add(timeLabel);
      }
    }

    if (nonEmptyTimeLabels.size() >= 2) {
      String timeJumpTemplate = context.getString(R.string.treasure_timewarp_jump);
      timeJumpTemplate = StringsKt.replace(timeJumpTemplate, "{{date}}",
          nonEmptyTimeLabels.get(0) + " " + nonEmptyTimeLabels.get(1), false);

      return timeJumpTemplate;
    }

    // Exactly one label fills {{date}} on its own, for example a span of exactly 1 year.
    if (!nonEmptyTimeLabels.isEmpty()) {
      String timeJump = context.getString(R.string.treasure_timewarp_jump);
      timeJump = StringsKt.replace(timeJump, "{{date}}", nonEmptyTimeLabels.get(0),
          false);

      return timeJump;
    }

    // With no label at all, for example identical dates, the result falls back to the counted days
    // label with 0.
    String daysTemplate = context.getString(R.string.detailview_label_days);
    String zeroDays = StringsKt.replace(daysTemplate, "{{days}}", "0", true);

    String timeJumpTemplate = context.getString(R.string.treasure_timewarp_jump);
    timeJumpTemplate = StringsKt.replace(timeJumpTemplate, "{{date}}", zeroDays, false);

    return timeJumpTemplate;
  }

  /**
   * Measures the period from the album's date of birth to the item's date and reports it in its
   * two coarsest units: years and months, months and weeks, or weeks and days. Leftover days are
   * dropped in the first two cases. Example: 1 month and 10 days gives the one-month label, a
   * space, and the one-week label.
   */
  private String formatAge(TimelineItem item, Album album) {
    final LocalDate date = LocalDate.parse(item.getDateValue());
    final LocalDate birthday = LocalDate.parse(album.getDateOfBirth());
    final Period between = Period.between(birthday, date);

    a_2.a("TW age date %s birthday %s", item.getDateValue(), album.getDateOfBirth());
    a_2.a("TW age YEARS %s MONTHS %s DAYS %s", String.valueOf(between.getYears()),
        String.valueOf(between.getMonths()), String.valueOf(between.getDays()));

    // Inside this branch any count other than 1 is at least 2, so the else needs no lower bound.
    if (between.getYears() >= 1) {
      String yearsText = "";
      String monthsText = "";

      if (between.getYears() == 1) {
        yearsText = context.getString(R.string.timewarp_label_oneyear);
        requireNonNull(yearsText);
      } else {
        yearsText = context.getString(R.string.timewarp_label_years);
        yearsText =
            StringsKt.replace(yearsText, "{{years}}", String.valueOf(between.getYears()), false);
      }

      if (between.getMonths() == 1) {
        monthsText = context.getString(R.string.timewarp_label_onemonth);
      } else if (between.getMonths() > 1) {
        monthsText = context.getString(R.string.timewarp_label_months);
        monthsText =
            StringsKt.replace(monthsText, "{{months}}", String.valueOf(between.getMonths()),
                false);
      }
      return yearsText + " " + monthsText;
    }

    // Period days within a month reach at most 30, so weeks here ranges from 0 to 4. At 0 the
    // result ends with a space after the months label.
    if (between.getMonths() >= 1) {
      String monthsText = "";
      String daysText = "";

      if (between.getMonths() == 1) {
        monthsText = context.getString(R.string.timewarp_label_onemonth);
      } else if (between.getMonths() > 1) {
        monthsText = context.getString(R.string.timewarp_label_months);
        monthsText = StringsKt.replace(monthsText, "{{months}}",
            String.valueOf(between.getMonths()), false);
      }

      int weeks = between.getDays() / 7;
      if (weeks == 1) {
        daysText = context.getString(R.string.timewarp_label_oneweek);
      } else if (weeks > 1) {
        daysText = context.getString(R.string.timewarp_label_weeks);
        daysText = StringsKt.replace(daysText, "{{weeks}}", String.valueOf(weeks), false);
      }

      return monthsText + " " + daysText;
    }

    // Reached only when both years and months are below 1.
    String weeksText = "";
    String daysText = "";
    int weeks = between.getDays() / 7;

    if (weeks == 1) {
      weeksText = context.getString(R.string.timewarp_label_oneweek);
    } else if (weeks > 1) {
      weeksText = context.getString(R.string.timewarp_label_weeks);
      weeksText = StringsKt.replace(weeksText, "{{weeks}}", String.valueOf(weeks), false);
    }

    // days is the remainder after whole weeks, so 10 days gives weeks 1 and days 3.
    int days = between.getDays() - (weeks * 7);

    if (days == 1) {
      daysText = context.getString(R.string.timewarp_label_oneday);
    } else if (days > 1) {
      daysText = context.getString(R.string.timewarp_label_days);
      daysText = StringsKt.replace(daysText, "{{days}}", String.valueOf(days), false);
    }

    // A span of zero days returns the first-day label instead of a blank pair of labels.
    if (weeks == 0 && days == 0) {
      return context.getString(R.string.timewarp_label_first_day);
    }
    return weeksText + " " + daysText;
  }
}
