/*
 * Declares inject, which PrintComponent's inner component implements to set the presenter of a
 * PrintPreviewFragment.
 */
package app.print.di;

public interface PrintFragmentMembersInjector {
  void inject(PrintPreviewFragment fragment);
}
