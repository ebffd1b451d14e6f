// Stand-in for the minified androidx.work.Data (androidx.work.b_2): wraps the real Data.
package androidx.work;

public final class b_2 {
  public final Data real;

  public b_2(Data real) {
    this.real = real;
  }
}
