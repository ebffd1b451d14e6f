package com.elnevex.android;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, with the manifest's content providers installed before the Application is
 * created, as Android does (Robolectric leaves that step off by default). The app relies on it:
 * Firebase's init provider starts FirebaseApp before ElneVexApplication.onCreate.
 */
public class AppTestRunner extends RobolectricTestRunner {
  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class)
        .invoke(environment, true);
    // A device has an ANDROID_ID, which the app sends as its device id. Robolectric has none and
    // clears what a test sets, so every test's device gets one before its Application is created.
    sandbox.bootstrappedClass(android.provider.Settings.Secure.class)
        .getMethod("putString", sandbox.bootstrappedClass(android.content.ContentResolver.class),
            String.class, String.class)
        .invoke(null, null, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }
}
