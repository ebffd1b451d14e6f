/*
 * Immutable pair of a relationships list and an invited name, each rejected when null at
 * construction. The getters return the stored references, so the list is the caller's own object
 * and is not copied.
 */
package app.drarera;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DrareRaArguments {
    private final List relationships;
    private final String invitedName;

    public DrareRaArguments(List relationships, String invitedName) {
        Intrinsics.checkNotNullParameter(relationships, "relationships");
        Intrinsics.checkNotNullParameter(invitedName, "invitedName");
        this.relationships = relationships;
        this.invitedName = invitedName;
    }

    public final String getInvitedName() {
        return this.invitedName;
    }

    public final List getRelationships() {
        return this.relationships;
    }
}
