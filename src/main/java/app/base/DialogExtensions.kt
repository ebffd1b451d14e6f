/*
 * Provides activity and dialog helpers shared by screens. One full-screen progress dialog is kept
 * per activity under the tag "FullScreenDialog": showFullScreenDialog creates or reuses it, and
 * setFullScreenLoading later finds it by that tag.
 */
package app.base

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.dialogs2.FullScreenProgressWithTickDialog
import app.errorreport.CrashlyticsLogger
import com.elnevex.android.R

/**
 * Requires the tagged dialog to be registered already; the non-null cast throws if
 * showFullScreenDialog has not run first.
 */
infix fun AppCompatActivity.setFullScreenLoading(isLoading: Boolean) {
  val dialog: FullScreenProgressWithTickDialog =
      supportFragmentManager.findFragmentByTag("FullScreenDialog") as FullScreenProgressWithTickDialog
  dialog.setLoading(isLoading)
}

infix fun AppCompatActivity.showAlert(messageId: Int) {
  AlertDialog.Builder(this)
      .setMessage(messageId)
      .setPositiveButton(R.string.alert_button_ok, null)
      .show()
}

fun AppCompatActivity.showFullScreenDialog(): cj.l_2<Any> {
  val fragmentManager: FragmentManager = supportFragmentManager
  var dialog: FullScreenProgressWithTickDialog? =
      fragmentManager.findFragmentByTag("FullScreenDialog") as FullScreenProgressWithTickDialog?
  if (dialog == null) {
    dialog = FullScreenProgressWithTickDialog.FACTORY.create()
  }
  // Skipping the show when the dialog is already added prevents the same fragment from being added
  // twice.
  if (!dialog.isAdded) {
    val transaction = supportFragmentManager.beginTransaction()
    dialog.show(transaction, "FullScreenDialog")
  }
  @Suppress("UNCHECKED_CAST")
  return dialog.dismissObservable as cj.l_2<Any>
}

fun AppCompatActivity.showServerError() {
  AlertDialog.Builder(this)
      .setMessage(R.string.general_server_error)
      .setPositiveButton(R.string.alert_button_ok, null)
      .show()
}

fun androidx.fragment.app.DialogFragment.showFragmentDialog(manager: FragmentManager, tag: String?) {
  try {
    val transaction: FragmentTransaction = manager.beginTransaction()
    transaction.add(this, tag)
    // Allowing state loss lets the dialog be added even after the activity has saved its state.
    transaction.commitAllowingStateLoss()
  } catch (e: IllegalStateException) {
    // A failed commit is only reported, not rethrown
    CrashlyticsLogger.recordException(e)
  }
}

fun Activity.applyOpenTransition() {
  // The open transition slides the new screen up from below, while the outgoing one stays still.
  overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
}

fun Activity.applyCloseTransition() {
  overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
}
