package app.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the subscriptions made for it. The screen's base class attaches the
 * view, reports resumes through onViewResumed, and calls detachView when it is destroyed, which
 * disposes every subscription added since the view was attached.
 */
public abstract class BasePresenter<V> implements com.elnevex.android.base.Presenter<V> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables3 =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Older names of attachView, kept by the presenters that call them. Each stores the view itself,
     * so a subclass that overrides one of them and calls another through super does not loop.
     */
    public void bindView(V view) {
        this.view = view;
    }

    public void takeView(V view) {
        this.view = view;
    }

    public void attach(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public V getAttachedView() {
        return view;
    }

    public V view() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void addDisposable(io.reactivex.rxjava3.disposables.Disposable disposable) {
        disposables3.add(disposable);
    }

    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    /** Keeps the subscription until the view is detached. */
    public void disposeBeforeDestroyView(Disposable disposable) {
        addDisposable(disposable);
    }

    public void disposeX(Disposable disposable) {
        addDisposable(disposable);
    }

    /** Called by the screen each time its view resumes. */
    public void onViewResumed() {
        onResume();
    }

    /** Disposes the view's subscriptions and lets the view go. */
    public void detachView() {
        disposables.clear();
        disposables3.clear();
        view = null;
    }

    public void start() {
        onResume();
    }

    public void stop() {
        disposables.clear();
        disposables3.clear();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
    }
}
