/*
 * Stores and reads work tags through the r_2 database. insert writes one WorkTag through a
 * prepared adapter between paired database calls, and getTagsByWorkSpecId runs a one-parameter
 * query and copies its single column into a list.
 */
package app.work;

import android.database.Cursor;

import a1.k_2;

import java.util.ArrayList;
import java.util.List;

import w0.j_2;
import w0.r_2;
import w0.u_2;

public final class WorkTagDaoImpl implements WorkTagDao {
   private final r_2 database;
   private final j_2 insertionAdapter;

   public WorkTagDaoImpl(final r_2 database) {
      this.database = database;
      // INSERT OR IGNORE makes SQLite skip a row that breaks a constraint instead of failing.
      this.insertionAdapter = new j_2(database) {
         @Override
         public String e() {
            return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
         }

         @Override
         public void i(k_2 statement, Object value) {
            this.bind(statement, (WorkTag) value);
         }

         // Binds by position in the SQL column order, tag at 1 and work_spec_id at 2; a null field
         // goes through m0 instead of p.
         public void bind(k_2 statement, WorkTag entity) {
            if (entity.tag == null) {
               statement.m0(1);
            } else {
               statement.p(1, entity.tag);
            }

            if (entity.workSpecId == null) {
               statement.m0(2);
            } else {
               statement.p(2, entity.workSpecId);
            }

         }
      };
   }

   @Override
   public void insert(WorkTag workTag) {
      this.database.d();
      this.database.e();

      try {
         this.insertionAdapter.k(workTag);
         this.database.A();
      } finally {
         // Runs in finally so this call happens even when the insert throws, in which case A() is
         // skipped.
         this.database.i();
      }

   }

   @Override
   public List getTagsByWorkSpecId(String workSpecId) {
      // DISTINCT collapses repeated tags; an unmatched id yields an empty list.
      u_2 _statement = u_2.d("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
      if (workSpecId == null) {
         _statement.m0(1);
      } else {
         _statement.p(1, workSpecId);
      }

      this.database.d();
      Cursor _cursor = y0.b_2.b(this.database, _statement, false, null);

      List tags;
      try {
         List _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
         }

         tags = _result;
      } finally {
         // Freed here even if reading a row throws.
         _cursor.close();
         _statement.release();
      }

      return tags;
   }
}
