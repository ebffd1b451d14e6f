/*
 * Lets the user pick one relationship type for an invited person from a single-choice list.
 * Through the presenter, it then either returns the choice to the caller or opens the invite
 * success screen. Intent extras carry the relationship list, the invited name and an edit-mode
 * flag into a presenter built in onCreate. The presenter drives this activity through the
 * DrareRaView methods: it reads the button, selection and close streams and pushes titles, items,
 * loading state and results back. Back and the up arrow are routed to the presenter instead of
 * closing the screen, and the item list must be shown before it is updated or its selections are
 * read.
 */
package com.elnevex.android.feature.invite.drarera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import choice.SingleChoiceAdapter;
import app.databinding.DrareRaBinding;
import app.dialogs2.FullScreenProgressWithTickDialog;
import app.drarera.DrareRaPresenterFactory;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.invite.success.InviteSuccessActivity;
import com.elnevex.network.retrofit.RelationshipType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DrareRaActivity extends BaseBindingActivity implements DrareRaPresenter.DrareRaView {
    public static final IntentBuilder intentBuilder = new IntentBuilder();
    /**
     * Created in the constructor and shared by three methods: onBackPressed and
     * onSupportNavigateUp both pass Unit.INSTANCE to it, and closeClicks hands this same object to
     * the presenter.
     */
    private final yj.b_2 backPressedSubject;
    /**
     * Set only in showItems. updateItems and itemSelections throw
     * UninitializedPropertyAccessException if they are called before showItems.
     */
    private SingleChoiceAdapter drareRaAdapter;
    /**
     * Created in onCreate after super.onCreate. showLoading, setLoading and nextClicks fail with a
     * NullPointerException from checkNotNull if they are used before then.
     */
    private FullScreenProgressWithTickDialog dialog;
    public DrareRaPresenter presenter;

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        public final Intent createIntent(Context context, List relationships, String invitedName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(relationships, "relationships");
            Intrinsics.checkNotNullParameter(invitedName, "invitedName");
            // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
            // type. Its elements must be Parcelable for the extra to be written.
            return new Intent(context, DrareRaActivity.class).putParcelableArrayListExtra("EXTRA_RELATIONSHIPS", new ArrayList<>(relationships)).putExtra("EXTRA_INVITED_NAME", invitedName);
        }

        public final Intent createEditIntent(Context context, List relationships, String invitedName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(relationships, "relationships");
            Intrinsics.checkNotNullParameter(invitedName, "invitedName");
            Intent createIntent = createIntent(context, relationships, invitedName);
            // Same extras as createIntent plus EXTRA_IS_EDIT_MODE set to true. Plain createIntent
            // leaves the flag out, and injectDependencies reads its absence as false.
            createIntent.putExtra("EXTRA_IS_EDIT_MODE", true);
            return createIntent;
        }
    }

    public DrareRaActivity() {
        yj.b_2 subject = yj.b_2.q0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.backPressedSubject = subject;
    }

    private void injectDependencies() {
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("EXTRA_RELATIONSHIPS");
        // The relationships and invited-name extras are required. If either is missing,
        // checkNotNull throws a NullPointerException in onCreate before the presenter exists.
        Intrinsics.checkNotNull(parcelableArrayListExtra);
        String stringExtra = getIntent().getStringExtra("EXTRA_INVITED_NAME");
        boolean booleanExtra = getIntent().getBooleanExtra("EXTRA_IS_EDIT_MODE", false);
        DrareRaComponent.Builder builder = DrareRaComponent.builder().appComponent(ElneVexApplication.getApplicationComponent());
        Intrinsics.checkNotNull(stringExtra);
        builder.module(new DrareRaPresenterFactory(parcelableArrayListExtra, stringExtra, booleanExtra)).build().inject(this);
    }

    @Override // com.elnevex.android.feature.invite.drarera.DrareRaPresenter.DrareRaView
    public void openNextScreen() {
        // Starts the success screen without finishing this one, so this activity stays in the back
        // stack.
        startActivity(InviteSuccessActivity.companion.createIntent(this));
    }

    @Override
    public void setButtonText(int textRes) {
        ((DrareRaBinding) getBinding()).nextButton.setText(getString(textRes));
    }

    @Override
    public DrareRaPresenter getScreenLifecycle() {
        DrareRaPresenter drareRaPresenter = this.presenter;
        if (drareRaPresenter != null) {
            return drareRaPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override // app.base.BaseBindingActivity
    public DrareRaBinding createBinding() {
        DrareRaBinding inflate = DrareRaBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // com.elnevex.android.feature.invite.drarera.DrareRaPresenter.DrareRaView
    public void updateItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        SingleChoiceAdapter singleChoiceAdapter = this.drareRaAdapter;
        if (singleChoiceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drareRaAdapter");
            singleChoiceAdapter = null;
        }
        singleChoiceAdapter.setItems(items);
    }

    @Override
    public void setScreenTitle(int titleId) {
        ((DrareRaBinding) getBinding()).headerBinding.title.setText(titleId);
    }

    @Override
    public void showError() {
        // The OK button has no listener, so it only dismisses the dialog and the screen stays
        // open.
        new AlertDialog.Builder(this).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override
    public cj.l_2 closeClicks() {
        return this.backPressedSubject;
    }

    @Override
    public void showLoading() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = this.dialog;
        Intrinsics.checkNotNull(fullScreenProgressWithTickDialog);
        fullScreenProgressWithTickDialog.show(transaction, "FullScreenDialog");
    }

    @Override
    public cj.l_2 saveClicks() {
        cj.l_2 clicks = ri.a_2.a(((DrareRaBinding) getBinding()).nextButton).X(200, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    public void setLoading(boolean isLoading) {
        FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = this.dialog;
        Intrinsics.checkNotNull(fullScreenProgressWithTickDialog);
        fullScreenProgressWithTickDialog.setLoading(isLoading);
    }

    @Override
    public cj.l_2 nextClicks() {
        FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = this.dialog;
        Intrinsics.checkNotNull(fullScreenProgressWithTickDialog);
        // The presenter's next step follows the dialog's dismissal, not a button on this screen.
        return fullScreenProgressWithTickDialog.getDismissObservable();
    }

    @Override
    public void enableSave() {
        ((DrareRaBinding) getBinding()).nextButton.setEnabled(true);
    }

    @Override
    public void returnRelationship(RelationshipType relationshipType) {
        Intrinsics.checkNotNullParameter(relationshipType, "relationshipType");
        Intent intent = new Intent();
        // parseResult reads this value back with getSerializableExtra, so RelationshipType travels
        // as a Serializable extra.
        intent.putExtra("RELATIONSHIP_CONTRACT", relationshipType);
        // The extra key must stay equal to the one
        // DrareRaContract.parseResult reads.
        setResult(RESULT_OK, intent);
        // Finishing right after setResult delivers RESULT_OK with this intent to whoever launched
        // the activity for a result.
        finish();
    }

    @Override
    public void disableSave() {
        ((DrareRaBinding) getBinding()).nextButton.setEnabled(false);
    }

    @Override
    public void showItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Each call builds a new adapter and replaces the old one on the RecyclerView, so a stream
        // taken from itemSelections before this call belongs to the old adapter.
        this.drareRaAdapter = new SingleChoiceAdapter(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((DrareRaBinding) getBinding()).drareRaRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = ((DrareRaBinding) getBinding()).drareRaRecyclerView;
        SingleChoiceAdapter singleChoiceAdapter = this.drareRaAdapter;
        if (singleChoiceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drareRaAdapter");
            singleChoiceAdapter = null;
        }
        recyclerView.setAdapter(singleChoiceAdapter);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // super is not called, so back never finishes the activity here. It only signals
        // backPressedSubject, and closing is left to the presenter through closeClicks.
        this.backPressedSubject.b(Unit.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection must come before super.onCreate and getScreenLifecycle, because
        // getScreenLifecycle throws while presenter is unset.
        injectDependencies();
        super.onCreate(bundle);
        // The dialog is assigned before bindView, so any showLoading, setLoading or nextClicks
        // call made during binding finds it set.
        this.dialog = FullScreenProgressWithTickDialog.Companion.newInstance();
        getScreenLifecycle().bindView(this);
    }

    @Override
    public cj.l_2 itemSelections() {
        SingleChoiceAdapter singleChoiceAdapter = this.drareRaAdapter;
        if (singleChoiceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drareRaAdapter");
            singleChoiceAdapter = null;
        }
        return singleChoiceAdapter.getSelectionEvents();
    }

    @Override
    public void showSubtitle(int textRes, String replaceName) {
        Intrinsics.checkNotNullParameter(replaceName, "replaceName");
        TextView textView = ((DrareRaBinding) getBinding()).subtitleTextView;
        String string = getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Every literal {{name}} in the string is replaced, and matching is case-sensitive because
        // ignoreCase is false. A string with no placeholder is shown unchanged.
        textView.setText(StringsKt.replace(string, "{{name}}", replaceName, false));
    }

    @Override
    public void hideCloseButton() {
        ActionBar actionBar = getSupportActionBar();
        // Requires an action bar. Under a theme without one, checkNotNull throws a
        // NullPointerException.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public boolean onSupportNavigateUp() {
        // Returns true without calling super, so the up arrow does not navigate away on its own
        // and is reported the same way as a back press.
        this.backPressedSubject.b(Unit.INSTANCE);
        return true;
    }
}
