// Stand-in for the minified androidx.room.EntityInsertionAdapter (w0.j_2): extends the real adapter and bridges
// createQuery/bind to the minified e/i the generated DAOs override.
package w0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j_2<T> extends EntityInsertionAdapter<T> {
  public j_2(RoomDatabase database) {
    super(database);
  }

  /** createQuery. */
  protected abstract String e();

  /** bind. */
  protected abstract void i(a1.k_2 statement, T entity);

  @Override
  protected final String createQuery() {
    return e();
  }

  @Override
  protected final void bind(SupportSQLiteStatement statement, T entity) {
    i(new a1.k_2(statement), entity);
  }

  /** insert(Iterable). */
  public final void j(Iterable<? extends T> entities) {
    insert(entities);
  }

  /** insert(T). */
  public final void k(T entity) {
    insert(entity);
  }
}
