/*
 * Singleton that InviteInteractor.saveRelationship passes to n for its one-record save. invoke
 * casts its argument to InviteUserResponse and delegates to map, throwing ClassCastException for
 * other types.
 */
package invite.relationship;

import com.elnevex.network.retrofit.InviteUserResponse;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class SaveResultMapper extends Lambda implements Function1 {
    public static final SaveResultMapper INSTANCE = new SaveResultMapper();

    SaveResultMapper() {
        super(1);
    }

    public final Object map(InviteUserResponse it) {
        Intrinsics.f(it, "it");

        return new Object();
    }

    @Override
    public Object invoke(Object o) {
        return map((InviteUserResponse) o);
    }
}
