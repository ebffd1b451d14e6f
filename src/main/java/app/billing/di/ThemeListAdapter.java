/*
 * Drives a RecyclerView list of gift themes in which every row uses one layout and is bound by
 * ThemeViewHolder. The constructor creates one b_2 instance, and the adapter hands that same
 * instance to every bound row. Clicks on any row therefore feed one stream, which
 * getThemeSelections() exposes. setThemes swaps the backing list and redraws all rows.
 */
package app.billing.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.feature.gifting.domain.model.Theme;

import app.databinding.GiftThemeBinding;

import cj.l_2;
import kotlin.jvm.internal.Intrinsics;
import yj.b_2;

import java.util.ArrayList;

public final class ThemeListAdapter extends RecyclerView.Adapter {
  /**
   * Held by reference, so the caller's later edits to this list show only after the adapter is
   * notified.
   */
  private ArrayList<Theme> themes;
  private final b_2<Theme> themeSelectedSubject;

  public ThemeListAdapter(ArrayList<Theme> themes) {
    Intrinsics.checkNotNullParameter(themes, "themes");
    this.themes = themes;

    b_2<Theme> subject = b_2.create();
    Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
    this.themeSelectedSubject = subject;
  }

  /**
   * Returns the same instance on every call, typed as l_2 for callers.
   */
  public final l_2<Theme> getThemeSelections() {
    return this.themeSelectedSubject;
  }

  public void bindTheme(ThemeViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // position must be between 0 and getItemCount() - 1; otherwise ArrayList.get throws
    // IndexOutOfBoundsException.
    Theme theme = themes.get(position);
    Intrinsics.checkNotNullExpressionValue(theme, "get(...)");

    holder.bind(theme, themeSelectedSubject);
  }

  @Override public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

    GiftThemeBinding binding =
        GiftThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new ThemeViewHolder(binding);
  }

  public final void setThemes(ArrayList<Theme> themes) {
    Intrinsics.checkNotNullParameter(themes, "themes");
    this.themes = themes;

    // Redraws every row because the new list may differ throughout.
    this.notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return this.themes.size();
  }

  /**
   * Using the layout resource id as the view type makes every row the same type.
   */
  @Override public int getItemViewType(int position) {
    return R.layout.gift_theme_layout;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindTheme((ThemeViewHolder) holder, position);
  }
}
