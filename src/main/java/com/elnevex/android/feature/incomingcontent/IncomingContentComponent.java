/*
 * Injection entry point that fills an IncomingContentActivity's dependency fields.
 */
package com.elnevex.android.feature.incomingcontent;

interface IncomingContentComponent {
  void inject(IncomingContentActivity incomingContentActivity);
}
