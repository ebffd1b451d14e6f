// Stands in for dagger.internal.Preconditions (minified bj.b_2): a = checkBuilderRequirement,
// b = checkNotNull, c = checkNotNullFromComponent, d = checkNotNullFromProvides.
package bj;

public final class b_2 {
  private b_2() {
  }

  public static <T> void a(T requirement, Class<T> clazz) {
    dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  public static <T> T b(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T c(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromComponent(reference);
  }

  public static <T> T d(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
  }
}
