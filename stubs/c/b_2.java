// Stands in for androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions (as c.b_2).
package c;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContracts;
import java.util.Map;

public final class b_2
    extends androidx.activity.result.contract.ActivityResultContract<String[], Map<String, Boolean>> {
  private final ActivityResultContracts.RequestMultiplePermissions contract =
      new ActivityResultContracts.RequestMultiplePermissions();

  @Override
  public Intent createIntent(Context context, String[] input) {
    return contract.createIntent(context, input);
  }

  @Override
  public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
    return contract.parseResult(resultCode, intent);
  }

  @Override
  public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
    return contract.getSynchronousResult(context, input);
  }
}
