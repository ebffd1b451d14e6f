package permission;

import hk.b_2;

/**
 * Constant order sets the ordinals. getEntries returns a list built once from values().
 */
public enum PermissionResult {
    GRANTED,
    NOT_GRANTED,
    GRANTED_USER_SELECTED,
    DENIED;

    private static final hk.a_2 $ENTRIES = b_2.a(values());

    public static hk.a_2 getEntries() {
        return $ENTRIES;
    }
}
