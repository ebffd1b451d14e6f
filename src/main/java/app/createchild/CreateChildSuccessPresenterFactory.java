/*
 * Holds a child name and a first-child flag that are fixed at construction and adds a StageTracker
 * supplied later to build a CreateChildSuccessPresenter. A null child name or tracker is rejected
 * by the Intrinsics checks. Each createPresenter call returns a new presenter built from the same
 * stored values.
 */
package app.createchild;

import app.tracking.stage.StageTracker;

import com.elnevex.android.feature.createchild.success.CreateChildSuccessPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class CreateChildSuccessPresenterFactory {
    private final String childName;
    private final boolean firstChild;

    public CreateChildSuccessPresenterFactory(String childName, boolean firstChild) {
        Intrinsics.checkNotNullParameter(childName, "childName");
        this.childName = childName;
        this.firstChild = firstChild;
    }

    public final CreateChildSuccessPresenter createPresenter(StageTracker stageTracker) {
        Intrinsics.checkNotNullParameter(stageTracker, "stageTracker");
        return new CreateChildSuccessPresenter(stageTracker, childName, firstChild);
    }
}
