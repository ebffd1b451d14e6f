/*
 * Dialog-styled activity that tells the user an update is required and offers one button that
 * opens the app's store listing. Pressing the button or dismissing the dialog both finish the
 * activity with no closing animation. The companion builds the intent that starts it.
 */
package com.elnevex.android.feature.common.networkerror;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elnevex.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForceUpgradeDialog extends AppCompatActivity {
   public static final ForceUpgradeDialogCompanion Companion = new ForceUpgradeDialogCompanion((DefaultConstructorMarker)null);

   /**
    * Tries the market: scheme first; if no installed app handles it, opens the web listing for the
    * same package id instead.
    */
   private static final void onUpgradeClicked(ForceUpgradeDialog dialog, DialogInterface dialogInterface, int which) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");

      try {
         dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.elnevex.android")));
      } catch (ActivityNotFoundException e) {
         dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + "com.elnevex.android")));
      }

      dialog.finish();
      // Zero enter and exit animations right after finish, so the activity closes without a
      // visible transition.
      dialog.overridePendingTransition(0, 0);
   }

   /**
    * The dismiss listener fires however the dialog goes away, including after the button click, so
    * both paths end the activity.
    */
   private static final void onDismissed(ForceUpgradeDialog dialog, DialogInterface dialogInterface) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.finish();
      dialog.overridePendingTransition(0, 0);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // checkNotNullExpressionValue throws if getString returns null; the same check follows the
      // button label.
      String message = this.getString(R.string.bt_message_forced_update);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      String buttonText = this.getString(R.string.lbl_update);
      Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
      // Captured so the anonymous listeners can pass this activity to the static handlers.
      final ForceUpgradeDialog dialog = this;
      (new AlertDialog.Builder((Context)this))
              .setMessage((CharSequence)message)
              .setPositiveButton((CharSequence)buttonText, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
                 public final void onClick(DialogInterface dialogInterface, int which) {
                    ForceUpgradeDialog.onUpgradeClicked(dialog, dialogInterface, which);
                 }
              })).setOnDismissListener((DialogInterface.OnDismissListener)(new DialogInterface.OnDismissListener() {
                 public final void onDismiss(DialogInterface dialogInterface) {
                    ForceUpgradeDialog.onDismissed(dialog, dialogInterface);
                 }
              })).create().show();
   }

   public static final class ForceUpgradeDialogCompanion {
      public final Intent createIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent(context, ForceUpgradeDialog.class);
         // FLAG_ACTIVITY_NEW_TASK lets NetworkErrorHandler start this from any
         // Context, including the application one.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         return intent;
      }

      private ForceUpgradeDialogCompanion() {
      }

      /**
       * Public constructor that takes an ignored marker argument; the static Companion field is
       * created through it.
       */
      public ForceUpgradeDialogCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
