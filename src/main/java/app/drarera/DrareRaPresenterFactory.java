/*
 * Keeps the relationships, the invited name and an allowEdit flag, all fixed at construction, and
 * combines them with a context, two q_2 schedulers and an ErrorFilter supplied later to build a
 * DrareRaPresenter. A null relationships list or invited name is rejected in the constructor, and
 * a null for any createPresenter argument is rejected when that method is called.
 */
package app.drarera;

import android.content.Context;

import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.invite.drarera.DrareRaPresenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import invite.relationship.InviteInteractor;

public final class DrareRaPresenterFactory {
    private final boolean allowEdit;
    private final String invitedName;
    private final List relationships;

    public DrareRaPresenterFactory(List relationships, String invitedName, boolean allowEdit) {
        Intrinsics.checkNotNullParameter(relationships, "relationships");
        Intrinsics.checkNotNullParameter(invitedName, "invitedName");
        this.relationships = relationships;
        this.invitedName = invitedName;
        this.allowEdit = allowEdit;
    }

    /**
     * Builds a new InviteInteractor on each call, so presenters never share one.
     */
    private final InviteInteractor createNavigator() {
        return new InviteInteractor();
    }

    /**
     * Argument order matters: the per-call values come first with the new InviteInteractor between
     * the schedulers and the filter, followed by the three values stored at construction.
     */
    public final DrareRaPresenter createPresenter(Context context, q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        return new DrareRaPresenter(context, uiScheduler, ioScheduler, createNavigator(), networkErrorView, this.relationships, this.invitedName, this.allowEdit);
    }
}
