/*
 * Grid adapter for the print picker that shows date headers and photo cells from a list of items.
 * It forwards cell events through five b_2 objects it creates and hands out as l_2. It also
 * implements SectionIndexer from a map of section label to starting position. View types are
 * layout ids, so getItemViewType, onCreateViewHolder and both onBindViewHolder methods must agree
 * on which holder each id gets. notifyPhotoChanged sends a Payload, so only the photo's badge is
 * redrawn rather than its image reloaded.
 */
package app.printing.wiring;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;

import app.databinding.PrintPickerDateBinding;
import app.databinding.PrintPickerPhotoBinding;
import app.print.template.PrintPickerItem;
import app.printing.product.ProductType;

import cj.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ok.Intrinsics;

import yj.b_2;

public final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
	private final int columnCount;
	private final b_2<Integer> imageLoadedSubject;
	private final b_2<Integer> itemLongPressSubject;
	private final b_2<Integer> itemSelectedSubject;
	private List<PrintPickerItem> items;
	private Map<String, Integer> fastScrollIndex;
	private final int gridSpacing;
	private final b_2<Integer> minusSelectedSubject;
	private final b_2<Integer> plusSelectedSubject;
	private final ProductType product;

	/**
	 * i becomes columnCount and i2 becomes gridSpacing. The five subjects are created once here
	 * and shared by every holder, so one subscription sees events from all cells.
	 */
	public PickerAdapter(List<PrintPickerItem> list, Map<String, Integer> map, int i, ProductType productType, int i2) {
		Intrinsics.f(list, "items");
		Intrinsics.f(map, "fastScrollMap");
		this.items = list;
		this.fastScrollIndex = map;
		this.columnCount = i;
		this.product = productType;
		this.gridSpacing = i2;
        this.itemLongPressSubject = b_2.q0();
		Intrinsics.e(this.itemLongPressSubject, "create(...)");

		this.imageLoadedSubject = b_2.q0();
		Intrinsics.e(this.imageLoadedSubject, "create(...)");

		this.itemSelectedSubject =  b_2.q0();
		Intrinsics.e(this.itemSelectedSubject, "create(...)");

		this.minusSelectedSubject = b_2.q0();
		Intrinsics.e(this.minusSelectedSubject, "create(...)");

		this.plusSelectedSubject =  b_2.q0();
		Intrinsics.e(this.plusSelectedSubject, "create(...)");
	}

	public final l_2<Integer> imageLoadedEvents() {
		return this.imageLoadedSubject;
	}

	public final l_2<Integer> itemLongPressEvents() {
		return this.itemLongPressSubject;
	}

	public final l_2<Integer> itemSelectedEvents() {
		return this.itemSelectedSubject;
	}

	public final l_2<Integer> minusSelectedEvents() {
		return this.minusSelectedSubject;
	}

	public final l_2<Integer> plusSelectedEvents() {
		return this.plusSelectedSubject;
	}

	/**
	 * The Payload makes the payload list non-empty, which routes to the partial bind; if position
	 * i is not a photo, nothing is redrawn.
	 */
	public final void notifyPhotoChanged(int i) {
		notifyItemChanged(i, new Payload());
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	/**
	 * Takes the i-th key in the map's iteration order and returns its start position. A negative
	 * index gives 0, and an index at or past the key count throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public int getPositionForSection(int i) {
		if (i < 0) {
			return 0;
		}
		Map<String, Integer> map = this.fastScrollIndex;
		Intrinsics.c(map);
		String obj = map.keySet().toArray(new String[0])[i];
		Map<String, Integer> map2 = this.fastScrollIndex;
		Intrinsics.c(map2);
		Integer num = map2.get(obj);
		Intrinsics.c(num);
		return num.intValue();
	}

	@Override
	public int getSectionForPosition(int i) {
		if (this.fastScrollIndex != null) {
			Map<String, Integer> map = this.fastScrollIndex;
			Intrinsics.c(map);
			Collection<Integer> values = map.values();
			// Binary search needs the map's values in ascending order, matching the key order. For
			// example, starts 0, 5 and 12 with position 7 give insertion point 2, returned as -3,
			// so the result is 3 - 2 = 1, the section that began at 5. An exact hit such as 5
			// returns its index directly.
			int binarySearch = Collections.binarySearch(new ArrayList(values), Integer.valueOf(i));
			return binarySearch < 0 ? Math.abs(binarySearch) - 2 : binarySearch;
		}
		return 0;
	}

	@Override
	public Object[] getSections() {
		if (this.fastScrollIndex != null) {
			Map<String, Integer> map = this.fastScrollIndex;
			Intrinsics.c(map);
			return map.keySet().toArray(new Object[0]);
		}
		return new Object[0];
	}

	@Override
	public int getItemViewType(int i) {
		int i2;
		// The layout id is the view type; onCreateViewHolder relies on the same ids to pick the holder.
		switch (this.items.get(i).getType()) {
			case DATE:
				i2 = R.layout.date_picker_item_layout;
				break;
			// Every type other than DATE, not only PHOTO, gets the photo layout.
			default:
				i2 = R.layout.photo_picker_item_layout;
				break;
		}
		return i2;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		Intrinsics.f(holder, "holder");
		PrintPickerItem item = this.items.get(i);
		// The casts hold only while getItemViewType and onCreateViewHolder map each type to the same holder.
		switch (item.getType()) {
			case DATE:
				((DateViewHolder) holder).bindDate(item, i);
				return;
			default:
				((PhotoViewHolder) holder).bindPhoto(item, this.product, this.columnCount, i, this.itemLongPressSubject, this.imageLoadedSubject, this.itemSelectedSubject, this.minusSelectedSubject, this.plusSelectedSubject, this.gridSpacing);
				return;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
		Intrinsics.f(holder, "holder");
		Intrinsics.f(list, "payloads");
		PrintPickerItem item = this.items.get(i);
		// An empty payload list means a full rebind. Any payload on a photo redraws only the
		// badge, and payloads on other types do nothing.
		if (list.isEmpty()) {
			onBindViewHolder(holder, i);
		} else {
			switch (item.getType()) {
				case PHOTO:
					((PhotoViewHolder) holder).bindSelection(item.getQuantity(), item.getCaption(), this.product, this.gridSpacing);
					return;
				default:
					return;
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.f(viewGroup, "parent");
		// Any view type other than the date layout id gets a photo holder.
		if (i == R.layout.date_picker_item_layout) {
			PrintPickerDateBinding inflate = PrintPickerDateBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
			Intrinsics.e(inflate, "inflate(...)");
			return new DateViewHolder(inflate);
		}
		PrintPickerPhotoBinding inflate2 = PrintPickerPhotoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		Intrinsics.e(inflate2, "inflate(...)");
		return new PhotoViewHolder(inflate2);
	}
}
