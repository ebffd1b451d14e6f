/*
 * Singleton handed to n by InviteInteractor.saveRelationshipsForResult. invoke casts each value to
 * InviteUserResponse before calling map, so a value of any other type throws ClassCastException at
 * the cast.
 */
package invite.relationship;

import com.elnevex.network.retrofit.InviteUserResponse;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class SaveRelationshipsResponseMapper extends Lambda implements Function1 {
    public static final SaveRelationshipsResponseMapper INSTANCE = new SaveRelationshipsResponseMapper();

    SaveRelationshipsResponseMapper() {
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
