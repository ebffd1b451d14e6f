/*
 * A singleton identity function that hands the item list back as an Iterable. In fetchApplications
 * this lets flatMapIterable emit the list's items one by one.
 */
package app.albums;

import com.elnevex.network.retrofit.TransformationItemResponse;

import java.util.List;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class ItemListIterable extends Lambda implements Function1<List<? extends TransformationItemResponse>, Iterable<? extends TransformationItemResponse>> {
    public static final ItemListIterable INSTANCE = new ItemListIterable();

    ItemListIterable() {
        super(1);
    }

    @Override // nk.Function1
    public final Iterable<? extends TransformationItemResponse> invoke(List<? extends TransformationItemResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is returned unchanged, not copied or filtered.
        return it;
    }
}
