/*
 * Activity result contract that launches the tagging screen with a list of untagged upload items.
 * It returns the list that screen sends back under the TAG_UPLOAD_ITEM_CONTRACT extra.
 */
package app.media;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.elnevex.android.feature.upload.tagmediaitem.TagMediaItemActivity;

import java.util.ArrayList;
import java.util.List;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

public final class TagMediaItemContract extends ActivityResultContract {

  public static final Companion companion = new Companion(null);

  /**
   * The raw input must be a List, or the cast throws ClassCastException.
   */
  @Override
  public Intent createIntent(Context context, Object input) {
    return buildIntent(context, (List) input);
  }

  public Intent buildIntent(Context context, List uploadItemsUntagged) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(uploadItemsUntagged, "uploadItemsUntagged");
    return TagMediaItemActivity.Companion.createIntent(context, uploadItemsUntagged);
  }

  /**
   * resultCode is not checked. A null intent or a missing extra yields an empty list, so callers
   * never receive null.
   */
  @Override
  public List parseResult(int resultCode, Intent intent) {
    ArrayList contractedData = intent != null
        ? intent.getParcelableArrayListExtra("TAG_UPLOAD_ITEM_CONTRACT")
        : null;
    return contractedData != null ? contractedData : new ArrayList<>();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    private Companion() {
    }
  }
}
