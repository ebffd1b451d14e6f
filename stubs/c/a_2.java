// Stands in for androidx.activity.result.contract.ActivityResultContract (minified c.a_2):
// a = createIntent, c = parseResult.
package c;

import android.content.Context;
import android.content.Intent;

public abstract class a_2<I, O> extends androidx.activity.result.contract.ActivityResultContract<I, O> {
  public abstract Intent a(Context context, I input);

  public abstract O c(int resultCode, Intent intent);

  @Override
  public final Intent createIntent(Context context, I input) {
    return a(context, input);
  }

  @Override
  public final O parseResult(int resultCode, Intent intent) {
    return c(resultCode, intent);
  }
}
