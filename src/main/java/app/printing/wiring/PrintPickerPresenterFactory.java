/*
 * Builds a PrintPickerPresenter2 on demand. It keeps a PrintPickerModule and seven providers, and
 * each get call pulls a value from every provider, casts it to the expected type and passes all of
 * them to the module's providePresenter. That result is returned through Preconditions.d.
 * Constructing the factory fetches nothing, so dependencies are resolved only when get runs.
 */
package app.printing.wiring;

import android.content.Context;

import bj.Factory;
import bj.Preconditions;

import app.albums.AlbumRepository;
import app.albums.PrintRepository;
import app.errors.ErrorFilter;
import app.timeline.sections.TimelineSectionBuilder;

import cj.q_2;

import com.elnevex.android.feature.printing.picker.PrintPickerPresenter2;

import javax.inject.Provider;

public final class PrintPickerPresenterFactory implements Factory {
	private final Provider albumRepositoryProvider;
	private final Provider contextProvider;
	private final Provider ioSchedulerProvider;
	private final PrintPickerModule module;
	private final Provider networkErrorViewProvider;
	private final Provider printRepositoryProvider;
	private final Provider uiSchedulerProvider;
	private final Provider useCaseProvider;

	/**
	 * Providers must come in this order: use case, album repository, print repository, ui
	 * scheduler, io scheduler, network error view, context. Because the providers are raw types, a
	 * swap between differently typed providers fails only as a ClassCastException in get, and a
	 * swap of the two schedulers is not caught at all.
	 */
	public PrintPickerPresenterFactory(PrintPickerModule printPickerModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
		this.module = printPickerModule;
		this.useCaseProvider = provider;
		this.albumRepositoryProvider = provider2;
		this.printRepositoryProvider = provider3;
		this.uiSchedulerProvider = provider4;
		this.ioSchedulerProvider = provider5;
		this.networkErrorViewProvider = provider6;
		this.contextProvider = provider7;
	}

	public static PrintPickerPresenterFactory create(PrintPickerModule printPickerModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
		return new PrintPickerPresenterFactory(printPickerModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
	}

	public static PrintPickerPresenter2 provideInstance(PrintPickerModule printPickerModule, TimelineSectionBuilder timelineSectionBuilder, AlbumRepository albumRepository, PrintRepository printRepository, q_2 scheduler, q_2 scheduler2, ErrorFilter errorFilter, Context context) {
		return Preconditions.d(printPickerModule.providePresenter(timelineSectionBuilder, albumRepository, printRepository, scheduler, scheduler2, errorFilter, context));
	}

	@Override
	public PrintPickerPresenter2 get() {
		return provideInstance(this.module, (TimelineSectionBuilder) this.useCaseProvider.get(), (AlbumRepository) this.albumRepositoryProvider.get(), (PrintRepository) this.printRepositoryProvider.get(), (q_2) this.uiSchedulerProvider.get(), (q_2) this.ioSchedulerProvider.get(), (ErrorFilter) this.networkErrorViewProvider.get(), (Context) this.contextProvider.get());
	}
}
