// Stands in for dagger.internal.Preconditions (as di.Checks).
package di;

public final class Checks {
  private Checks() {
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
