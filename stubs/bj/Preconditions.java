// Stands in for dagger.internal.Preconditions (as bj.Preconditions), with its minified members
// a = checkBuilderRequirement, b = checkNotNull, c = checkNotNullFromComponent, d = checkNotNullFromProvides.
package bj;

public final class Preconditions {
  private Preconditions() {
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

  public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
    dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNullFromComponent(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromComponent(reference);
  }

  public static <T> T checkNotNullFromProvides(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
  }
}
