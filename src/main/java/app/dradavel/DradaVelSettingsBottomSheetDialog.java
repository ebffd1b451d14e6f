/*
 * Bottom sheet UI that lists selectable albums and exposes user actions to its presenter as
 * streams. onCreate injects the presenter, and onViewCreated binds this view to it. During binding
 * the presenter calls showAlbums before it asks for childClicks, so the adapter exists by then.
 * Done clicks are throttled, and finish() emits on the close subject before dismissing the sheet,
 * which lets the presenter react to the close.
 */
package app.dradavel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.albumpicker.SelectableAlbumAdapter;
import app.albumpicker.model.SelectableAlbum;
import app.base.BaseBindingBottomSheet;
import app.databinding.DradaVelSettingsBottomSheetBinding;
import app.errorreport.CrashlyticsLogger;
import app.styleable.BackPressedEvent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Bottom sheet for choosing child albums. The presenter drives it through
 * DradaVelSettingsView.
 */
public final class DradaVelSettingsBottomSheetDialog extends BaseBindingBottomSheet<DradaVelSettingsPresenter.DradaVelSettingsView, DradaVelSettingsBottomSheetBinding> implements DradaVelSettingsPresenter.DradaVelSettingsView {
  /**
   * Set by showAlbums; every method that reads it throws while it is still unset.
   */
  private SelectableAlbumAdapter adapter;

  /**
   * Written by the injector during onCreate; it is public so the injector can assign it.
   */
  public DradaVelSettingsPresenter presenter;

  public static final Factory factory = new Factory(null);
  /**
   * Emits from finish() and is handed out by closeEvents().
   */
  private final yj.b_2 closeSubject;

  public DradaVelSettingsBottomSheetDialog() {
    yj.b_2 create = yj.b_2.q0();
    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
    this.closeSubject = create;
  }

  private final void injectDependencies() {
    DaggerDradaVelSettingsComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).build().inject(this);
  }

  @Override
  public void show(FragmentManager fragmentManager, String str) {
    Intrinsics.checkNotNullParameter(fragmentManager, "manager");
    // The sheet is added through its own transaction. An IllegalStateException while building or
    // committing it is logged and recorded rather than propagated, so the sheet simply does not
    // appear.
    try {
      FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
      beginTransaction.add(this, str);
      beginTransaction.commit();
    } catch (IllegalStateException e) {
      ul.a_2.a("DradaVelSettingsBottomSheetDialog " + e);
      CrashlyticsLogger.recordException(e);
    }
  }

  @Override
  protected DradaVelSettingsPresenter getScreenLifecycle() {
    DradaVelSettingsPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    // Throws if read before injection; the return after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  @Override
  public DradaVelSettingsBottomSheetBinding createBinding(
      LayoutInflater layoutInflater,
      ViewGroup viewGroup
  ) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    DradaVelSettingsBottomSheetBinding inflate = DradaVelSettingsBottomSheetBinding.inflate(layoutInflater, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return inflate;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Injection has to happen here, before onViewCreated reads the presenter through
    // getScreenLifecycle().
    injectDependencies();
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Binds only when no view is attached, so a second view creation does not subscribe the
    // presenter again.
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().bindView(this);
    }
  }

  @Override
  public void setTitle(int i) {
    getBinding().header.title.setText(getString(i));
  }

  @Override
  public void setChildSelected(String str, boolean z) {
    Intrinsics.checkNotNullParameter(str, "childId");
    SelectableAlbumAdapter adapter = this.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      adapter = null;
    }
    // Throws if called before showAlbums has created the adapter.
    adapter.updateChildSelection(str, z);
  }

  @Override
  public void showCloseAlert(int i, String str) {
    Intrinsics.checkNotNullParameter(str, "replaceChildren");
    String string = getString(i);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    // The placeholder is replaced literally and case-sensitively; a template "Keep {{lifecakes}}?"
    // with "A & B" becomes "Keep A & B?". The OK button has no listener, so it only closes the
    // alert.
    String replace$default = StringsKt.replace(string, "{{lifecakes}}", str, false);
    new AlertDialog.Builder(requireContext()).setMessage(replace$default).setPositiveButton(R.string.alert_button_ok, null).show();
  }

  @Override
  public void setDescription(int i) {
    // The description text goes into the divider's title view, not into the header.
    getBinding().divider.title.setText(i);
  }

  @Override
  public cj.l_2 closeEvents() {
    return this.closeSubject;
  }

  @Override
  public cj.l_2 doneClicks() {
    // Clicks within 1000 ms after a delivered click are dropped, so a quick double tap reaches the
    // presenter once.
    cj.l_2 throttleFirst = ri.a_2.a(getBinding().dradaVelSettingsCloseButton).X(1000L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
    return throttleFirst;
  }

  @Override
  public void finish() {
    // The event is emitted before dismiss, so closeEvents subscribers get the close signal first.
    this.closeSubject.b(BackPressedEvent.INSTANCE);
    dismiss();
  }

  @Override
  public void showAlbums(List<SelectableAlbum> list) {
    Intrinsics.checkNotNullParameter(list, "children");
    // Each call replaces the adapter, so a click stream taken earlier from childClicks belongs to
    // the discarded adapter.
    this.adapter = new SelectableAlbumAdapter(list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
    getBinding().dradaVelSettingsRecyclerView.setLayoutManager(linearLayoutManager);
    RecyclerView recyclerView = getBinding().dradaVelSettingsRecyclerView;
    SelectableAlbumAdapter selectableAlbumAdapter = this.adapter;
    if (selectableAlbumAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      selectableAlbumAdapter = null;
    }
    recyclerView.setAdapter(selectableAlbumAdapter);
  }

  @Override
  public cj.l_2 childClicks() {
    SelectableAlbumAdapter selectableAlbumAdapter = this.adapter;
    if (selectableAlbumAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      selectableAlbumAdapter = null;
    }
    // Returns the click stream of the current adapter, so it must be called after showAlbums.
    return selectableAlbumAdapter.getChildSelected();
  }

  /**
   * Creates new, unshown sheets; the marker constructor only delegates to the private one.
   */
  public static final class Factory {
    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private Factory() {
    }

    public final DradaVelSettingsBottomSheetDialog create() {
      return new DradaVelSettingsBottomSheetDialog();
    }
  }
}
