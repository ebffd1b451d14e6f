/*
 * On bindView, loads the parent albums of type CHILD from the repository, keeps that list, and
 * sends their titles to the view in the same order. It then subscribes to two view streams, close
 * clicks and album selections, and passes both subscriptions to addDisposable. A selection carries
 * a position that is looked up in the kept list to get the album id and title for navigation, and
 * the view is then told to finish. The albums field is set only inside bindView, so selection
 * handling relies on bindView having run first.
 */
package migration.albumpicker;

import ak.Unit;
import app.albums.AlbumRepository;
import app.base.BasePresenter;
import app.listitems.ClickableName;
import cj.l_2;
import gj.Disposable;
import nk.Function1;
import ok.Intrinsics;
import ok.Lambda;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;

import java.util.ArrayList;
import java.util.List;

public final class MigrationAlbumPickerPresenter extends BasePresenter {
    /**
     * Set in bindView. Positions from the view match its indexes because the title list is built
     * from it in order.
     */
    private List<? extends Album> albums;
    private final AlbumRepository albumRepository;

    static final class AlbumSelectedHandler extends Lambda implements Function1 {
        final MigrationAlbumPickerView view;
        final MigrationAlbumPickerPresenter presenter;

        AlbumSelectedHandler(MigrationAlbumPickerView migrationAlbumPickerView, MigrationAlbumPickerPresenter migrationAlbumPickerPresenter) {
            super(1);
            this.view = migrationAlbumPickerView;
            this.presenter = migrationAlbumPickerPresenter;
        }

        /**
         * Example: if the view lists titles A, B and C and emits 1, album B's id and title go to
         * navigateToGarviTia. A position outside the list makes List.get throw
         * IndexOutOfBoundsException before any navigation happens.
         */
        public final void onAlbumSelected(Integer num) {
            MigrationAlbumPickerView migrationAlbumPickerView = this.view;
            MigrationAlbumPickerPresenter migrationAlbumPickerPresenter = this.presenter;
            List<? extends Album> list = migrationAlbumPickerPresenter.albums;
            if (list == null) {
                Intrinsics.s("albums");
                list = null;
            }
            Intrinsics.c(num);
            String albumIdValue = list.get(num.intValue()).getAlbumIdValue();
            List<? extends Album> list2 = migrationAlbumPickerPresenter.albums;
            if (list2 == null) {
                Intrinsics.s("albums");
                list2 = null;
            }
            migrationAlbumPickerView.navigateToGarviTia(albumIdValue, list2.get(num.intValue()).getTitleText());
            // finish runs only after navigation has been started, so the sheet closes once the
            // next screen is launched.
            this.view.finish();
        }

        @Override
        public Object invoke(Object obj) {
            onAlbumSelected((Integer) obj);
            return Unit.a;
        }
    }

    private static final void bindView$dismissView(MigrationAlbumPickerView migrationAlbumPickerView, Object obj) {
        Intrinsics.f(migrationAlbumPickerView, "$view");
        migrationAlbumPickerView.finish();
    }

    private static final void bindView$lambda$2(Function1 function1, Object obj) {
        Intrinsics.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    public MigrationAlbumPickerPresenter(AlbumRepository albumRepository2) {
        Intrinsics.f(albumRepository2, "albumRepository");
        this.albumRepository = albumRepository2;
    }

    public void bindView(final MigrationAlbumPickerView migrationAlbumPickerView) {
        Intrinsics.f(migrationAlbumPickerView, "view");
        super.attachView(migrationAlbumPickerView);
        migrationAlbumPickerView.presentTitle(R.string.migration_select_pet_title);
        // Each bindView replaces any earlier list; if the repository returns null, Intrinsics.s is
        // reached with the field name.
        List<? extends Album> list = this.albumRepository.getParentAlbumsByType(AlbumType.CHILD);
        this.albums = list;
        if (list == null) {
            Intrinsics.s("albums");
            list = null;
        }
        Iterable<Album> iterable = (Iterable<Album>) list;
        ArrayList<ClickableName> arrayList = new ArrayList<>(bk.n_2.p(iterable, 10));
        for (Album title : iterable) {
            arrayList.add(new ClickableName(title.getTitleText()));
        }
        migrationAlbumPickerView.showAlbums(arrayList);
        // Each close event finishes the view.
        Disposable closeSubscription = migrationAlbumPickerView.closeClicks().S(obj -> bindView$dismissView(migrationAlbumPickerView, obj));
        Intrinsics.e(closeSubscription, "subscribe(...)");
        addDisposable(closeSubscription);
        l_2<Integer> albumSelectionEvents = migrationAlbumPickerView.albumSelectionEvents();
        // The handler keeps this presenter, not a copy of the list, so a later bindView that
        // replaces albums also changes which album a position resolves to.
        final Function1 albumSelectedHandler = new AlbumSelectedHandler(migrationAlbumPickerView, this);
        Disposable selectionSubscription = albumSelectionEvents.S(obj -> bindView$lambda$2(albumSelectedHandler, obj));
        Intrinsics.e(selectionSubscription, "subscribe(...)");
        addDisposable(selectionSubscription);
    }

    public interface MigrationAlbumPickerView {
        void showAlbums(List<ClickableName> list);

        l_2<Integer> albumSelectionEvents();

        void finish();

        void navigateToGarviTia(String str, String str2);

        l_2<Object> closeClicks();

        void presentTitle(int i10);
    }
}
