package app.montage;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ok.Intrinsics;

/**
 * ItemTouchHelper callback that handles drag-to-reorder and reports
 * each move to the owning {@link PageReorderController}.
 */
public final class ReorderCallback extends ItemTouchHelper.SimpleCallback {

    final PageReorderController controller;

    ReorderCallback(PageReorderController controller) {
        // drag in all four directions, no swipe
        super(51, 0);
        this.controller = controller;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        Intrinsics.f(recyclerView, "recyclerView");
        Intrinsics.f(viewHolder, "viewHolder");
        Intrinsics.f(target, "target");

        // getAdapter() returns null when no adapter is set, so adapter goes through Intrinsics.c
        // before notifyItemMoved is called on it.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();

        Intrinsics.c(adapter);
        // notifyItemMoved runs before the pair is emitted, so listeners hear of a move only after the adapter
        // call.
        adapter.notifyItemMoved(from, to);

        // notify listeners of the page move
        PageReorderController.getPageChanges(controller).b(new ak.l_2(Integer.valueOf(from), Integer.valueOf(to)));
        // Returns true on every call.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.f(viewHolder, "viewHolder");
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // visual feedback while dragging
            View view = (viewHolder != null) ? viewHolder.itemView : null;
            if (view != null) {
                view.setAlpha(0.5f);
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {
        Intrinsics.f(recyclerView, "recyclerView");
        Intrinsics.f(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        // Restores full opacity after the 0.5 set in onSelectedChanged, and runs after super.clearView.
        viewHolder.itemView.setAlpha(1.0f);
    }
}
