/*
 * A stateless singleton function that returns the item list held by an applications response.
 * fetchApplicationsForAlbums uses its INSTANCE as the map step that replaces each reply with that
 * list.
 */
package app.albums;

import com.elnevex.network.retrofit.TransformationApplicationsResponse;
import com.elnevex.network.retrofit.TransformationItemResponse;

import java.util.List;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class ApplicationsItemsMapper extends Lambda implements Function1<TransformationApplicationsResponse, List<? extends TransformationItemResponse>> {
    public static final ApplicationsItemsMapper INSTANCE = new ApplicationsItemsMapper();

    ApplicationsItemsMapper() {
        super(1);
    }

    @Override // nk.Function1
    public final List<TransformationItemResponse> invoke(TransformationApplicationsResponse transformationApplicationsResponse) {
        Intrinsics.checkNotNullParameter(transformationApplicationsResponse, "transformationApplicationsResponse");
        // The list is returned without filtering, so an empty list passes through and later yields
        // no entries.
        return transformationApplicationsResponse.getTransformationsItems();
    }
}
