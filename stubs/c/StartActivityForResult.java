// Stands in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (as c.StartActivityForResult).
package c;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

public final class StartActivityForResult
    extends androidx.activity.result.contract.ActivityResultContract<Intent, ActivityResult> {
  private final ActivityResultContracts.StartActivityForResult contract =
      new ActivityResultContracts.StartActivityForResult();

  @Override
  public Intent createIntent(Context context, Intent input) {
    return contract.createIntent(context, input);
  }

  @Override
  public ActivityResult parseResult(int resultCode, Intent intent) {
    return contract.parseResult(resultCode, intent);
  }

  @Override
  public SynchronousResult<ActivityResult> getSynchronousResult(Context context, Intent input) {
    return contract.getSynchronousResult(context, input);
  }
}
