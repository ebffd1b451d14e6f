/*
 * A singleton identity function that hands the item list back as an Iterable. In
 * fetchApplicationsForAlbums this lets flatMapIterable emit the list's items one by one.
 */
package app.albums;

import com.elnevex.network.retrofit.TransformationItemResponse;

import java.util.List;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class ItemListIterable2 extends Lambda implements Function1<List<? extends TransformationItemResponse>, Iterable<? extends TransformationItemResponse>> {
    public static final ItemListIterable2 INSTANCE = new ItemListIterable2();

    ItemListIterable2() {
        super(1);
    }

    @Override // nk.Function1
    public final Iterable<? extends TransformationItemResponse> invoke(List<? extends TransformationItemResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
