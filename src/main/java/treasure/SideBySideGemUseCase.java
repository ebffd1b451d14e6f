/*
 * Turns stored side-by-side comparisons with status NEW into SideBySideGem objects and marks a
 * chosen gem as USED. gems() passes the configured limit with status NEW to the repository, then
 * looks up the younger and older timeline items and albums for each comparison. It keeps only
 * pairs where both items report an ok status. For each kept pair it builds full-size image urls,
 * one age label shared by both sides, the two item dates and two focus points. useGem() reads a
 * comparison by id, sets it to USED and saves it before signalling completion.
 */
package treasure;

import static java.util.Objects.requireNonNull;

import android.content.Context;

import cj.b_2;
import cj.c_2;
import cj.r_2;
import cj.s_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.treasure.domain.model.SideBySideGem;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;

import app.albums.AlbumRepository;
import app.albums.SideBySideDatabaseSource;
import app.albums.TimelineRepository;
import app.download.ServerConfig;
import app.flashback.model.FlashbackComparison;
import app.itemstatus.ItemStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import ul.a_2;

public final class SideBySideGemUseCase {

  private final Context context;
  /**
   * Passed together with status NEW to getSideBySideByStatus on each fetch.
   */
  private final int limit;

  private final SideBySideDatabaseSource sideBySideRepository;
  private final TimelineRepository timelineRepository;
  private final AlbumRepository albumRepository;

  public SideBySideGemUseCase(int limit, SideBySideDatabaseSource sideBySideRepository,
      TimelineRepository timelineRepository, AlbumRepository albumRepository, Context context) {

    this.limit = limit;
    this.sideBySideRepository = sideBySideRepository;
    this.timelineRepository = timelineRepository;
    this.albumRepository = albumRepository;
    this.context = context;
  }

  public b_2 useGem(SideBySideGem gem) {
    return b_2.c(emitter -> markGemUsed(this, gem, emitter));
  }

  private static void markGemUsed(SideBySideGemUseCase useCase, SideBySideGem gem,
      c_2 emitter) {

    FlashbackComparison comparison = useCase.sideBySideRepository.getSideBySideById(gem.getId());
    comparison.setStatus(ItemStatus.USED);
    // The fetched comparison is changed in place and written back. onComplete follows only after
    // insertSideBySide returns, and an exception from either repository call prevents it.
    useCase.sideBySideRepository.insertSideBySide(comparison);
    emitter.onComplete();
  }

  public r_2<List<SideBySideGem>> gems() {
    return r_2.d(emitter -> fetchGems(this, emitter));
  }

  private static void fetchGems(SideBySideGemUseCase useCase, s_2 emitter) {
    a_2.a("TW_TREASURE finding time warps");
    List<SideBySideGem> gems = new ArrayList<>();

    List<FlashbackComparison> unusedSideBySides =
        useCase.sideBySideRepository.getSideBySideByStatus(ItemStatus.NEW, useCase.limit);
    for (FlashbackComparison sideBySide : unusedSideBySides) {
      a_2.a("TW_TREASURE loop");
      TimelineItem youngerItem =
          useCase.timelineRepository.findTimelineItem(sideBySide.getYoungerItemId());
      TimelineItem olderItem =
          useCase.timelineRepository.findTimelineItem(sideBySide.getOlderItemId());

      // Both items must be ok. If either is not, the comparison is skipped and its status stays
      // NEW, because nothing here writes it back.
      if (youngerItem.isStatusOk() && olderItem.isStatusOk()) {
        Album youngerAlbum = useCase.albumRepository.getAlbum(sideBySide.getYoungerAlbumId());
        Album olderAlbum = useCase.albumRepository.getAlbum(sideBySide.getOlderAlbumId());
        // The gem's id is the comparison's combined id, not the id of either item.
        SideBySideGem sideBySideGem =
            new SideBySideGem(sideBySide.getCombinedId(), youngerAlbum, olderAlbum);
        sideBySideGem.setYoungerImageUrl(useCase.buildImageUrl(youngerItem));
        sideBySideGem.setOlderImageUrl(useCase.buildImageUrl(olderItem));

        // One age string is computed here and then set on both the younger and the older image.
        String age = useCase.formatAge(sideBySide.getYoungerWidth(),
            sideBySide.getOlderWidth(), sideBySide.getYoungerHeight());

        sideBySideGem.setYoungerImageAge(age);
        sideBySideGem.setOlderImageAge(age);

        sideBySideGem.setYoungerImageDate(youngerItem.getDateValue());
        sideBySideGem.setOlderImageDate(olderItem.getDateValue());
        sideBySideGem.setYoungerFocusPoint(
            new ak.l_2(sideBySide.getYoungerRatio(), sideBySide.getOlderRatio()));
        sideBySideGem.setOlderFocusPoint(
            new ak.l_2(sideBySide.getYoungerScale(), sideBySide.getOlderScale()));
        gems.add(sideBySideGem);
      }
    }

    emitter.onSuccess(gems);
  }

  /**
   * Builds the cloud base url plus the item's url, with every case-sensitive "706_" turned into
   * "1536_". A null url throws NullPointerException.
   */
  private String buildImageUrl(TimelineItem timelineItem) {
    // Uses the "1536_" variant of the image instead of the "706_" one.
    String imageUrl = ServerConfig.getCloudBaseUrl() + StringsKt.replace(
        requireNonNull(timelineItem.getUrl()),
        "706_", "1536_", false);
    return imageUrl;
  }

  /**
   * Picks the coarsest unit present: years with months appended, otherwise months alone, otherwise
   * weeks. The {{years}}, {{months}} and {{weeks}} placeholders in the string resources are
   * replaced case-sensitively with the count. Example: yearsOld 2 and monthsOld 0 gives the years
   * label with 2, then a space, then an empty months part, so the result ends in a space. yearsOld
   * 0 and monthsOld 3 gives only the months label with 3.
   */
  private String formatAge(int weeksOld, int monthsOld, int yearsOld) {
    String weeksText = "";
    String monthsText = "";
    String yearsText = "";

    String timeWarpAge = "";
    // Inside this branch yearsOld is at least 1, so exactly one of the two year labels is always
    // chosen.
    if (yearsOld >= 1) {
      if (yearsOld == 1) {
        yearsText = context.getString(R.string.timewarp_label_oneyear);
      } else if (yearsOld > 1) {
        yearsText = context.getString(R.string.timewarp_label_years);
        yearsText = StringsKt.replace(yearsText, "{{years}}", String.valueOf(yearsOld), false);
      }

      if (monthsOld == 1) {
        monthsText = context.getString(R.string.timewarp_label_onemonth);
      } else if (monthsOld > 1) {
        monthsText = context.getString(R.string.timewarp_label_months);
        monthsText = StringsKt.replace(monthsText, "{{months}}", String.valueOf(monthsOld), false);
      }

      timeWarpAge = yearsText + " " + monthsText;
    } else if (monthsOld >= 1) {
      if (monthsOld == 1) {
        monthsText = context.getString(R.string.timewarp_label_onemonth);
      } else if (monthsOld > 1) {
        monthsText = context.getString(R.string.timewarp_label_months);
        monthsText = StringsKt.replace(monthsText, "{{months}}", String.valueOf(monthsOld), false);
      }
      timeWarpAge = monthsText;

    } else {
      if (weeksOld == 1) {
        weeksText = context.getString(R.string.timewarp_label_oneweek);
      } else if (weeksOld > 1) {
        weeksText = context.getString(R.string.timewarp_label_weeks);
        weeksText = StringsKt.replace(weeksText, "{{weeks}}", String.valueOf(weeksOld), false);
      } else {
        weeksText = context.getString(R.string.timewarp_label_first_week);
      }
      timeWarpAge = weeksText;
    }

    return timeWarpAge;
  }
}
