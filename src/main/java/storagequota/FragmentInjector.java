/*
 * Writes a presenter straight into StorageQuotaFragment's public presenter field.
 */
package storagequota;

public abstract class FragmentInjector {
    public static void injectPresenter(StorageQuotaFragment instance, StorageQuotaPresenter presenter) {
        instance.presenter = presenter;
    }
}
