/*
 * Holds a lazily created ItemTouchHelper built around a ReorderCallback tied to this controller,
 * and attaches it to a RecyclerView. It exposes the pageChanges field through observePageChanges.
 * ReorderCallback reaches pageChanges through the static getPageChanges accessor and passes it
 * each (from, to) pair via b in onMove.
 */
package app.montage;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ok.Intrinsics;
import ok.Lambda;

/**
 * Owns an {@link ItemTouchHelper} that attaches to a
 * RecyclerView and exposes move events as a stream.
 */
public final class PageReorderController {

    private final yj.b_2 pageChanges = yj.b_2.q0();
    private final yj.b_2 dragEvents = yj.b_2.q0();

    private final kotlin.Lazy touchHelper = kotlin.LazyKt.lazy(
        new PageReorderController.TouchHelperFactory());

    public static final yj.b_2 getPageChanges(PageReorderController controller) {
        return controller.pageChanges;
    }

    public final cj.l_2 observePageChanges() {
        return pageChanges;
    }

    public final void attachTo(RecyclerView recyclerView) {
        Intrinsics.f(recyclerView, "recyclerView");
        this.getTouchHelper().attachToRecyclerView(recyclerView);
    }

    /**
     * The helper and its callback are built on the first call, which attachTo makes; later calls
     * reuse the same instance.
     */
    private final ItemTouchHelper getTouchHelper() {
        return (ItemTouchHelper) this.touchHelper.getValue();
    }

    // Lazily builds the touch helper around a ReorderCallback for this controller
    private final class TouchHelperFactory extends Lambda implements kotlin.jvm.functions.Function0 {

        TouchHelperFactory() { super(0); }

        @Override
        public final ItemTouchHelper invoke() {
            ReorderCallback callback = new ReorderCallback(PageReorderController.this);
            return new ItemTouchHelper(callback);
        }
    }
}
