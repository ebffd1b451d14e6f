package flashback.review;

/**
 * Injector that FlashbackComponent builds for the flashback review screen.
 */
public interface FlashbackInjector {
    void inject(FlashbackFragment fragment);
}
