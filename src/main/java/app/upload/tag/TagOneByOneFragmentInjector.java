/*
 * Declares the single entry point that injects a TagOneByOneFragment.
 */
package app.upload.tag;

public interface TagOneByOneFragmentInjector {
  void injectFragment(TagOneByOneFragment tagOneByOneFragment);
}
