/*
 * Row holder for a date entry in the print picker grid. It keeps the inflated binding and shows
 * the item's id as the date text.
 */
package app.printing.wiring;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintPickerDateBinding;
import app.print.template.PrintPickerItem;

import ok.Intrinsics;

public final class DateViewHolder extends RecyclerView.ViewHolder {
	private final PrintPickerDateBinding binding;

	public DateViewHolder(PrintPickerDateBinding printPickerDateBinding) {
		super(printPickerDateBinding.getRoot());
		Intrinsics.f(printPickerDateBinding, "binding");
		this.binding = printPickerDateBinding;
	}

	public final void bindDate(PrintPickerItem printPickerItem, int i) {
		Intrinsics.f(printPickerItem, "item");
		this.binding.dateText.setText(printPickerItem.getId());
	}
}
