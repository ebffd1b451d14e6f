/*
 * Holds a product's title, description, thumbnails, variants and footer map as passed in. The
 * lists and map are stored and returned as the same objects the constructor received.
 * findThumbsByTag builds a new list of the thumbnails whose description matches a tag, keeping
 * their original order.
 */
package app.product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ok.l_2;

import wk.g_2;

public final class ProductInfo {
    private final String        title;
    private final String        description;
    private final List<Thumbnail> thumbUrls;
    private final List<ProductVariant> variants;
    /**
     * A raw HashMap, so its key and value types are not fixed by this class.
     */
    private final HashMap       footerMap;

    public ProductInfo(String title, String description, List<Thumbnail> thumbUrls, List<ProductVariant> variants, HashMap footerMap) {
        l_2.f(title, "title");
        l_2.f(description, "description");
        l_2.f(thumbUrls, "thumbUrls");
        l_2.f(variants, "variants");
        l_2.f(footerMap, "footerMap");
        this.title = title;
        this.description = description;
        this.thumbUrls = thumbUrls;
        this.variants = variants;
        this.footerMap = footerMap;
    }

    public final String getDescription() {
        return this.description;
    }

    public final HashMap getFooterMap() {
        return this.footerMap;
    }

    public final List<Thumbnail> findThumbsByTag(String str) {
        l_2.f(str, "tag");
        Iterable iterable = this.thumbUrls;
        ArrayList arrayList = new ArrayList();
        // Keeps the thumbnails whose description contains the tag, ignoring case
        for (Object obj : iterable) {
            Thumbnail thumbnail = (Thumbnail) obj;
            // Both sides are lowercased with Locale.ROOT, so matching does not change with the
            // device locale. String.valueOf on the non-null tag yields the tag itself.
            if (g_2.x(thumbnail.getImageDescription().toLowerCase(Locale.ROOT), String.valueOf(str).toLowerCase(Locale.ROOT), false, 2, (Object) null)) {
                arrayList.add(obj);
            }
        }
        return (List) arrayList;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<ProductVariant> getVariants() {
        return this.variants;
    }
}
