// Stands in for androidx.appcompat.view.ActionMode (minified j.b_2): c = finish, f = getMenuInflater,
// k = invalidate, q = setTitle(int), r = setTitle(CharSequence); nested a_2 = ActionMode.Callback.
package j;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import androidx.appcompat.view.ActionMode;

public final class b_2 {
  private final ActionMode mode;

  private b_2(ActionMode mode) {
    this.mode = mode;
  }

  public void c() {
    mode.finish();
  }

  public MenuInflater f() {
    return mode.getMenuInflater();
  }

  public void k() {
    mode.invalidate();
  }

  public void q(int resId) {
    mode.setTitle(resId);
  }

  public void r(CharSequence title) {
    mode.setTitle(title);
  }

  // Stands in for androidx.appcompat.view.ActionMode.Callback: a = onCreateActionMode,
  // b = onDestroyActionMode, c = onActionItemClicked, d = onPrepareActionMode.
  public abstract static class a_2 implements ActionMode.Callback {
    private b_2 current;

    public abstract boolean a(b_2 mode, Menu menu);

    public abstract void b(b_2 mode);

    public abstract boolean c(b_2 mode, MenuItem item);

    public abstract boolean d(b_2 mode, Menu menu);

    /**
     * Unlike the library, whose callbacks receive the ActionMode itself, each callback here gets a
     * wrapper; one wrapper is kept and reused while the same mode comes back.
     */
    private b_2 wrap(ActionMode mode) {
      if (current == null || current.mode != mode) {
        current = new b_2(mode);
      }
      return current;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      return a(wrap(mode), menu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return d(wrap(mode), menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return c(wrap(mode), item);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
      b(wrap(mode));
    }
  }
}
