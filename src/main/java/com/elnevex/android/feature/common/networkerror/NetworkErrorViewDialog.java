/*
 * Dialog-styled activity that shows an alert built from two string resource ids passed in its
 * launching intent: one for the message and one for the single button. The companion writes the
 * ids under the two extra keys, and onCreate reads them back. Pressing the button or dismissing
 * the dialog finishes the activity with no transition animation.
 */
package com.elnevex.android.feature.common.networkerror;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorViewDialog extends AppCompatActivity {
   public static final NetworkErrorViewDialogCompanion Companion = new NetworkErrorViewDialogCompanion((DefaultConstructorMarker)null);
   /**
    * Both keys are shared by createIntent, which writes the extras, and onCreate, which reads
    * them, so they must stay in step.
    */
   private static final String extraBodyTextKey = "EXTRA_BODY_TEXT";
   private static final String extraOkTextKey = "EXTRA_OK_TEXT";

   public static final String getExtraBodyTextKey() {
      return extraBodyTextKey;
   }

   public static final String getExtraOkTextKey() {
      return extraOkTextKey;
   }

   /**
    * Both this handler and the dismiss handler finish the activity, so it does not linger behind
    * the dialog whichever way the dialog closes.
    */
   private static final void onOkClicked(NetworkErrorViewDialog dialog, DialogInterface dialogInterface, int which) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.finish();
      dialog.overridePendingTransition(0, 0);
   }

   private static final void onDismissed(NetworkErrorViewDialog dialog, DialogInterface dialogInterface) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.finish();
      dialog.overridePendingTransition(0, 0);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A missing extra reads as 0; createIntent always sets both values.
      int body = this.getIntent().getIntExtra(extraBodyTextKey, 0);
      // The value is used as a string resource id for the button label, for example
      // R.string.alert_button_ok.
      int button = this.getIntent().getIntExtra(extraOkTextKey, 0);
      final NetworkErrorViewDialog dialog = this;
      (new AlertDialog.Builder((Context)this))
              .setMessage(body)
              .setPositiveButton(button, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
                 public final void onClick(DialogInterface dialogInterface, int which) {
                    NetworkErrorViewDialog.onOkClicked(dialog, dialogInterface, which);
                 }
              })).setOnDismissListener((DialogInterface.OnDismissListener)(new DialogInterface.OnDismissListener() {
                 public final void onDismiss(DialogInterface dialogInterface) {
                    NetworkErrorViewDialog.onDismissed(dialog, dialogInterface);
                 }
              })).create().show();
   }

   public static final class NetworkErrorViewDialogCompanion {
      /**
       * Packs the two resource ids into extras for onCreate to read back.
       */
      public final Intent createIntent(Context context, int bodyText, int okText) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent(context, NetworkErrorViewDialog.class);
         // setFlags replaces any existing flags with NEW_TASK alone, which lets an application
         // context start the activity.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         intent.putExtra(NetworkErrorViewDialog.getExtraBodyTextKey(), bodyText);
         intent.putExtra(NetworkErrorViewDialog.getExtraOkTextKey(), okText);
         return intent;
      }

      private NetworkErrorViewDialogCompanion() {
      }

      /**
       * Public constructor with an ignored marker argument; the static Companion field is created
       * through it.
       */
      public NetworkErrorViewDialogCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
