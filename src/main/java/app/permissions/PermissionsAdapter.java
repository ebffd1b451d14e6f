/*
 * Lists the permission rows in a RecyclerView. setPermissionItems swaps in a list of
 * SelectableItem and redraws every row, and onCreateViewHolder inflates a
 * PermissionMenuItemBinding for each holder. Binding gives each holder its item plus the single
 * yj.b_2 instance created in the constructor. getPermissionChanges exposes that same instance, so
 * switch changes from all rows reach one place.
 */
package app.permissions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PermissionMenuItemBinding;
import app.selection.SelectableItem;

import com.elnevex.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsAdapter extends RecyclerView.Adapter {
  private final yj.b_2 permissionChanges;
  private List permissionItems;

  public PermissionsAdapter() {
    yj.b_2 subject = yj.b_2.q0();
    Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
    this.permissionChanges = subject;
    this.permissionItems = new ArrayList();
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.permission_menu_item;
  }

  @Override
  public PermissionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    PermissionMenuItemBinding binding = PermissionMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new PermissionItemViewHolder(binding);
  }

  public void bindItem(PermissionItemViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The raw list is cast one row at a time, so an element that is not a SelectableItem throws
    // here at bind time.
    holder.bind((SelectableItem) this.permissionItems.get(position), this.permissionChanges);
  }

  public final cj.l_2 getPermissionChanges() {
    return this.permissionChanges;
  }

  public final void setPermissionItems(List permissionItems) {
    Intrinsics.checkNotNullParameter(permissionItems, "permissionItems");
    // The caller's list is kept, not copied, so later edits by the caller change getItemCount
    // without any notification until this method is called again.
    this.permissionItems = permissionItems;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.permissionItems.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((PermissionItemViewHolder) holder, position);
  }
}
