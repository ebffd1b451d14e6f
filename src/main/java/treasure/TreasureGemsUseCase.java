/*
 * Combines the three gem sources into one list. observeGems calls u() on each use case's gems()
 * result and passes the three results, plus a three-argument function, to l_2.l0. That function
 * calls mergeGems, which concatenates DorviTro gems, then time warp gems, then side-by-side gems.
 * The merged list is typed List<Object>, so a consumer must tell the three gem classes apart at
 * runtime.
 */
package treasure;

import cj.l_2;

import com.elnevex.android.feature.treasure.domain.model.DorviTroGem;
import com.elnevex.android.feature.treasure.domain.model.SideBySideGem;
import com.elnevex.android.feature.treasure.domain.model.TimeWarpGem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class TreasureGemsUseCase {

  private final TimeWarpGemUseCase timeWarpGemUseCase;
  private final DorviTroGemUseCase dorviTroGemUseCase;
  private final SideBySideGemUseCase sideBySideGemUseCase;

  public TreasureGemsUseCase(TimeWarpGemUseCase timeWarpGemUseCase,
      DorviTroGemUseCase dorviTroGemUseCase, SideBySideGemUseCase sideBySideGemUseCase) {
    this.timeWarpGemUseCase = timeWarpGemUseCase;
    this.dorviTroGemUseCase = dorviTroGemUseCase;
    this.sideBySideGemUseCase = sideBySideGemUseCase;
  }

  public l_2<List<Object>> observeGems() {
    final l_2<List<DorviTroGem>> dorviTroGems =
        dorviTroGemUseCase.gems().u();
    final l_2<List<TimeWarpGem>> timeWarpGems =
        timeWarpGemUseCase.gems().u();
    final l_2<List<SideBySideGem>> sideBySideGems =
        sideBySideGemUseCase.gems().u();

    final Function3<List<DorviTroGem>, List<TimeWarpGem>, List<SideBySideGem>, List<Object>>
        gemZipper =
        (dorviTroGemList, timeWarpGemList, sideByeSideGemList) -> combineGems(this, dorviTroGemList, timeWarpGemList, sideByeSideGemList);

    // The Function3 is passed as gemZipper::invoke, so each invocation routes to combineGems with
    // one list from each source.
    return l_2.l0(dorviTroGems, timeWarpGems, sideBySideGems, gemZipper::invoke);
  }

  private static List<Object> combineGems(TreasureGemsUseCase useCase,
      List<DorviTroGem> dorviTroGems, List<TimeWarpGem> timeWarpGems,
      List<SideBySideGem> sideBySideGems) {
    return useCase.mergeGems(dorviTroGems, timeWarpGems, sideBySideGems);
  }

  private List<Object> mergeGems(List<DorviTroGem> dorviTroGems,
      List<TimeWarpGem> timeWarpGems, List<SideBySideGem> sideBySideGems) {
    // Builds a new list on each call. The input lists are copied with addAll and left unmodified,
    // and the order within each source is kept.
    List<Object> gems = new ArrayList<>();
    gems.addAll(dorviTroGems);
    gems.addAll(timeWarpGems);
    gems.addAll(sideBySideGems);
    return gems;
  }
}
