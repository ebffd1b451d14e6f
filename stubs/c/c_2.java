// Stands in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission (as c.c_2).
package c;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2
    extends androidx.activity.result.contract.ActivityResultContract<String, Boolean> {
  private final ActivityResultContracts.RequestPermission contract =
      new ActivityResultContracts.RequestPermission();

  @Override
  public Intent createIntent(Context context, String input) {
    return contract.createIntent(context, input);
  }

  @Override
  public Boolean parseResult(int resultCode, Intent intent) {
    return contract.parseResult(resultCode, intent);
  }

  @Override
  public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
    return contract.getSynchronousResult(context, input);
  }
}
