/*
 * Shows a full-screen dialog with two buttons whose clicks go to subjects set through
 * setGoVipButtonSubject and setFindOutMoreButtonSubject. Both setters must be called before any
 * click, because the fields are lateinit. The window is stretched to full size in onStart, and the
 * main container takes a top margin equal to the system inset. Dismissal finishes the host
 * activity, and show() records a failed commit instead of throwing.
 */
package app.storagedialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.elnevex.android.R
import app.base.BaseViewBindingFragment
import app.databinding.OwnerStorageLimitErrorBinding
import app.bars.BarsController
import app.errorreport.CrashlyticsLogger
import ul.a_2
import yj.b_2

class OwnerStorageErrorDialog :
  BaseViewBindingFragment<OwnerStorageLimitErrorBinding>(), BarsController.TextInputDialogListener {

  /**
   * Stays unset until its setter runs; a click before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var goVipButtonSelected: b_2<Unit>
  private lateinit var findOutMoreButtonSelected: b_2<Unit>

  companion object {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Finishing the activity means any dismissal also closes the screen that hosts the dialog.
    activity!!.finish()
  }

  override fun onStart() {
    super.onStart()

    // The window exists by onStart; MATCH_PARENT makes it fill the screen.
    dialog?.let {
      it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR is available only from API 26, so the flags are set only
    // there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      dialog!!.window?.decorView?.systemUiVisibility =
          View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    ViewCompat.setOnApplyWindowInsetsListener(binding.ownerStorageErrorMainContainer) { v, insets ->
      applyWindowInsets(v, insets)
    }

    binding.storageLimitGoVipButton.setOnClickListener { onGoVipClicked(it) }
    binding.storageLimitFindOutMoreButton.setOnClickListener { onFindOutMoreClicked(it) }
  }

  /**
   * The top margin equals the top system inset, and the insets are consumed so children do not pad
   * for them a second time.
   */
  private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    (binding.ownerStorageErrorMainContainer.layoutParams as FrameLayout.LayoutParams).setMargins(
        0, insets.systemWindowInsetTop, 0, 0
    )

    return insets.consumeSystemWindowInsets()
  }

  override fun createBinding(
      inflater: LayoutInflater, container: ViewGroup?
  ) = OwnerStorageLimitErrorBinding.inflate(inflater, container, false)


  private fun onFindOutMoreClicked(view: View) {
    findOutMoreButtonSelected.b(Unit)
  }

  private fun onGoVipClicked(view: View) {
    goVipButtonSelected.b(Unit)
  }

  /**
   * A commit after state is saved throws IllegalStateException; that exception is logged and
   * recorded, and the dialog is then not shown.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    try {
      val transaction = manager.beginTransaction()
      transaction.add(this, tag)
      transaction.commit()
    } catch (e: IllegalStateException) {
      a_2.a("OwnerStorageErrorDialog $e")

      CrashlyticsLogger.recordException(e)
    }
  }

  fun setGoVipButtonSubject(goVipButtonSelected: b_2<Unit>) {
    this.goVipButtonSelected = goVipButtonSelected
  }

  fun setFindOutMoreButtonSubject(findOutMoreButtonSelected: b_2<Unit>) {
    this.findOutMoreButtonSelected = findOutMoreButtonSelected
  }
}
