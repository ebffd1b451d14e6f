/*
 * Keeps the picker's source strings, product, selection limit and already selected items from
 * construction, and hands the same eight values to two products. createParams builds a
 * PrintPickerPresenter from them alone. providePresenter builds a PrintPickerPresenter2 that first
 * takes the use case, repositories, schedulers, error filter and context. The eight values are
 * appended in the same order both times, so both objects get identical source settings.
 */
package app.printing.wiring;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.PrintRepository;
import app.errors.ErrorFilter;
import app.printing.product.ProductType;
import app.timeline.sections.TimelineSectionBuilder;

import cj.q_2;

import com.elnevex.android.feature.printing.picker.PrintPickerPresenter;
import com.elnevex.android.feature.printing.picker.PrintPickerPresenter2;

import java.util.List;

import ok.Intrinsics;

public final class PrintPickerModule {
	private final int maxSelection;
	private final ProductType product;
	private final List selectedItems;
	private final String sourceDetail;
	private final String sourceId;
	private final String sourceLabel;
	private final String sourceName;
	private final String sourceType;

	/**
	 * No constructor argument goes through Intrinsics.f, unlike providePresenter's arguments. The
	 * list reference is stored as given, and that same reference is passed to both products.
	 */
	public PrintPickerModule(String str, String str2, String str3, String str4, ProductType productType, String str5, int i, List list) {
		this.sourceId = str;
		this.sourceName = str2;
		this.sourceType = str3;
		this.sourceLabel = str4;
		this.product = productType;
		this.sourceDetail = str5;
		this.maxSelection = i;
		this.selectedItems = list;
	}

	public final PrintPickerPresenter createParams() {
		return new PrintPickerPresenter(this.sourceId, this.sourceName, this.sourceType, this.sourceLabel, this.product, this.sourceDetail, this.maxSelection, this.selectedItems);
	}

	/**
	 * Here the ui scheduler comes before the io scheduler, the reverse of NavigationModule's
	 * order.
	 */
	public final PrintPickerPresenter2 providePresenter(TimelineSectionBuilder timelineSectionBuilder, AlbumRepository albumRepository, PrintRepository printRepository, q_2 scheduler, q_2 scheduler2, ErrorFilter errorFilter, Context context) {
		Intrinsics.f(timelineSectionBuilder, "printPickerUseCase");
		Intrinsics.f(albumRepository, "albumRepository");
		Intrinsics.f(printRepository, "printRepository");
		Intrinsics.f(scheduler, "uiScheduler");
		Intrinsics.f(scheduler2, "ioScheduler");
		Intrinsics.f(errorFilter, "networkErrorView");
		Intrinsics.f(context, "context");
		return new PrintPickerPresenter2(timelineSectionBuilder, albumRepository, printRepository, scheduler, scheduler2, errorFilter, context, this.sourceId, this.sourceName, this.sourceType, this.sourceLabel, this.product, this.sourceDetail, this.maxSelection, this.selectedItems);
	}
}
