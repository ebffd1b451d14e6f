/*
 * Shows a list of ClickableName items in a RecyclerView, choosing a single-line or double-line row
 * layout per item from isDoubleLine. Each row is bound through its view holder's R, which gets the
 * item, its position, a color resource, the checkmark and swipe flags, and the three b_2 fields
 * that the constructor creates and that callers read through getters typed as l_2. Row taps,
 * delete taps and swipe-opens send the row position into those fields. A bind that carries any
 * payload only calls V on the holder. reset can only run after the adapter has been attached,
 * because it uses the RecyclerView saved in onAttachedToRecyclerView.
 */
package app.bravebex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClickableNameDoubleLineItemBinding;
import app.databinding.ClickableNameItemBinding;

import com.elnevex.android.R;

import cj.l_2;

import java.util.List;

import app.listitems.ClickableName;

import yj.b_2;

public final class ClickableNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Colors are cycled by position when usePalette is set, so neighbouring rows get different
   * colors.
   */
  private final int[] palette = {
      R.color.primaryAmber,
      R.color.primaryJustBlue,
      R.color.primaryGreen
  };
  private final b_2 nameSelectedSubject;
  private final b_2 deleteSelectedSubject;
  private final b_2 swipeOpenedSubject;
  private final boolean usePalette;
  private final boolean showCheckmark;
  private final boolean swipeEnabled;
  private List<ClickableName> names;
  /**
   * Holds a color resource id, not a resolved color; it is used for every row when usePalette is
   * false.
   */
  private int defaultColor;
  /**
   * Stays null until onAttachedToRecyclerView runs, so calling reset before the adapter is
   * attached throws a NullPointerException.
   */
  private RecyclerView recyclerView;

  public ClickableNameAdapter(
      List<ClickableName> names,
      boolean usePalette,
      boolean showCheckmark,
      boolean swipeEnabled
  ) {
    this.defaultColor = R.color.primaryElectric;
    this.nameSelectedSubject = b_2.q0();
    this.deleteSelectedSubject = b_2.q0();
    this.swipeOpenedSubject = b_2.q0();
    this.names = names;
    this.usePalette = usePalette;
    this.showCheckmark = showCheckmark;
    this.swipeEnabled = swipeEnabled;
  }

  /**
   * Returns a resource id; for example, position 4 gives 4 % 3 = 1, which is primaryJustBlue,
   * while position 3 wraps back to primaryAmber.
   */
  private int colorFor(int position) {
    if (usePalette) {
      return palette[position % palette.length];
    } else {
      return defaultColor;
    }
  }

  // Detaches and re-attaches this adapter so that all recycled views are dropped and rebuilt.
  public void reset() {
    recyclerView.setAdapter(null);
    recyclerView.setLayoutManager(null);
    // The pool is cleared while no adapter is set, so no old holder can be reused and every row
    // goes through onCreateViewHolder again.
    recyclerView.getRecycledViewPool().clear();
    recyclerView.swapAdapter(this, false);
    // A new vertical LinearLayoutManager replaces whatever manager was set before, so any other
    // layout or saved scroll state is lost.
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    notifyDataSetChanged();
  }

  public l_2 getNameSelectedSubject() {
    return nameSelectedSubject;
  }

  public l_2 getDeleteSelectedSubject() {
    return deleteSelectedSubject;
  }

  public l_2 getSwipeOpenedSubject() {
    return swipeOpenedSubject;
  }

  public void setDefaultColor(int defaultColor) {
    // No notify call is made here, so rows that are already bound keep their old color until they
    // are rebound.
    this.defaultColor = defaultColor;
  }

  public void setNames(List<ClickableName> names) {
    // The list reference is replaced and every row is rebound, without any diffing.
    this.names = names;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return names.size();
  }

  @Override
  public int getItemViewType(int position) {
    if (names.get(position).isDoubleLine()) {
      return R.layout.clickable_name_double_line_item_layout;
    } else {
      return R.layout.clickable_name_item_layout;
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // These casts rely on getItemViewType having applied the same isDoubleLine test, so an item
    // whose flag changes without a notify would be cast to the wrong holder.
    if (names.get(position).isDoubleLine()) {
      ((DoubleLineNameViewHolder) holder).R(names.get(position), position, colorFor(position),
          nameSelectedSubject, showCheckmark, swipeEnabled, deleteSelectedSubject,
          swipeOpenedSubject);
    } else {
      ((NameViewHolder) holder).R(names.get(position), position, colorFor(position),
          nameSelectedSubject, showCheckmark, swipeEnabled, deleteSelectedSubject,
          swipeOpenedSubject);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
    ClickableName clickableName = names.get(position);
    // Only the presence of a payload matters here; its contents are never read.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      // A partial update only closes an opened swipe.
      if (clickableName.isDoubleLine()) {
        ((DoubleLineNameViewHolder) holder).V();
      } else {
        ((NameViewHolder) holder).V();
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final RecyclerView.ViewHolder holder;
    // Any view type other than the single-line layout id gets a double-line holder.
    if (viewType == R.layout.clickable_name_item_layout) {
      ClickableNameItemBinding binding = ClickableNameItemBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      holder = new NameViewHolder(binding);
    } else {
      ClickableNameDoubleLineItemBinding binding = ClickableNameDoubleLineItemBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      holder = new DoubleLineNameViewHolder(binding);
    }
    return holder;
  }
}
