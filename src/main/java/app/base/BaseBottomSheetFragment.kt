/*
 * Supplies a bottom-sheet base whose subclasses provide a view binding, a presenter and a
 * preferred dialog size. The binding exists only between onCreateView and onDestroyView. The
 * presenter is started on every resume and stopped when the sheet is dismissed. On devices where
 * isSmartphone is false, the sheet opens fully expanded and cannot be dragged, and its window gets
 * the subclass's width and height.
 */
package app.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elnevex.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<V, VB : ViewBinding>() :
    BottomSheetDialogFragment() {

  private var bindingOrNull: VB? = null
  private var heightValue: Int = ViewGroup.LayoutParams.WRAP_CONTENT
  private var widthValue: Int = ViewGroup.LayoutParams.WRAP_CONTENT

  /**
   * Throws if read before onCreateView or after onDestroyView.
   */
  val binding: VB
    get() = bindingOrNull!!

  protected abstract val presenter: BasePresenter<V>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeV2)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    val bottomSheetDialog = (dialog as BottomSheetDialog)
    if (!resources.getBoolean(R.bool.isSmartphone)) {
      bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
      bottomSheetDialog.behavior.setDraggable(false)
    }
    return bottomSheetDialog
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    bindingOrNull = createBinding(inflater, container)
    // The sizes are stored here and applied in onStart, when the dialog window exists.
    heightValue = getDialogHeight()
    widthValue = getDialogWidth()
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    bindingOrNull = null
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    presenter.stop()
  }

  override fun onResume() {
    // Runs on every resume, so start may be called more than once before a single stop on dismiss.
    presenter.start()
    super.onResume()
  }

  override fun onStart() {
    super.onStart()
    if (!resources.getBoolean(R.bool.isSmartphone)) {
      dialog!!.window!!.setLayout(widthValue, heightValue)
    }
  }

  abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

  abstract fun getDialogHeight(): Int
  abstract fun getDialogWidth(): Int
}
