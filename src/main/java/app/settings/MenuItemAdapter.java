/*
 * Shows ItemSnapshot rows in a RecyclerView. Each row is bound with the same clickSubject, so
 * clickEvents gives one stream for clicks from all rows.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingsMenuItemBinding;
import app.snapshot.ItemSnapshot;

import com.elnevex.android.R;

import cj.l_2;

import java.util.List;

import ok.Intrinsics;

public final class MenuItemAdapter extends RecyclerView.Adapter<SettingsMenuViewHolder> {
  private final List<ItemSnapshot> items;
  private final yj.b_2 clickSubject;

  public MenuItemAdapter(List<ItemSnapshot> items) {
    Intrinsics.f(items, "items");
    // The list is kept as passed, not copied, so it is the same list object the caller holds.
    this.items = items;
    yj.b_2 subject = yj.b_2.q0();
    Intrinsics.e(subject, "create(...)");
    this.clickSubject = subject;
  }

  public final l_2<ItemSnapshot> clickEvents() {
    return this.clickSubject;
  }

  @Override
  public void onBindViewHolder(SettingsMenuViewHolder holder, int position) {
    Intrinsics.f(holder, "holder");
    // Each holder receives the shared subject, not one of its own.
    holder.bind(this.items.get(position), this.clickSubject);
  }

  @Override
  public SettingsMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.f(parent, "parent");
    SettingsMenuItemBinding inflate = SettingsMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()),
        parent, false);
    Intrinsics.e(inflate, "inflate(...)");
    return new SettingsMenuViewHolder(inflate);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // A single view type, keyed by the row's layout resource id.
    return R.layout.settings_menu_item;
  }
}
