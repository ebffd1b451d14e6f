/*
 * Bottom sheet that lists albums by name for one invited user. newInstance puts the user and
 * albums into the arguments, onCreate builds a component from them and injects the presenter, and
 * onViewCreated attaches the sheet to that presenter. The presenter then calls showTitle and
 * showAlbums and subscribes to backClicks and albumSelections. A chosen row comes back through
 * onAlbumSelected, which emits the album into albumSelectedSubject. finish then dismisses the
 * sheet. This requires injection before view creation, showAlbums before albumSelections, and
 * albumSelectedSubject set from outside before any selection arrives.
 */
package app.settings.albumpermission;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBindingBottomSheet;

import app.bravebex.ClickableNameAdapter;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;

import app.databinding.AlbumPickerBinding;

import app.errorreport.CrashlyticsLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ok.Intrinsics;

public final class AlbumPermissionPickerBottomSheet extends BaseBindingBottomSheet<AlbumPermissionPickerPresenter.AlbumPermissionPickerView, AlbumPickerBinding> implements AlbumPermissionPickerPresenter.AlbumPermissionPickerView {
    /**
     * Creates sheets with the argument bundle that injectDependencies expects.
     */
    public static final AlbumPermissionPickerFactory factory = new AlbumPermissionPickerFactory();
    public AlbumPermissionPickerPresenter presenter;
    /**
     * Never assigned in this class; it is set through setAlbumSelectedSubject, and onAlbumSelected
     * emits into it.
     */
    public yj.b_2 albumSelectedSubject;
    public ClickableNameAdapter adapter;

    /**
     * Both arguments are read with the keys newInstance writes. If the sheet was created without
     * them, checkNotNull fails here, before any presenter exists.
     */
    private final void injectDependencies() {
        DaggerAlbumPermissionPickerComponent.Builder builder = DaggerAlbumPermissionPickerComponent.builder()
                .dependencies(ElneVexApplication.getApplicationComponent());
        Bundle bundle = this.getArguments();
        InvitedUser invitedUser = bundle != null ? (InvitedUser)bundle.getParcelable("INVITED_USER") : null;
        Intrinsics.checkNotNull(invitedUser);
        Bundle bundle2 = this.getArguments();
        List list = bundle2 != null ? bundle2.getParcelableArrayList("ARG_NO_ACCESS_ALBUMS") : null;
        Intrinsics.checkNotNull(list);
        builder.module(new AlbumPermissionPickerModule(invitedUser, list))
                .build()
                .inject(this);
    }

    /**
     * Static form of the delayed reset posted from onConfigurationChanged, so the posted lambda
     * only has to hold the sheet.
     */
    private static final void resetAdapter(AlbumPermissionPickerBottomSheet sheet) {
        Intrinsics.f(sheet, "this$0");
        sheet.getAdapter().reset();
    }

    /**
     * Each call replaces the adapter with a new one over the given names and reconnects it to the
     * recycler view. albumSelections then reads this new adapter's subject.
     */
    public void showAlbums(List albumNames) {
        Intrinsics.f(albumNames, "albumNames");
        this.setAdapter(new ClickableNameAdapter(albumNames, false, false, false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        this.getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
    }

    /**
     * Emissions are treated by the presenter as Integer row positions. getAdapter fails if
     * showAlbums has not run yet.
     */
    public cj.l_2 albumSelections() {
        return this.getAdapter().getNameSelectedSubject();
    }

    public void onAlbumSelected(InvitedUserAlbum album) {
        Intrinsics.f(album, "album");
        this.getAlbumSelectedSubject().b(album);
    }

    public void showTitle(int title) {
        this.getBinding().headerLayout.title.setText((CharSequence)this.getString(title));
    }

    public cj.l_2 backClicks() {
        // Clicks on the close button pass through X with a 1000 ms window, which the result label
        // names throttleFirst. A burst of taps therefore gives one emission per second, not one
        // per tap.
        cj.l_2 observable2 = ri.a_2.a(this.getBinding().closeButton).X(1000L, TimeUnit.MILLISECONDS);
        Intrinsics.e(observable2, "throttleFirst(...)");
        return observable2;
    }

    public void finish() {
        this.dismiss();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.f(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // The adapter reset is posted 200 ms later on the recycler view's queue instead of running
        // inside the configuration callback.
        this.getBinding().recyclerView.postDelayed(() -> resetAdapter(this), 200L);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onViewCreated, because getScreenLifecycle needs the presenter
        // field already set.
        this.injectDependencies();
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The guard keeps attachView from running twice on one presenter. Running it twice would
        // post the title and rows again and add a second pair of subscriptions.
        if (!this.getScreenLifecycle().isViewAttached()) {
            this.getScreenLifecycle().attachView(this);
        }
    }

    /**
     * If adapter is still unset, Intrinsics.s is called with the field name; the null return is
     * reached only if that call returns.
     */
    public final ClickableNameAdapter getAdapter() {
        ClickableNameAdapter clickableNameAdapter = this.adapter;
        if (clickableNameAdapter != null) {
            return clickableNameAdapter;
        }
        Intrinsics.s("adapter");
        return null;
    }

    /**
     * Commits with state loss allowed, so showing after the host has saved its state does not
     * throw. An IllegalStateException from the transaction is logged and recorded, and the sheet
     * is then not shown.
     */
    public void show(FragmentManager manager, String tag) {
        Intrinsics.f(manager, "manager");
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            Intrinsics.e(transaction, "beginTransaction(...)");
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }
        catch (IllegalStateException e) {
            ul.a_2.a("AlbumPermissionPickerBottomSheetDialog " + e);
            CrashlyticsLogger.recordException(e);
        }
    }

    public final yj.b_2 getAlbumSelectedSubject() {
        yj.b_2 publishSubject = this.albumSelectedSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.s("albumSelectedSubject");
        return null;
    }

    /**
     * Supplies the injected presenter to the base sheet. It has the same unset handling as the
     * other getters.
     */
    @Override
    protected AlbumPermissionPickerPresenter getScreenLifecycle() {
        AlbumPermissionPickerPresenter albumPermissionPickerPresenter = this.presenter;
        if (albumPermissionPickerPresenter != null) {
            return albumPermissionPickerPresenter;
        }
        Intrinsics.s("presenter");
        return null;
    }

    public AlbumPickerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.f(inflater, "inflater");
        AlbumPickerBinding albumPickerBinding = AlbumPickerBinding.inflate(inflater, container, false);
        Intrinsics.e(albumPickerBinding, "inflate(...)");
        return albumPickerBinding;
    }

    public final void setAdapter(ClickableNameAdapter clickableNameAdapter) {
        Intrinsics.f(clickableNameAdapter, "<set-?>");
        this.adapter = clickableNameAdapter;
    }

    public final void setAlbumSelectedSubject(yj.b_2 publishSubject) {
        Intrinsics.f(publishSubject, "<set-?>");
        this.albumSelectedSubject = publishSubject;
    }

    public static final class AlbumPermissionPickerFactory {
        /**
         * Delegates to the private constructor; the marker is not used.
         */
        public AlbumPermissionPickerFactory(DefaultConstructorMarker marker) {
            this();
        }

        private AlbumPermissionPickerFactory() {
        }

        /**
         * The albums go under ARG_NO_ACCESS_ALBUMS and the user under INVITED_USER, the keys
         * injectDependencies reads back.
         */
        public final AlbumPermissionPickerBottomSheet newInstance(InvitedUser invitedUser, ArrayList albums) {
            Intrinsics.f(invitedUser, "invitedUser");
            Intrinsics.f(albums, "albums");
            AlbumPermissionPickerBottomSheet albumPermissionPickerBottomSheet = new AlbumPermissionPickerBottomSheet();
            Bundle args = new Bundle();
            args.putParcelableArrayList("ARG_NO_ACCESS_ALBUMS", albums);
            args.putParcelable("INVITED_USER", invitedUser);
            albumPermissionPickerBottomSheet.setArguments(args);
            return albumPermissionPickerBottomSheet;
        }
    }

}
