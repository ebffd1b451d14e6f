/*
 * Dialog fragment that builds its own injector in onCreate, inflates its panel binding, and
 * attaches itself to the injected presenter once the view exists. getCloseClicks and getHelpClicks
 * pass the close image and the upgrade button to ri.a_2.a for the presenter's use. showHelp starts
 * the price-plan screen from the panel's context.
 */
package app.dialog.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.purchase.ManagePricePlanActivity;

import app.base.BaseBindingDialogFragment;
import app.databinding.TreasureNoVipPanelBinding;

import cj.l_2;

/**
 * Tells a user without VIP that treasures need it; the upgrade button opens the price plans and
 * the close button dismisses the panel.
 */
public final class NoVipBlockingPanel
        extends BaseBindingDialogFragment<DialogPresenter.DialogView, TreasureNoVipPanelBinding>
        implements DialogPresenter.DialogView {

    public DialogPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onViewCreated, so presenter is set by the time attachView is
        // called; the application component must already exist here.
        DialogComponent.builder()
                .setAppComponent(ElneVexApplication.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public TreasureNoVipPanelBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false leaves the root unattached to viewGroup; the fragment's view machinery
        // adds it later.
        return TreasureNoVipPanelBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, so the view and its binding exist before the presenter
        // sees this panel.
        presenter.attachView(this);
    }

    @Override
    protected DialogPresenter getScreenLifecycle() {
        // Gives the base class the same presenter instance that was injected.
        return presenter;
    }

    @Override
    public l_2 getCloseClicks() {
        return ri.a_2.a(getBinding().treasurePanelCloseImage);
    }

    @Override
    public l_2 getHelpClicks() {
        return ri.a_2.a(getBinding().treasureUpgradeButton);
    }

    @Override
    public void showHelp() {
        // requireContext throws IllegalStateException if the panel is not attached to a context.
        startActivity(ManagePricePlanActivity.COMPANION.createIntent(requireContext()));
    }
}
