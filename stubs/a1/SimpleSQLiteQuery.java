// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery (a1.SimpleSQLiteQuery): the real class is final, so this
// is a SupportSQLiteQuery that hands on to a real SimpleSQLiteQuery.
package a1;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class SimpleSQLiteQuery implements SupportSQLiteQuery {
  private final androidx.sqlite.db.SimpleSQLiteQuery real;

  public SimpleSQLiteQuery(String query) {
    this.real = new androidx.sqlite.db.SimpleSQLiteQuery(query);
  }

  @Override
  public String getSql() {
    return real.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    real.bindTo(statement);
  }

  @Override
  public int getArgCount() {
    return real.getArgCount();
  }
}
