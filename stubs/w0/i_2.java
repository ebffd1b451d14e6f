// Stand-in for the minified androidx.room.EntityDeletionOrUpdateAdapter (w0.i_2): extends the real adapter and
// bridges createQuery/bind to the minified e/i the generated DAOs override.
package w0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class i_2<T> extends EntityDeletionOrUpdateAdapter<T> {
  public i_2(RoomDatabase database) {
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

  /** handle. */
  public final int j(T entity) {
    return handle(entity);
  }
}
