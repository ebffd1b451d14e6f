/*
 * Shows a full-screen dialog with a title, message and button label taken from the arguments, and
 * two buttons whose clicks go to subjects that the caller supplies. The caller must call
 * setSendGiftButtonSubject and setNotNowButtonSubject before any click, because both fields are
 * lateinit. After the first layout, the animation's measured height is checked against two dimen
 * bounds, and the animation is then hidden, capped or stretched. Any dismissal also finishes the
 * host activity. show() commits a plain add transaction and records an IllegalStateException
 * instead of throwing it.
 */
package app.storagedialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.elnevex.android.R
import app.base.BaseViewBindingFragment
import app.databinding.AssociateStorageLimitErrorBinding
import app.bars.BarsController
import app.errorreport.CrashlyticsLogger
import ul.a_2
import yj.b_2

class AssociateStorageErrorDialog :
  BaseViewBindingFragment<AssociateStorageLimitErrorBinding>(), BarsController.TextInputDialogListener {

  /**
   * Stays unset until the setter runs; a click before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var sendGiftButtonSelected: b_2<String>
  private lateinit var notNowButtonSelected: b_2<Unit>

  /**
   * Pixel bounds read from dimens in onCreate; they stay 0 until then.
   */
  private var minAnimSize = 0
  private var maxAnimSize = 0

  companion object {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

    maxAnimSize = resources.getDimensionPixelSize(R.dimen.associate_error_max_anim_size)
    minAnimSize = resources.getDimensionPixelSize(R.dimen.associate_error_min_anim_size)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    activity!!.finish()
  }

  override fun onStart() {
    super.onStart()

    dialog?.let {
      // Runs in onStart, when the dialog window exists; MATCH_PARENT makes the window fill the
      // screen.
      it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Limited to API 26 and up, where SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR is available.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      dialog!!.window?.decorView?.systemUiVisibility =
          View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    ViewCompat.setOnApplyWindowInsetsListener(binding.mainContainer) { v, insets ->
      applyWindowInsets(v, insets)
    }

    // Text comes from the "message", "title" and "buttonCTA" arguments; a missing key leaves that
    // view empty.
    binding.errorMessage.text = arguments!!.getString("message")
    binding.errorTitle.text = arguments!!.getString("title")
    binding.sendGiftButton.text = arguments!!.getString("buttonCTA")

    binding.sendGiftButton.setOnClickListener { onSendGiftClicked(it) }
    binding.notNowButton.setOnClickListener { onNotNowClicked(it) }

    resizeStorageAnimation()
  }

  /**
   * Sets the container's top margin to the top system inset (for example 63px for a 63px status
   * bar), then returns consumed insets so children do not apply them again.
   */
  private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    (binding.mainContainer.layoutParams as FrameLayout.LayoutParams).setMargins(
        0, insets.systemWindowInsetTop, 0, 0
    )

    return insets.consumeSystemWindowInsets()
  }

  override fun createBinding(
      inflater: LayoutInflater, container: ViewGroup?
  ) = AssociateStorageLimitErrorBinding.inflate(inflater, container, false)

  private fun onSendGiftClicked(view: View) {
    // "albumId" is required: if it is absent, !! throws when the button is clicked.
    val albumId = arguments!!.getString("albumId")!!

    sendGiftButtonSelected.b(albumId)
  }

  private fun onNotNowClicked(view: View) {
    notNowButtonSelected.b(Unit)
  }

  /**
   * commit() throws IllegalStateException in cases such as after state is saved; that exception is
   * logged and recorded, and the dialog is then not shown.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    try {
      val transaction = manager.beginTransaction()
      transaction.add(this, tag)
      transaction.commit()
    } catch (e: IllegalStateException) {
      a_2.a("AssociateStorageErrorDialog $e")

      CrashlyticsLogger.recordException(e)
    }
  }

  // Hides or caps the animation once its laid-out height is known
  private fun resizeStorageAnimation() {
    if (binding.storageLimitAnim != null) {
      view!!.getViewTreeObserver()
          .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Compares the height against the bounds. For example, with min 100 and max 300, a
            // height of 80 hides the animation. A height of 450 fixes it at 300×300 with weight 0
            // and lets buttonsLayout take the remaining space. A height of 200 lets it fill with
            // weight 1.
            override fun onGlobalLayout() {
              val actualAnimSize = binding.storageLimitAnim.measuredHeight
              a_2.a("Storage anim layout height %d", actualAnimSize)

              if (actualAnimSize < minAnimSize) {
                a_2.a("Storage anim layout too small gone")
                binding.storageLimitAnim.visibility = View.GONE
              } else if (actualAnimSize > maxAnimSize) {
                a_2.a("Storage anim layout too big resize")
                binding.storageLimitAnim.layoutParams =
                    LinearLayout.LayoutParams(maxAnimSize, maxAnimSize, 0.0f)
                binding.buttonsLayout.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                binding.storageLimitAnim.visibility = View.VISIBLE
              } else {
                binding.storageLimitAnim.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
              }

              // Requests a layout so the new params apply, then removes the listener so this runs
              // once; otherwise each layout pass would measure again and reset the params.
              view!!.requestLayout()
              view!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
          })
    }
  }

  fun setSendGiftButtonSubject(sendGiftButtonSelected: b_2<String>) {
    this.sendGiftButtonSelected = sendGiftButtonSelected
  }

  fun setNotNowButtonSubject(notNowButtonSelected: b_2<Unit>) {
    this.notNowButtonSelected = notNowButtonSelected
  }
}
