/*
 * Runs a comments screen for one content item that arrives as a CommentContent extra in the
 * launching intent. The screen injects its dependencies and attaches itself to an injected
 * presenter, which drives it through the CommentsView interface. User actions are exposed to the
 * presenter as streams: back presses, taps on the send icon, touches on the list, choices from the
 * list dialog, text edits and clicks on the bottom layout. The presenter calls back into view
 * methods that toggle visibility, load the thumbnail, fill the recycler view or show dialogs. The
 * screen can finish with a comment count in its activity result.
 */
package com.elnevex.android.feature.detailview.comments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.albums.TransformationRepository
import app.base.BaseBindingActivity
import app.comments.CommentSpacingDecoration
import app.comments.CommentsAdapter
import app.comments.CommentsPresenterModule
import app.content.Comment2
import app.content.IntPair
import app.databinding.ActivityCommentsBinding
import app.dialogs.ChoiceDialog
import app.styleable.BackPressedEvent
import app.dialogs2.FullScreenProgressWithTickDialog
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.bottompopup.BottomPopup
import com.elnevex.android.feature.detailview.comments.domain.model.CommentContent
import com.elnevex.android.storage.UserPreferences
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.util.concurrent.TimeUnit

/**
 * Implements ChoiceDialog.ChoiceListener so that a choice made in the dialog opened by
 * showListDialog comes back through onChoiceSelected.
 */
class CommentsActivity : BaseBindingActivity<ActivityCommentsBinding>(),
    CommentsPresenter.CommentsView, ChoiceDialog.ChoiceListener {

  /**
   * Assigned only in setupComments, so addComments and getAdapterEvents throw
   * UninitializedPropertyAccessException if called before the first setupComments.
   */
  private lateinit var adapter: CommentsAdapter
  /**
   * Created in onCreate. showFullScreenDialog and getFullScreenEvents dereference it with !!,
   * while setFullScreenDialogEnabled does nothing if it is still null.
   */
  private var fullScreenDialog: FullScreenProgressWithTickDialog? = null
  /**
   * Filled by injectActivity in injectDependencies; getScreenLifecycle reads this lateinit field
   * and throws if injection has not run yet.
   */
  lateinit var presenter: CommentsPresenter
  override fun getScreenLifecycle() = presenter

  /**
   * Each of these four objects is created once by q0, has events pushed into it by a listener
   * calling b, and is returned unchanged by its getter typed as cj.l_2.
   */
  private val backPressedSubject: yj.b_2<BackPressedEvent> = yj.b_2.q0()
  /**
   * Pushed only from the end-icon listener that showSendButton installs. BackPressedEvent.INSTANCE
   * is reused here purely as a payload.
   */
  private val sendClicksSubject: yj.b_2<BackPressedEvent> = yj.b_2.q0()
  private val listTouchSubject: yj.b_2<BackPressedEvent> = yj.b_2.q0()
  /**
   * Carries IntPair(labelId, selected) from onChoiceSelected to the presenter.
   */
  private val sizeChangesSubject: yj.b_2<IntPair> = yj.b_2.q0()

  /**
   * Reads the extra written by createIntent. The !! and the cast throw if the activity was started
   * without that extra or with a Parcelable of another type.
   */
  private fun injectDependencies() {
    CommentsComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .setCommentsModule(
            CommentsPresenterModule(
                intent!!.getParcelableExtra<Parcelable>(KEY_COMMENT_CONTENT)!! as CommentContent
            )
        )
        .build()
        .injectActivity(this)
  }

  private fun setUpActionBarTitle() {
    val layoutParams = ActionBar.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
    )
    val view = LayoutInflater.from(this).inflate(
        R.layout.short_actionbar_title_layout, null
    )
    // The custom view has to be set before customView is read two lines down. Each !! throws if
    // the activity theme provides no action bar.
    supportActionBar!!.setCustomView(view, layoutParams)
    supportActionBar!!.setDisplayShowCustomEnabled(true)
    supportActionBar!!.customView.findViewById<TextView>(R.id.actionBarTitle)!!.text =
        getString(R.string.more_menu_account_children_comments_header)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so presenter is already assigned if the base activity's
    // setup calls getScreenLifecycle.
    injectDependencies()
    super.onCreate(savedInstanceState)
    setUpActionBarTitle()
    // Plays slide_in on entry with no exit animation for the screen below; finish plays the
    // matching slide_out.
    overridePendingTransition(R.anim.slide_in, 0)

    // The dialog exists before attachView, so getFullScreenEvents works even if the presenter
    // subscribes while attaching.
    fullScreenDialog = FullScreenProgressWithTickDialog.FACTORY.create()
    presenter.attachView(this)

    // Returning false leaves the touch unconsumed, so the scroll view's own touch handling still
    // runs for events that reach it directly.
    binding.nestedScrollView.setOnTouchListener(View.OnTouchListener { _, _ ->
      listTouchSubject.b(BackPressedEvent.INSTANCE)
      false
    })
    // Reports touches on the list without consuming them
    binding.commentsRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
      override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
      ): Boolean {
        // Called for every motion event in a gesture, such as down, each move and up, so a single
        // swipe can push several events into listTouchSubject.
        listTouchSubject.b(BackPressedEvent.INSTANCE)
        return false
      }

      override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
      ) {
      }

      override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
      }
    })
  }

  override fun createBinding(): ActivityCommentsBinding {
    return ActivityCommentsBinding.inflate(layoutInflater)
  }

  /**
   * Returns true after only pushing an event, leaving it to the presenter to decide whether the
   * screen closes.
   */
  override fun handleBackPress(): Boolean {
    backPressedSubject.b(BackPressedEvent.INSTANCE)
    return true
  }

  fun showRefreshing() {
    binding.loadingProgress.show()
  }

  fun sendButtonClicks(): cj.l_2<Any> {
    // Clicks on the whole bottom layout, passed through X with 500 ms. observeSendClicks returns
    // this stream, while observeCommentInput returns the end-icon taps from sendClicksSubject.
    return ri.a_2.a(binding.addNewCommentLayout).X(500, TimeUnit.MILLISECONDS)
  }

  fun commentTextChanges(): cj.l_2<String> {
    // Maps each text change of the edit field to a String; it is exposed to the presenter as
    // observeCommentText.
    return si.c_2.a(binding.commentEditText).I(CharSequence::toString)
  }

  fun showTransformedThumbnail(
    contentId: String,
    targetWidth: Float,
    targetHeight: Float,
    defaultThumbUrl: String,
    transformationsRepository: TransformationRepository,
    userPreferences: UserPreferences
  ) {
    binding.transformationsLayout.setContent(
        contentId, targetWidth, targetHeight, defaultThumbUrl
    )
  }

  fun scrollToBottomDelayed() {
    val nestedScrollView = binding.nestedScrollView
    // Posted on the scroll view, so it runs on the main thread after 500 ms. It scrolls to the end
    // of the content and then gives focus to the comment field; the presenter triggers it through
    // showCommentSent.
    nestedScrollView.postDelayed({
      nestedScrollView.fullScroll(View.FOCUS_DOWN)
      binding.commentEditText.requestFocus()
    }, 500)
  }

  fun clearCommentText() {
    binding.commentEditText.setText("")
  }

  fun showServerError() {
    AlertDialog.Builder(this)
        .setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show()
  }

  fun showFullScreenDialog() {
    val transaction = supportFragmentManager.beginTransaction()
    // Starts a new fragment transaction on each call and shows the dialog under the tag
    // "FullScreenDialog".
    fullScreenDialog!!.show(transaction, "FullScreenDialog")
  }

  fun setFullScreenDialogEnabled(enabled: Boolean) {
    fullScreenDialog?.setLoading(enabled)
  }

  fun getFullScreenEvents(): cj.l_2<Boolean> {
    return fullScreenDialog!!.dismissObservable
  }

  fun hideBottomBar() {
    binding.addNewCommentLayout.visibility = View.GONE
  }

  fun showBottomBar() {
    binding.addNewCommentLayout.visibility = View.VISIBLE
  }

  fun focusInputDelayed() {
    // After 100 ms, focuses the input layout and asks the input method manager to toggle the soft
    // keyboard.
    binding.commentTextInput.postDelayed({
      binding.commentTextInput.requestFocus()
      val imm =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1)
    }, 100)
  }

  /**
   * Swaps in the disabled icon and removes the click listener, so taps on the end icon push
   * nothing until showSendButton runs again.
   */
  fun disableSend() {
    binding.commentTextInput.run {
      endIconDrawable = ContextCompat.getDrawable(this@CommentsActivity, R.drawable.ic_enter_disabled)
      setEndIconOnClickListener(null)
    }
  }

  /**
   * Restores the active icon and a listener that pushes BackPressedEvent.INSTANCE into
   * sendClicksSubject on every tap.
   */
  fun showSendButton() {
    binding.commentTextInput.run {
      endIconDrawable = ContextCompat.getDrawable(this@CommentsActivity, R.drawable.ic_enter)
      setEndIconOnClickListener { sendClicksSubject.b(BackPressedEvent.INSTANCE) }
    }
  }

  fun getSendClicks(): cj.l_2<BackPressedEvent> {
    return sendClicksSubject
  }

  fun showUserNames(userNames: String) {
    binding.likesTextView.text = userNames
  }

  fun getAdapterEvents(): cj.l_2<*> {
    return adapter.commentLongPressObservable
  }

  fun loadImage(imageUrl: String) {
    // The same pixel size is used for both resize dimensions, and the aspect ratio is fixed at 1,
    // so the thumbnail is decoded and shown as a square.
    val imageSize = resources.getDimensionPixelOffset(R.dimen.comments_image_size)
    binding.mediaThumbnail.setAspectRatio(1f)
    val imageRequest = ImageRequestBuilder
        .newBuilderWithSource(Uri.parse(imageUrl))
        .setProgressiveRenderingEnabled(true)
        .setLocalThumbnailPreviewsEnabled(true)
        .setRotationOptions(RotationOptions.autoRotate())
        .setResizeOptions(ResizeOptions(imageSize, imageSize))
        .build()
    val controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(imageRequest)
        .setOldController(binding.mediaThumbnail.controller)
        .build()
    binding.mediaThumbnail.controller = controller
  }

  fun showListDialog(
    labelId: Int,
    arrayId: Int,
    selected: Int
  ) {
    // The item at index selected starts checked. The user's pick returns through onChoiceSelected
    // together with the same labelId.
    ChoiceDialog.newInstance(
        getString(labelId), resources.getStringArray(arrayId), selected
    ).show(supportFragmentManager, "ListDialogFragment")
  }

  override fun finish() {
    super.finish()
    // Runs after every finish, including the one in finishWithCommentCount, so leaving the screen
    // always plays slide_out.
    overridePendingTransition(0, R.anim.slide_out)
  }

  fun showEmptyView() {
    binding.likesContainer.visibility = View.VISIBLE
  }

  override fun hideEmptyView() {
    binding.likesContainer.visibility = View.GONE
  }

  fun setupComments(comments: List<Comment2>) {
    // Each call builds a new adapter from the full list and adds another CommentSpacingDecoration.
    // Later updates go through addComments, which reuses this adapter.
    adapter = CommentsAdapter(comments)

    val recyclerView = binding.commentsRecyclerView
    recyclerView.layoutManager =
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    recyclerView.adapter = adapter
    recyclerView.addItemDecoration(
        CommentSpacingDecoration(
            resources.getDimensionPixelOffset(R.dimen.comments_vertical_space)
        )
    )
  }

  fun addComments(comments: List<Comment2>) {
    adapter.setComments(comments)
  }

  fun showProgress() {
    binding.transformationsLayout.visibility = View.VISIBLE
  }

  fun hideProgress() {
    binding.transformationsLayout.visibility = View.GONE
  }

  fun showGranularError() {
    val intent = BottomPopup.createIntent(this, getString(R.string.granular_comment_error))
    startActivity(intent)
  }

  fun showTitle(title: String) {
    binding.storyPreview.text = title
  }

  fun hideTitle() {
    binding.storyPreview.visibility = View.GONE
  }

  fun setTitleBackground(color: Int) {
    binding.storyPreview.setBackgroundColor(color)
  }

  override fun onChoiceSelected(
    labelId: Int,
    selected: Int
  ) {
    // For example, choosing index 2 in the dialog opened with labelId L pushes IntPair(L, 2) to
    // subscribers of getSizeChanges.
    sizeChangesSubject.b(IntPair(labelId, selected))
  }

  fun getSizeChanges(): cj.l_2<IntPair> {
    return sizeChangesSubject
  }

  fun hideRefreshing() {
    binding.loadingProgress.hide()
  }

  fun getListTouches(): cj.l_2<BackPressedEvent> {
    return listTouchSubject
  }

  fun getBackPressedEvents(): cj.l_2<BackPressedEvent> {
    return backPressedSubject
  }

  fun hideImage() {
    binding.mediaThumbnail.visibility = View.GONE
  }

  fun hideKeyboard() {
    binding.commentTextInput.clearFocus()
    val imm =
      this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is cleared first, then the keyboard is hidden using the decor view's window token,
    // which does not depend on which view held focus.
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
  }

  /**
   * Pushes the event without calling super, so the back key never finishes the screen by itself.
   */
  override fun onBackPressed() {
    backPressedSubject.b(BackPressedEvent.INSTANCE)
  }

  override fun setCommentText(text: String) {
    binding.commentEditText.run {
      setText(text)
      // Places the cursor after the new text; for example, after setting "hi" the selection is at
      // index 2.
      setSelection(this.text!!.length)
    }
  }

  fun finishWithCommentCount(commentCount: Int) {
    val intent = Intent()
    intent.putExtra(EXTRA_COMMENT_COUNT, commentCount)
    // Returns RESULT_OK with the count under EXTRA_COMMENT_COUNT. For example, a count of 3 gives
    // the caller an extra of 3, and finish then closes the screen.
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  // The presenter's CommentsView, through this screen's own views and methods.
  override fun showImage(url: String) = loadImage(url)
  /**
   * The int named position is used as-is as the background color of storyPreview.
   */
  override fun showPlaceholderImage(position: Int) = setTitleBackground(position)
  override fun showMediaImage() = hideTitle()
  override fun hideMediaPlaceholder() = hideProgress()
  override fun showDescription(tag: String) = showTitle(tag)
  override fun showTransformations() = hideImage()
  override fun showTransformationPlaceholder() = showProgress()
  override fun showEmptyList() = hideEmptyView()
  override fun showCommentsLoading() = showEmptyView()
  override fun showComments(comments: List<Comment2>) = setupComments(comments)
  override fun notifyCommentsChanged(comments: List<Comment2>) = addComments(comments)
  override fun refreshList() = hideRefreshing()
  override fun showEmptyError() = showSendButton()
  override fun clearInput() = clearCommentText()
  override fun clearInputFocus() = hideKeyboard()
  /**
   * These five streams map, in order, to text changes, end-icon taps, bottom-layout clicks, dialog
   * choices and full-screen dialog dismiss events.
   */
  override fun observeCommentText(): cj.l_2<*> = commentTextChanges()
  override fun observeCommentInput(): cj.l_2<*> = getSendClicks()
  override fun observeSendClicks(): cj.l_2<*> = sendButtonClicks()
  override fun observeCommentActions(): cj.l_2<*> = getSizeChanges()
  override fun observeLoadMore(): cj.l_2<*> = getFullScreenEvents()
  override fun hideLoading() = showFullScreenDialog()
  override fun showCommentsContent() = focusInputDelayed()
  override fun hideSendingIndicator() = hideKeyboard()
  override fun showError() = showServerError()
  override fun observeCommentLongClicks(): cj.l_2<*> = getAdapterEvents()
  override fun showOptionsDialog(titleId: Int, optionsId: Int, position: Int) =
    showListDialog(titleId, optionsId, position)
  override fun showTransformation(
    transformationContentId: String, transformationWidth: Float, transformationHeight: Float,
    transformationUrl: String, transformationRepository: TransformationRepository,
    userPreferences: UserPreferences
  ) = showTransformedThumbnail(transformationContentId, transformationWidth, transformationHeight,
    transformationUrl, transformationRepository, userPreferences)
  /**
   * Back presses from both handleBackPress and onBackPressed reach the presenter through this
   * stream.
   */
  override fun observeRetry(): cj.l_2<*> = getBackPressedEvents()
  override fun showEmptyState() = showRefreshing()
  /**
   * Calling this ends the screen, because finishWithCommentCount sets the result and then
   * finishes.
   */
  override fun updateCommentCount(commentsCount: Int) = finishWithCommentCount(commentsCount)
  override fun showLikes(formattedCsv: String) = showUserNames(formattedCsv)
  override fun setSending(b: Boolean) = setFullScreenDialogEnabled(b)
  override fun showCommentSent() = scrollToBottomDelayed()
  override fun hideLoadingSpinner() = disableSend()
  /**
   * Touches on both the nested scroll view and the recycler view arrive through this single
   * stream.
   */
  override fun observeViewEvents(): cj.l_2<*> = getListTouches()
  override fun showSendError() = showGranularError()

  companion object {

    // createIntent writes this key and injectDependencies reads it, so both must use the same
    // constant.
    private const val KEY_COMMENT_CONTENT = "KEY_COMMENT_CONTENT"
    private const val EXTRA_COMMENT_COUNT = "EXTRA_COMMENT_COUNT"

    fun createIntent(
      context: Context,
      commentContent: CommentContent
    ): Intent {
      // CommentContent is stored through the Parcelable putExtra overload, which the read-side
      // cast in injectDependencies depends on.
      return Intent(context, CommentsActivity::class.java).putExtra(KEY_COMMENT_CONTENT, commentContent)
    }
  }
}
