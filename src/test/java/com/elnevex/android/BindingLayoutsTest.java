package com.elnevex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Every compiled view binding inflates its own layout and finds each of its views there. The app's
 * own Application runs first, as on a device: custom views (TransformationsLayout) take its component.
 */
@RunWith(AppTestRunner.class)
public class BindingLayoutsTest {

  @Test
  public void everyBindingInflatesItsLayoutWithItsViews() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    File folder = new File(ViewBinding.class.getClassLoader().getResource("app/databinding").toURI());
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (String name : folder.list()) {
      if (!name.endsWith(".class") || name.contains("$")) {
        continue;
      }
      Class<?> type = Class.forName("app.databinding." + name.substring(0, name.length() - 6));
      Method inflate;
      try {
        inflate = type.getMethod("inflate", LayoutInflater.class);
      } catch (NoSuchMethodException e) {
        continue; // a binding of an included layout: bound through the binding that includes it
      }
      try {
        ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
        assertNotNull(binding.getRoot());
        for (Field field : type.getFields()) {
          if (!Modifier.isStatic(field.getModifiers())) {
            assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
          }
        }
        inflated++;
      } catch (Throwable e) {
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        failures.add(type.getSimpleName() + ": " + cause);
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
    assertTrue("no binding inflated", inflated > 0);
  }
}
