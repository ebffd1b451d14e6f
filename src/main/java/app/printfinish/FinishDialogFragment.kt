/*
 * Shows a bottom sheet for choosing a print finish between gloss and matte, driven by an injected
 * PrintFinishPresenter. onCreate builds the presenter from the finish passed in the arguments, and
 * onViewCreated attaches this fragment as its view, so instances must come from newInstance. The
 * presenter fills both option rows through the setter methods and receives the row click streams
 * and doneClicks. Chosen finishes come back through showFinishChanged into finishRelay, which the
 * host reads via getFinishRelay.
 */
package app.printfinish

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.base.BaseBottomSheetFragment
import app.databinding.FinishBottomSheetBinding
import app.print.template.PrintFinish as ProductFinish
import app.styleable.BackPressedEvent
import cj.l_2
import com.elnevex.android.R
import ri.a_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import yj.b_2

class FinishDialogFragment :
  BaseBottomSheetFragment<PrintFinishPresenter.PrintFinishView, FinishBottomSheetBinding>(),
  PrintFinishPresenter.PrintFinishView {

  @Inject
  override lateinit var presenter: PrintFinishPresenter

  /**
   * doneClicks hands this out and onDismiss feeds it, so closing the sheet in any way reaches the
   * presenter as a done event.
   */
  private val dismissRelay = b_2.q0<BackPressedEvent>()

  private val finishRelay = b_2.q0<ProductFinish>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    injectPresenter()
  }

  private fun injectPresenter() {
    // requireArguments throws if no arguments were set, and the cast fails if the finish entry is
    // missing.
    val productFinish = requireArguments().getSerializable(ARG_CURRENT_FINISH) as ProductFinish
    PrintFinishComponent.builder()
        .setFinishModule(FinishModule(productFinish))
        .build()
        .inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Attaching is skipped when the presenter already has a view, so a second onViewCreated call
    // does not attach twice.
    if (!presenter.isViewAttached) {
      presenter.attach(this)
    }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
      FinishBottomSheetBinding.inflate(inflater, container, false)

  override fun onDismiss(dialog: DialogInterface) {
    // The event is emitted before super tears the dialog down, and this happens on every
    // dismissal, including a swipe or a touch outside the sheet.
    dismissRelay.b(BackPressedEvent.INSTANCE)
    super.onDismiss(dialog)
  }

  fun getFinishRelay() = finishRelay

  override fun getDialogWidth() = resources.getDimensionPixelOffset(R.dimen.generic_dialog_width)

  override fun getDialogHeight() = resources.getDimensionPixelOffset(R.dimen.finish_dialog_height)

  override fun setTitle(titleId: Int) {
    binding.headerLayout.headerText.setText(titleId)
  }

  override fun setGlossOption(
    @DrawableRes drawableId: Int,
    @StringRes titleId: Int,
    @StringRes descriptionId: Int,
    isSelected: Boolean
  ) {
    binding.glossLayout.icon.setImageResource(drawableId)
    binding.glossLayout.titleTextView.setText(titleId)
    binding.glossLayout.descriptionTextView.setText(descriptionId)
    binding.glossLayout.checkbox.isChecked = isSelected
  }

  override fun setMatteOption(
    @DrawableRes drawableId: Int,
    @StringRes titleId: Int,
    @StringRes descriptionId: Int,
    isSelected: Boolean
  ) {
    binding.matteLayout.icon.setImageResource(drawableId)
    binding.matteLayout.titleTextView.setText(titleId)
    binding.matteLayout.descriptionTextView.setText(descriptionId)
    binding.matteLayout.checkbox.isChecked = isSelected
  }

  /**
   * Only the checkbox changes; the icon and texts set earlier by setMatteOption stay as they are.
   */
  override fun setMatteChecked(isChecked: Boolean) {
    binding.matteLayout.checkbox.isChecked = isChecked
  }

  override fun setGlossChecked(isChecked: Boolean) {
    binding.glossLayout.checkbox.isChecked = isChecked
  }

  override fun glossClicks(): l_2<Unit> {
    return a_2.a(binding.glossLayout.root)
        .X(200, TimeUnit.MILLISECONDS) as l_2<Unit>
  }

  override fun matteClicks(): l_2<Unit> {
    return a_2.a(binding.matteLayout.root)
        .X(200, TimeUnit.MILLISECONDS) as l_2<Unit>
  }

  override fun doneClicks(): l_2<BackPressedEvent> {
    return dismissRelay
  }

  /**
   * Forwards the finish to finishRelay, for whoever holds the stream returned by getFinishRelay.
   */
  override fun showFinishChanged(finish: ProductFinish) {
    finishRelay.b(finish)
  }

  companion object {
    private const val ARG_CURRENT_FINISH = "ARG_CURRENT_FINISH"

    /**
     * This is the only place ARG_CURRENT_FINISH is written, so a fragment created without it fails
     * in onCreate.
     */
    fun newInstance(currentFinish: ProductFinish) =
        FinishDialogFragment().apply {
          arguments = Bundle().apply { putSerializable(ARG_CURRENT_FINISH, currentFinish) }
        }
  }
}
