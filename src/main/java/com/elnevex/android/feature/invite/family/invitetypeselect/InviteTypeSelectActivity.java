/*
 * Hosts the invite-type choice screen. onCreate injects the presenter through a Dagger component,
 * lets the base class run, places a new InviteTypeSelectFragment into content_frame and then
 * attaches itself as the presenter's view. Back presses and toolbar up are not handled here: both
 * call c on backPressSubject with BackPressEvent.INSTANCE, and backPressEvents hands that same
 * object to the presenter. When the presenter calls openChildSelection, the chosen contacts and
 * invite type are passed on to InviteChildSelectionActivity.
 */
package com.elnevex.android.feature.invite.family.invitetypeselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.feature.invite.family.childselect.InviteChildSelectionActivity;
import com.elnevex.android.feature.invite.family.contactselect.SelectedContact;
import com.elnevex.android.feature.invite.family.invitetypeselect.InviteTypeSelectPresenter.InviteTypeSelectView;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.core.sharing.invite.model.InviteType;

import f.a.m;

import java.util.List;

import javax.inject.Inject;

public class InviteTypeSelectActivity extends BaseActivity<InviteTypeSelectView> implements InviteTypeSelectView, InviteTypeSelectListener {

    /**
     * One object shared by onBackPressed, onSupportNavigateUp and backPressEvents, so both
     * navigation paths reach the presenter the same way.
     */
    private final f.a.f0.b_2<Object> backPressSubject = f.a.f0.b_2.p0();

    @Inject
    InviteTypeSelectPresenter presenter;

    @Override public m<Object> backPressEvents() {
        return backPressSubject;
    }

    // Toolbar up navigation is handled like a back press
    @Override public boolean onSupportNavigateUp() {
        backPressSubject.c(BackPressEvent.INSTANCE);
        return true;
    }

    @Override public void openChildSelection(List<SelectedContact> selectedContacts, InviteType inviteType) {
        Intent intent = InviteChildSelectionActivity.createIntent(this, selectedContacts, inviteType);
        startActivity(intent);
    }

    @Override protected Presenter<InviteTypeSelectView> getPresenter() {
        return presenter;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_invite_type_select;
    }

    @Override protected AnalyticsScreen getAnalyticsScreen() {
        return AnalyticsScreen.NOT_USED;
    }

    /**
     * There is no super call, so back does not finish the activity here; leaving the screen
     * depends on whatever observes backPressEvents.
     */
    @Override public void onBackPressed() {
        backPressSubject.c(BackPressEvent.INSTANCE);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so presenter is already set for everything later in onCreate,
        // including attachView at the very end.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setupFragment();
        presenter.attachView(this);
    }

    private void setupFragment() {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = InviteTypeSelectFragment.Factory.newInstance();
        // replace rather than add, so any fragment already in content_frame, such as one restored
        // after recreation, is swapped for a fresh instance.
        transaction.replace(R.id.content_frame, fragment);
        transaction.commit();
    }

    private void injectDependencies() {
        DaggerInviteTypeSelectComponent.Builder builder = DaggerInviteTypeSelectComponent.builder();
        builder.inviteTypeSelectModule(new InviteTypeSelectModule());
        builder.build().inject(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, InviteTypeSelectActivity.class);
    }
}
