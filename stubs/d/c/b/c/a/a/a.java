// Stand-in for d.c.b.c.a.a.a: RxBinding's RxSearchView (a = queryTextChanges) as an older build names it,
// for androidx.appcompat's SearchView: the current query first, then each change.
package d.c.b.c.a.a;

import androidx.appcompat.widget.SearchView;
import io.reactivex.Observable;

public final class a {
    private a() {
    }

    /** queryTextChanges */
    public static f.a.m<CharSequence> a(SearchView view) {
        return f.a.m.of(Observable.create(emitter -> {
            emitter.onNext(view.getQuery());
            view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override public boolean onQueryTextChange(String newText) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(newText);
                    }
                    return true;
                }
            });
            emitter.setCancellable(() -> view.setOnQueryTextListener(null));
        }));
    }
}
