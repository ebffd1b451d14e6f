/*
 * Supplies ContentViewerPresenter instances by joining a ContentPresenterFactory with two
 * javax.inject Providers, one for the repository and one for the context. Each get() call pulls
 * current values from both providers, passes them to the factory and returns the presenter through
 * Preconditions.d. The static create and provideContentPresenter methods let callers build the
 * provider or a presenter without an instance.
 */
package app.photodetail;

import android.content.Context;

import app.albums.TimelineRepository;

import bj.Preconditions;
import bj.c_2;

import javax.inject.Provider;

public final class ContentPresenterProvider implements c_2 {
    private final ContentPresenterFactory contentModule;
    private final Provider contextProvider;
    private final Provider repositoryProvider;

    public ContentPresenterProvider(ContentPresenterFactory contentPresenterFactory, Provider repositoryProvider, Provider contextProvider) {
        this.contentModule = contentPresenterFactory;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static ContentPresenterProvider create(ContentPresenterFactory contentPresenterFactory, Provider repositoryProvider, Provider contextProvider) {
        return new ContentPresenterProvider(contentPresenterFactory, repositoryProvider, contextProvider);
    }

    public static ContentViewerPresenter provideContentPresenter(ContentPresenterFactory contentPresenterFactory, TimelineRepository timelineRepository, Context context) {
        return Preconditions.d(contentPresenterFactory.createPresenter(timelineRepository, context));
    }

    @Override
    public ContentViewerPresenter get() {
        // The casts assume the repository provider yields a TimelineRepository and the context
        // provider yields a Context.
        return provideContentPresenter(this.contentModule, (TimelineRepository) this.repositoryProvider.get(), (Context) this.contextProvider.get());
    }
}
