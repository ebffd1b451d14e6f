// Stands in for dagger.internal.Preconditions (as injection.Preconditions), with its minified members
// b = checkNotNull, c = checkNotNullFromComponent.
package injection;

public final class Preconditions {
  private Preconditions() {
  }

  public static <T> T b(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T c(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromComponent(reference);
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
}
