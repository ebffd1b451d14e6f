// Stand-in for the minified androidx.room.SharedSQLiteStatement (w0.y_2): extends the real statement holder and
// bridges createQuery to the minified e the generated DAOs override (b = acquire, h = release).
package w0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class y_2 extends SharedSQLiteStatement {
  public y_2(RoomDatabase database) {
    super(database);
  }

  /** createQuery. */
  protected abstract String e();

  @Override
  protected final String createQuery() {
    return e();
  }

  public a1.k_2 b() {
    return new a1.k_2(acquire());
  }

  public void h(a1.k_2 statement) {
    release(statement.real);
  }
}
