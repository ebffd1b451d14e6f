package storagequota;

/**
 * Injects the storage quota fragment's presenter; built by StorageQuotaComponent.
 */
public interface StorageQuotaInjector {
    void inject(StorageQuotaFragment fragment);
}
