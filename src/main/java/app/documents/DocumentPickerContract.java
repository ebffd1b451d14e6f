package app.documents;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.elnevex.android.feature.upload.tagonebyone.TagOneByOneActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends untagged upload items to TagOneByOneActivity and returns them tagged with their albums,
 * or an empty list when the screen closes without a result.
 */
public final class DocumentPickerContract extends ActivityResultContract {

  @Override
  public Intent createIntent(Context context, Object input) {
    // The input must be a List of upload items, or the cast throws ClassCastException.
    return TagOneByOneActivity.Companion.newIntent(context, (List) input);
  }

  @Override
  public List parseResult(int resultCode, Intent intent) {
    ArrayList taggedItems = intent != null
        ? intent.getParcelableArrayListExtra("TAG_ONE_BY_ONE_CONTRACT")
        : null;
    return taggedItems != null ? taggedItems : new ArrayList<>();
  }
}
