/*
 * Feeds a list of PrintElement items to review cells and gives every holder the same selection
 * subject and spacing. A full bind goes through AlleRexViewHolder.bind, which also sizes the cell
 * and sets the quality icon. replaceItems instead sends a RebindPayload, so the three-argument
 * onBindViewHolder calls only bindInteractions for that range. Clicked positions reach callers
 * through getSelectionSubject.
 */
package app.allerex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.MonReviewItemBinding;
import app.payloads.RebindPayload;
import app.print.template.PrintElement;

import ok.Intrinsics;

public final class AlleRexAdapter
        extends RecyclerView.Adapter<AlleRexViewHolder>
{

  private List<PrintElement> items;

  private boolean selectionEnabled;

  private final int itemSpacing;

  /**
   * One subject is passed to every holder, so a click in any cell emits that cell's bound position
   * here.
   */
  private final yj.b_2 selectionSubject;

  public AlleRexAdapter(List items, boolean selectionEnabled, int itemSpacing)
  {
    Intrinsics.f(items, "items");
    this.items = items;
    this.selectionEnabled = selectionEnabled;
    this.itemSpacing = itemSpacing;
    yj.b_2 subject = yj.b_2.q0();
    Intrinsics.e(subject, "create(...)");
    this.selectionSubject = subject;
  }

  public final cj.l_2 getSelectionSubject() {
    return selectionSubject;
  }

  @Override
  public AlleRexViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.f(parent, "parent");
    MonReviewItemBinding binding = MonReviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.e(binding, "inflate(...)");
    return new AlleRexViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(AlleRexViewHolder holder, int position)
  {
    Intrinsics.f(holder, "holder");
    holder.setIsRecyclable(false);
    holder.bind(
            items.get(position),
            selectionEnabled,
            position,
            selectionSubject,
            itemSpacing);
  }

  @Override
  public void onBindViewHolder(AlleRexViewHolder holder, int position, List<Object> payloads)
  {
    Intrinsics.f(holder, "holder");
    Intrinsics.f(payloads, "payloads");
    // With no payload, the full bind runs, the same as the two-argument overload.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    }
    else {
      payloads.get(0);
      // Only a RebindPayload in the first slot triggers a partial rebind. Any other payload leaves
      // the holder as it is.
      if (payloads.get(0) instanceof RebindPayload)
        holder.bindInteractions(
                items.get(position),
                itemSpacing, position,
                selectionSubject,
                selectionEnabled);
    }
  }

  public final void setItems(List items)
  {
    Intrinsics.f(items, "items");
    this.items = items;
    notifyDataSetChanged();
  }

  /**
   * The whole list is swapped, but only positions startPosition to startPosition+count-1 are
   * rebound. For example, (2, 3) rebinds 2, 3 and 4. Cells outside that range keep what they last
   * bound.
   */
  public final void replaceItems(int startPosition, int count, List newItems)
  {
    Intrinsics.f(newItems, "items");
    this.items = newItems;
    notifyItemRangeChanged(startPosition, count, new RebindPayload());
  }

  @Override
  public int getItemCount()
  {
    return items.size();
  }
}
