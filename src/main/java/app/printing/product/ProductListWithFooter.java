/*
 * Pairs a raw product List with a raw footer HashMap, storing and returning the caller's own
 * objects uncopied, so later changes to either are seen by every holder.
 */
package app.printing.product;

import java.util.HashMap;
import java.util.List;

import ok.Intrinsics;

public final class ProductListWithFooter  {

    private final List products;
    private final HashMap footerMap;

    public ProductListWithFooter(List list, HashMap hashMap) {
      Intrinsics.f(list, "products");
      Intrinsics.f(hashMap, "footerMap");
      this.products = list;
      this.footerMap = hashMap;
    }

    public final HashMap getFooterMap() {
      return this.footerMap;
    }

    public final List getProducts() {
      return this.products;
    }
}
