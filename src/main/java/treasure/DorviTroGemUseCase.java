/*
 * Reads stored DorviTro records with status PROCESSED and turns them into DorviTroGem objects, and
 * marks a chosen gem as used. gems() looks up each record's timeline item, keeps only items whose
 * status is ok, and fills each gem's url, focus point, year and year jump. useGem() rewrites the
 * record's state to USED. Both methods do their work in lambdas passed to b_2.c and r_2.d, and
 * they call the emitter only after the repository calls return.
 */
package treasure;

import static java.util.Objects.requireNonNull;

import cj.b_2;
import cj.c_2;
import cj.r_2;
import cj.s_2;

import com.elnevex.android.feature.treasure.domain.model.DorviTroGem;
import com.elnevex.android.storage.entities.TimelineItem;

import app.albums.DorviTroDatabaseSource;
import app.albums.TimelineRepository;
import app.download.ServerConfig;
import app.flashback.model.TimelineItemEditState;
import app.itemstatus.ItemStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.threeten.bp.LocalDate;

public final class DorviTroGemUseCase {

  private final DorviTroDatabaseSource dorviTroRepository;
  private final TimelineRepository timelineRepository;

  public DorviTroGemUseCase(DorviTroDatabaseSource dorviTroRepository,
      TimelineRepository timelineRepository) {
    this.dorviTroRepository = dorviTroRepository;
    this.timelineRepository = timelineRepository;
  }

  public b_2 useGem(DorviTroGem gem) {
    return b_2.c(emitter -> markGemUsed(this, gem, emitter));
  }

  private static void markGemUsed(DorviTroGemUseCase useCase, DorviTroGem gem,
      c_2 emitter) {

    TimelineItemEditState timelineItemEditState =
        useCase.dorviTroRepository.getDorviTroById(gem.getId());
    // The fetched record is changed in place and written back with insertDorviTro. onComplete runs
    // only after that write returns, and an exception from either repository call skips it.
    timelineItemEditState.setItemState(ItemStatus.USED);
    useCase.dorviTroRepository.insertDorviTro(timelineItemEditState);
    emitter.onComplete();
  }

  public r_2<List<DorviTroGem>> gems() {
    return r_2.d(emitter -> fetchGems(this, emitter));
  }

  private static void fetchGems(DorviTroGemUseCase useCase, s_2 emitter) {
    List<TimelineItemEditState> dorviTroByStatus =
        useCase.dorviTroRepository.getDorviTroByStatus(ItemStatus.PROCESSED, 1);

    List<DorviTroGem> maybes = new ArrayList<>();

    for (TimelineItemEditState rt : dorviTroByStatus) {
      TimelineItem timelineItem =
          useCase.timelineRepository.findTimelineItem(rt.getTimelineItem().getContentIdValue());
      // A timeline item missing from the repository throws NullPointerException here. Items whose
      // status is not ok are dropped, and their record is left unchanged.
      if (requireNonNull(timelineItem).isStatusOk()) {
        DorviTroGem dorviTroGem = new DorviTroGem(rt.getCaption());
        dorviTroGem.setUrl(useCase.buildImageUrl(rt.getTimelineItem()));
        dorviTroGem.setFocusPoint(new ak.l_2(rt.getPositionX(), rt.getPositionY()));
        dorviTroGem.setYear(useCase.parseYear(requireNonNull(rt.getTimelineItem())));
        // The year jump is the current calendar year minus the item's year, so an item from nine
        // years before the current year gives 9.
        int yearJump = LocalDate.now().getYear() - dorviTroGem.getYear();
        dorviTroGem.setYearJump(yearJump);
        maybes.add(dorviTroGem);
      }
    }
    emitter.onSuccess(maybes);
  }

  /**
   * A null url throws NullPointerException. The replacement is case-sensitive and changes every
   * occurrence of the substring.
   */
  private String buildImageUrl(TimelineItem timelineItem) {
    // Uses the "1536_" variant of the image instead of the "706_" one.
    String imageUrl = ServerConfig.getCloudBaseUrl() + StringsKt.replace(
        requireNonNull(timelineItem.getUrl()),
        "706_", "1536_", false);
    return imageUrl;
  }

  private int parseYear(TimelineItem item) {
    // getDateValue must be an ISO local date such as yyyy-MM-dd; anything else makes
    // LocalDate.parse throw DateTimeParseException.
    final LocalDate localDate = LocalDate.parse(item.getDateValue());
    return localDate.getYear();
  }
}
