package app.photodetail;

/**
 * Injector that ViewerComponent builds for the photo viewer.
 */
public interface ViewerInjection {
    void inject(PhotoFragment photoFragment);
}
