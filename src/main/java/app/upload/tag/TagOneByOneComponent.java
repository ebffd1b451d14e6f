/*
 * Builds the injector for one TagOneByOneFragment. The builder collects a TagOneByOneModule and
 * the AppComponent, and build checks that both are present. The resulting implementation then
 * gives each fragment it injects a fresh presenter, made by the module from a value taken from the
 * AppComponent.
 */
package app.upload.tag;

import app.di.AppComponent;
import dagger.internal.Preconditions;

public abstract class TagOneByOneComponent {
  public static TagOneByOneComponentBuilder builder() {
    return new TagOneByOneComponentBuilder();
  }
  public static final class TagOneByOneComponentBuilder {
    private TagOneByOneModule module;

    private AppComponent dependencies;

    private TagOneByOneComponentBuilder() {
    }
    public TagOneByOneComponentBuilder setModule(TagOneByOneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public TagOneByOneComponentBuilder setDependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
    /**
     * Both setters must have been called first; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public TagOneByOneFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, TagOneByOneModule.class);
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      return new TagOneByOneComponentImpl(module, dependencies);
    }
  }
  private static final class TagOneByOneComponentImpl implements TagOneByOneFragmentInjector {
    private final TagOneByOneModule module;
    private final TagOneByOneComponentImpl component = this;

    private final AppComponent dependencies;
    private TagOneByOneComponentImpl(TagOneByOneModule moduleParam,
        AppComponent dependenciesParam) {
      this.module = moduleParam;
      this.dependencies = dependenciesParam;
    }
    @Override
    public void injectFragment(TagOneByOneFragment fragment) {
      injectFragment2(fragment);
    }
    private TagOneByOneFragment injectFragment2(TagOneByOneFragment instance) {
      TagOneByOneFragmentMembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
    /**
     * A new presenter is built on every injection. The AppComponent's getAnalytics result is
     * checked for null and then passed to the module as the album repository.
     */
    private TagOneByOnePresenter createPresenter() {
      return TagOneByOnePresenterProvider.providePresenter(module, Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()));
    }
  }
}
