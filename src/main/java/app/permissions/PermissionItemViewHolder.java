/*
 * Shows one SelectableItem as a row with a title, an icon and a switch. Switch changes are written
 * back into the item, and the item is then handed to the yj.b_2 object that the adapter passes in.
 */
package app.permissions;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PermissionMenuItemBinding;
import app.selection.SelectableItem;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionItemViewHolder extends RecyclerView.ViewHolder {
  private final PermissionMenuItemBinding binding;

  public PermissionItemViewHolder(PermissionMenuItemBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  public final void bind(SelectableItem item, yj.b_2 permissionChanged) {
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(permissionChanged, "permissionChanged");
    // getPosition is used as a string resource id here, and getRank is used as a drawable id on
    // the next line.
    this.binding.permissionMenuItemTitle.setText(this.itemView.getContext().getString(item.getPosition()));
    this.binding.permissionMenuItemIcon.setImageResource(item.getRank());
    // A disabled item's switch is INVISIBLE: hidden, but it keeps its space.
    this.binding.permissionMenuItemSwitch.setVisibility(item.isEnabled() ? View.VISIBLE : View.INVISIBLE);
    // Detach the listener so restoring the checked state does not emit a change
    this.binding.permissionMenuItemSwitch.setOnCheckedChangeListener(null);
    this.binding.permissionMenuItemSwitch.setChecked(item.isSelected());
    // The listener is replaced on every bind and captures this bind's item, so a recycled holder
    // reports changes for the item it currently shows, not for an earlier one.
    this.binding.permissionMenuItemSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(item, permissionChanged, buttonView, isChecked));
  }

  private static final void onCheckedChanged(SelectableItem $item, yj.b_2 $permissionChanged, CompoundButton buttonView, boolean isChecked) {
    Intrinsics.checkNotNullParameter($item, "$item");
    Intrinsics.checkNotNullParameter($permissionChanged, "$permissionChanged");
    // The item is changed in place, so any holder of the same SelectableItem sees the new
    // selection even before permissionChanged receives it.
    $item.setSelected(isChecked);
    $permissionChanged.b($item);
  }
}
