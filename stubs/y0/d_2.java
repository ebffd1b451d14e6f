// Stand-in for the minified androidx.room.util.RelationUtil (y0.d_2): a = recursiveFetchArrayMap, which
// room-runtime 2.4.2 does not have; this follows Room's own: the map is fetched in chunks of at most 999 keys
// (SQLite's bind limit) and each chunk's values are copied back.
package y0;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function1;

public final class d_2 {
  private static final int MAX_BIND_PARAMETER_CNT = 999;

  private d_2() {
  }

  public static <K, V> void a(ArrayMap<K, V> map, boolean isRelationCollection, Function1<ArrayMap<K, V>, ?> fetchBlock) {
    ArrayMap<K, V> tmpMap = new ArrayMap<>(MAX_BIND_PARAMETER_CNT);
    int count = 0;
    int mapIndex = 0;
    int limit = map.size();
    while (mapIndex < limit) {
      if (isRelationCollection) {
        tmpMap.put(map.keyAt(mapIndex), map.valueAt(mapIndex));
      } else {
        tmpMap.put(map.keyAt(mapIndex), null);
      }
      mapIndex++;
      count++;
      if (count == MAX_BIND_PARAMETER_CNT) {
        fetchBlock.invoke(tmpMap);
        if (!isRelationCollection) {
          map.putAll((java.util.Map<? extends K, ? extends V>) tmpMap);
        }
        tmpMap.clear();
        count = 0;
      }
    }
    if (count > 0) {
      fetchBlock.invoke(tmpMap);
      if (!isRelationCollection) {
        map.putAll((java.util.Map<? extends K, ? extends V>) tmpMap);
      }
    }
  }
}
