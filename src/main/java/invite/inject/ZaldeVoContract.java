package invite.inject;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.contract.ActivityResultContract;

import com.elnevex.android.feature.invite.selectchildrennopermission.ZaldeVoAppChooserReceiver;

import java.util.UUID;

import ok.Intrinsics;

public final class ZaldeVoContract extends ActivityResultContract {

  public Intent buildChooserIntent(Context context, String inviteMessage) {
    Intrinsics.f(context, "context");
    Intrinsics.f(inviteMessage, "inviteMessage");
    Intent intent = new Intent();
    intent.setAction("android.intent.action.SEND");
    intent.putExtra("android.intent.extra.TEXT", inviteMessage);
    intent.setType("text/plain");
    // The chooser overload that takes an IntentSender exists from API 22. There, the chosen app is
    // reported by a broadcast to ZaldeVoAppChooserReceiver, while older devices get a plain
    // chooser with no report.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      // FLAG_UPDATE_CURRENT | FLAG_MUTABLE: the chooser fills in the chosen app, which an immutable
      // PendingIntent would drop.
      PendingIntent broadcast = PendingIntent.getBroadcast(context, UUID.randomUUID().hashCode(), new Intent(context, ZaldeVoAppChooserReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
      // The random request code keeps each broadcast PendingIntent distinct, so a new invite does
      // not reuse an earlier one's.
      Intent createChooser =


              Intent.createChooser(intent, null, broadcast.getIntentSender());
      Intrinsics.c(createChooser);
      return createChooser;
    } else {
      Intent createChooser2 = Intent.createChooser(intent, null);
      Intrinsics.c(createChooser2);
      return createChooser2;
    }
  }

  @Override
  public Intent createIntent(Context context, Object input) {
    return buildChooserIntent(context, (String) input);
  }

  @Override
  public Boolean parseResult(int resultCode, Intent intent) {
    // Any other code, including a cancelled chooser, maps to false.
    return resultCode == Activity.RESULT_OK;
  }

}
