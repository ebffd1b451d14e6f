/*
 * Hosts the treasure screen for TreasurePresenter: gems go into a RecyclerView through
 * GemsAdapter, and the presenter drives the screen through the show, dismiss and navigation
 * methods. User input goes back the other way through the observe methods, which return either the
 * adapter's click streams or the private b_2.q0 fields that menu items and the dialogs shown here
 * push into. onCreate runs injectDependencies before anything else, so presenter and uploadManager
 * are set before the view attaches. The adapter-backed observe methods need prepareView to have
 * run first, because adapter is lateinit. To share a gem, the bitmap is written as a JPEG to the
 * cache directory with a user tag in its EXIF data, and the file is then either offered through a
 * share chooser or queued for manual upload.
 */
package app.scheduling

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Property
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseHostFragment
import app.databinding.TreasureBinding
import app.dialog.di.NoVipBlockingPanel
import app.styleable.BackPressedEvent
import app.dradavel.DradaVelSettingsBottomSheetDialog
import app.upload4.UploadManager
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.flashback.FlashbackActivity
import com.elnevex.android.feature.navigation.NavigationActivity
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle
import com.elnevex.android.feature.dorvitro.DorviTroTimelineActivity
import com.elnevex.android.feature.timewarp.TimeWarpAppChooserReceiver
import com.elnevex.android.feature.treasure.domain.model.Gem
import com.elnevex.android.model.upload.UploadItem
import com.elnevex.android.model.upload.UploadProvider
import com.elnevex.android.model.content.ContentType
import cj.l_2
import app.media.MediaPaths
import spans.CustomTypefaceSpan
import ralsaro.TreasureAddMorePhotosDialog
import ralsaro.TreasureComeBackLaterDialog
import ralsaro.TreasureWelcomeDialog
import yj.b_2

import java.io.File
import java.io.FileOutputStream

import org.threeten.bp.Instant

class TreasureFragment : BaseHostFragment<TreasurePresenter.View, TreasureBinding>(),
  TreasurePresenter.View {

  /**
   * Set from outside this class; getScreenLifecycle returns it, so onViewCreated fails if it is
   * still unset.
   */
  lateinit var presenter: TreasurePresenter
  private lateinit var adapter: GemsAdapter
  /**
   * Each of these fields is handed to a dialog or fed by a menu item and is returned by exactly
   * one observe method; the method names do not always match the field names, so follow the field
   * to see which button drives which presenter stream.
   */
  private val removeGemSubject = b_2.q0<Gem>()
  private val removeGemConfirmSubject = b_2.q0<Unit>()
  private val removeGemCancelSubject = b_2.q0<Boolean>()
  private val addPhotosSubject = b_2.q0<Unit>()
  private val welcomeSubject = b_2.q0<Unit>()
  private val comeBackSubject = b_2.q0<Unit>()
  private val albumSettingsSubject = b_2.q0<Unit>()
  private val flashbackSubject = b_2.q0<Unit>()
  private val dorviTroSubject = b_2.q0<Unit>()
  private val settingsSubject = b_2.q0<Unit>()
  private val dismissSubject = b_2.q0<Unit>()
  /**
   * Only shareGem uses this, so it has to be set before a share starts.
   */
  lateinit var uploadManager: UploadManager

  companion object FACTORY {
    fun newInstance(timewarps: Int): TreasureFragment {
      val fragment = TreasureFragment()
      val args = Bundle()
      // injectDependencies reads this same key back with requireArguments, so a fragment built
      // without newInstance has no arguments and fails in onCreate.
      args.putInt("com.android.lifecake.ARG_TIME_WARP_COUNT", timewarps)
      fragment.arguments = args
      return fragment
    }
  }

  override fun closeClicks(): l_2<Unit> = dismissSubject as l_2<Unit>

  override fun setLoading(loading: Boolean) {
    binding.viewLoadingIndicator.root.visibility = if (loading) View.VISIBLE else View.GONE
  }

  /**
   * Dismisses the RemoveGemDialog that showGemDialog registered under the tag
   * "AssociateStorageErrorDialog"; the safe cast makes this a no-op when that dialog is not
   * showing.
   */
  override fun reloadGems() {
    (requireActivity().supportFragmentManager.findFragmentByTag("AssociateStorageErrorDialog") as RemoveGemDialog?)?.dismissAllowingStateLoss()
  }

  override fun observeRemoveGem(): l_2<Gem> {
    return removeGemSubject
  }

  override fun showGemsUnlocked() {
    val dradaVelSettingsBottomSheetDialog =
      DradaVelSettingsBottomSheetDialog.factory.create()
    dradaVelSettingsBottomSheetDialog.show(
      requireActivity().supportFragmentManager,
      "DradaVelSettingsBottomSheetDialog"
    )
  }

  override fun dismiss() {
    // Unlike the other lookups, this cast is non-null, so the welcome dialog from showFirstGem
    // must still be in the fragment manager when this runs.
    val fragment =
      requireActivity().supportFragmentManager.findFragmentByTag("TreasureWelcomeDialog") as TreasureWelcomeDialog
    fragment.dismissAllowingStateLoss()
  }

  override fun observeBackClicks(): l_2<Unit> {
    // Emits when the flashback menu item is chosen, because onOptionsItemSelected pushes into
    // dorviTroSubject.
    return dorviTroSubject as l_2<Unit>
  }

  override fun showSavedImage(bitmap: Bitmap, imageUri: Uri?) {
    if (imageUri != null) {
      val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        putExtra(Intent.EXTRA_STREAM, imageUri)
        this.type = requireContext().contentResolver.getType(imageUri)
      }
      // The chooser tells TimeWarpAppChooserReceiver which app was picked.
      val chosen = PendingIntent.getBroadcast(requireContext(), 0,
        Intent(requireContext(), TimeWarpAppChooserReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
      requireContext().startActivity(Intent.createChooser(shareIntent, "", chosen.intentSender))
    }
  }

  override fun observeLoadStart(): l_2<ak.l_2<Gem, Bitmap>> {
    return adapter.shareClicks as l_2<ak.l_2<Gem, Bitmap>>
  }

  override fun showTodaySubtitle(titleRes: Int, subtitleRes: Int) {
    val highlight = highlightText(
      getString(titleRes),
      getString(subtitleRes)
    )
    // highlightText returns an empty builder when the subtitle text is not in the title, so the
    // plain title is shown instead.
    binding.feedRefreshTextView.text =
      if (highlight.toString().isNotEmpty()) highlight else getString(titleRes)
    playHintAnimation()
  }

  override fun observeCloseClicks(): l_2<Unit> {
    return flashbackSubject as l_2<Unit>
  }

  override fun observeGemSelected(): l_2<Gem> {
    return adapter.deleteClicks as l_2<Gem>
  }

  override fun observeShareClicks(): l_2<Unit> {
    return comeBackSubject as l_2<Unit>
  }

  override fun observeGemIdSelected(): l_2<Gem> {
    return adapter.rememberClicks as l_2<Gem>
  }

  override fun prepareView() {
    binding.treasureRecyclerView.layoutManager = LinearLayoutManager(context)
    adapter = GemsAdapter()
    binding.treasureRecyclerView.adapter = adapter
  }

  override fun observeRefresh(): l_2<Unit> {
    return albumSettingsSubject as l_2<Unit>
  }

  override fun showSubtitle(days: Int, subtitleRes: Int, showParrot: Boolean) {
    // The third argument makes the placeholder match ignore case: with days = 3, "Back in {{DAYS}}
    // days" becomes "Back in 3 days", and "3" is then highlighted.
    val message = getString(subtitleRes).replace(
      "{{days}}",
      days.toString(),
      true
    )
    val daysHighlight = highlightText(message, days.toString())
    binding.feedRefreshTextView.text =
      if (daysHighlight.toString().isNotEmpty()) daysHighlight else message
    binding.parrotImage.visibility =
      if (showParrot) {
        View.VISIBLE
      } else {
        View.GONE
      }
    playHintAnimation()
  }

  override fun showNoGems() {
    val fragment =
      requireActivity().supportFragmentManager.findFragmentByTag("TreasureComeBackLaterDialog") as TreasureComeBackLaterDialog?
    fragment?.dismissAllowingStateLoss()
  }

  override fun showFirstGem() {
    val treasureWelcomeDialog = TreasureWelcomeDialog()
    val treasureWelcomeDialogFragment =
      requireActivity().supportFragmentManager
    // The welcome dialog's cancel feeds observeCloseClicks and its back feeds closeClicks.
    treasureWelcomeDialog.setCancelSubject(flashbackSubject)
    treasureWelcomeDialog.setBackSubject(dismissSubject)
    treasureWelcomeDialog.show(treasureWelcomeDialogFragment, "TreasureWelcomeDialog")
  }

  override fun showGems(gems: List<Gem>) {
    adapter.setGems(gems)
  }

  override fun observeViewAttached(): l_2<ak.l_2<Gem, Bitmap>> {
    return adapter.saveClicks as l_2<ak.l_2<Gem, Bitmap>>
  }

  override fun dismissMenu() {
    startActivity(
      FlashbackActivity.createIntent(
        requireContext()
      )
    )
  }

  override fun refreshList() {
    startActivity(
      NavigationActivity.companion.createIntentWithBundle(
        requireContext(),
        NavigationBundle("upload")
      ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
  }

  override fun saveImage(
    userTag: String,
    bitmap: Bitmap
  ): Uri {

    // The name comes from the epoch second, so two saves within one second produce the same file
    // name.
    val imageFilename = "IMG_${Instant.now().epochSecond}.JPG"
    val directory = getImageCacheDir().apply { mkdirs() }
    val imageFilePath = imageFilename.run {
      "${directory.path}${File.separator}$this"
    }

    // The bitmap is written at full JPEG quality, and the stream is closed before ExifInterface
    // opens the same path to add the tag.
    FileOutputStream(imageFilePath).use { stream -> stream.apply {
      bitmap.compress(
        Bitmap.CompressFormat.JPEG,
        100,
        this
      )
      flush()
      close()
    } }

    val exifInterface = ExifInterface(imageFilePath)
    // TAG_USER_COMMENT stores userTag in the file itself, so the tag travels with the image
    // wherever the URI is shared or uploaded.
    exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, userTag)
    exifInterface.saveAttributes()

    val imageFile = File(
      directory,
      imageFilename
    )
    // Returns a content URI rather than a file path; the authority comes from resources and has to
    // match the app's FileProvider entry for this cache directory.
    return FileProvider.getUriForFile(
      requireContext(),
      requireContext().getString(R.string.elnevex_fileprovider_authority),
      imageFile
    )
  }

  override fun openGem(contentId: String) {
    startActivity(
      DorviTroTimelineActivity.createIntent(
        requireContext(),
        contentId
      )
    )
  }

  override fun clearSelection() {
    val fragment =
      requireActivity().supportFragmentManager.findFragmentByTag("TreasureAddMorePhotosDialog") as TreasureAddMorePhotosDialog?
    fragment?.dismissAllowingStateLoss()
  }

  override fun observeUnlockClicks(): l_2<Unit> {
    return addPhotosSubject as l_2<Unit>
  }

  fun injectDependencies() {
    // Builds the component with UseCaseModule, seeded with the time-warp count stored by
    // newInstance, and passes this fragment to onEvent.
    DaggerGemComponent.builder()
      .setAppComponent(ElneVexApplication.getApplicationComponent())
      .setGemModule(
        UseCaseModule(
          requireArguments().getInt("com.android.lifecake.ARG_TIME_WARP_COUNT")
        )
      )
      .build()
      .onEvent(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so the injected fields exist before the base class does any
    // lifecycle work.
    injectDependencies()
    setHasOptionsMenu(true)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {
    inflater.inflate(
      R.menu.treasure_actions,
      menu
    )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Both branches still return the superclass result, so the menu item is passed on as well as
    // being emitted to the presenter.
    when (item.itemId) {
      R.id.treasure_flashback -> dorviTroSubject.b(Unit)
      R.id.treasure_settings -> settingsSubject.b(Unit)
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    super.onResume()
    val appCompatActivity = activity as AppCompatActivity
    // The non-null assertion requires the host activity to be an AppCompatActivity with an action
    // bar; otherwise the cast or the assertion throws.
    val actionBar = appCompatActivity.supportActionBar!!
    actionBar.title = getString(R.string.tc_title_label)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // The check keeps the view from being attached twice when the view is recreated, for example
    // after returning from the back stack.
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().attachView(this)
    }
  }

  override fun observeReloads(): l_2<Unit> {
    return removeGemConfirmSubject as l_2<Unit>
  }

  override fun showEmptyPrompt() {
    val treasureComeBackLaterDialog = TreasureComeBackLaterDialog()
    val treasureComeBackLaterDialogFragment =
      requireActivity().supportFragmentManager
    // The come-back-later dialog's cancel feeds observeUnlockClicks, and its back feeds
    // closeClicks.
    treasureComeBackLaterDialog.setCancelSubject(addPhotosSubject)
    treasureComeBackLaterDialog.setBackSubject(dismissSubject)
    treasureComeBackLaterDialog.show(treasureComeBackLaterDialogFragment, "TreasureComeBackLaterDialog")
  }

  override fun getScreenLifecycle(): TreasurePresenter {
    return presenter
  }

  override fun hideAll() {
    startActivity(
      NavigationActivity.companion.createIntentWithBundle(
        requireContext(),
        NavigationBundle("timeline")
      ).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    )
  }

  private fun getImageCacheDir(): File =
    File(
      requireContext().cacheDir,
      getString(R.string.elnevex_fileprovider_cache_image_dir)
    )

  /**
   * Rebuilds the cache File from the name MediaPaths extracts from the URI string; shareGem relies
   * on this being the file saveImage wrote.
   */
  private fun getImageCacheFile(imageUri: Uri): File {
    val imageDirName = MediaPaths.getFileName(
      imageUri.toString()
    )
    return File(
      getImageCacheDir(),
      imageDirName
    )
  }

  override fun shareGem(
    userTag: String,
    albumIds: List<Any>,
    bitmap: Bitmap
  ) {
    // The image is saved first so that its URI and on-disk size exist before the upload item is
    // built.
    val imageFileUri = saveImage(userTag, bitmap)
    // File.length returns 0 when the file is not found, so a name mismatch gives a zero size
    // rather than an error.
    val imageSize = File(getImageCacheFile(imageFileUri).path).length()
    val uploadItems = createUploadItems(imageFileUri, imageSize, bitmap, albumIds.map { it.toString() })
    uploadManager.startManualUploads(uploadItems, UploadProvider.ANDROID_PROVIDER.provider)
  }

  /**
   * Always returns a list holding a single image item, with the dimensions taken from the bitmap
   * and the album IDs copied into lcIds.
   */
  private fun createUploadItems(imageUri: Uri, imageSize: Long, bitmap: Bitmap, albumIds: List<String>): ArrayList<UploadItem> {
    val uploadItem =
      UploadItem(imageUri.toString(), null, MediaPaths.getFileName(imageUri.toString()), true, ContentType.IMAGE.type, UploadProvider.ANDROID_PROVIDER.provider, imageSize, false, null, bitmap.height, bitmap.width, null, null).apply {
        lcIds = ArrayList(albumIds)
      }
    return ArrayList(listOf(uploadItem))
  }

  // Colours and bolds the first occurrence of highlightString; empty when it is not found
  private fun highlightText(
    text: String,
    highlightString: String
  ): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(text)
    // indexOf finds only the first match: for "Back in 3 days" and "3" the location is 8, and both
    // spans cover 8 to 9.
    return text.indexOf(highlightString).takeIf { it != -1 }?.let { location ->
      spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dark_blue_grey_two)),
        location,
        location + highlightString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      spannable.setSpan(
        CustomTypefaceSpan(
          Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.lato_bold), Typeface.NORMAL)
        ),
        location,
        location + highlightString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      // The colour span and the bold span share the same range, so the matched text is both
      // coloured and bold.
      spannable
    } ?: SpannableStringBuilder("")
  }

  // Fades the hint in, then fades it out again a few seconds later
  private fun playHintAnimation() {
    // Both animators are started at once and told apart only by startDelay: the fade-in runs from
    // 0.5 s to 1 s while the view moves down from 150 to 180, and the fade-out runs from 5 s to
    // 5.5 s while it moves from 180 to 190.
    val alpha: Property<View, Float> = View.ALPHA
    val fadeInAlpha = PropertyValuesHolder.ofFloat(alpha, 0.0f, 1.0f)
    val translationY: Property<View, Float> = View.TRANSLATION_Y
    val fadeInTranslation = PropertyValuesHolder.ofFloat(translationY, 150.0f, 180.0f)
    val fadeIn = ObjectAnimator.ofPropertyValuesHolder(binding.treasureFeedRefreshInfo, fadeInAlpha, fadeInTranslation)
    fadeIn.duration = 500L
    fadeIn.startDelay = 500L
    fadeIn.start()
    val fadeOutAlpha = PropertyValuesHolder.ofFloat(alpha, 1.0f, 0.0f)
    val fadeOutTranslation = PropertyValuesHolder.ofFloat(translationY, 180.0f, 190.0f)
    val fadeOut = ObjectAnimator.ofPropertyValuesHolder(binding.treasureFeedRefreshInfo, fadeOutAlpha, fadeOutTranslation)
    fadeOut.duration = 500L
    fadeOut.startDelay = 5000L
    fadeOut.start()
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TreasureBinding {
    return TreasureBinding.inflate(inflater, container, false)
  }

  override fun observeBackPress(): l_2<Unit> {
    return welcomeSubject as l_2<Unit>
  }

  override fun showNoGemsPrompt() {
    val treasureAddMorePhotosDialog = TreasureAddMorePhotosDialog()
    val treasureAddMorePhotosDialogFragment =
      requireActivity().supportFragmentManager
    // The four buttons of this dialog feed observeRefresh, observeBackPress, observeShareClicks
    // and closeClicks, in that order.
    treasureAddMorePhotosDialog.setCloseSubject(albumSettingsSubject)
    treasureAddMorePhotosDialog.setAddMorePhotosOneSubject(welcomeSubject)
    treasureAddMorePhotosDialog.setAddMorePhotosTwoSubject(comeBackSubject)
    treasureAddMorePhotosDialog.setBackSubject(dismissSubject)
    treasureAddMorePhotosDialog.show(treasureAddMorePhotosDialogFragment, "TreasureAddMorePhotosDialog")
  }

  override fun showUpgradePrompt() {
    val noVipBlockingPanel = NoVipBlockingPanel()
    noVipBlockingPanel.show(
      requireActivity().supportFragmentManager,
      "TreasureNoVipBlockingPanel"
    )
  }

  override fun observeDoNotShowAgain(): l_2<Boolean> {
    return removeGemCancelSubject
  }

  override fun showGemDialog(gem: Gem) {
    val fragment = RemoveGemDialog()
    // The gem goes in as a Parcelable argument so the dialog can rebuild it after recreation; its
    // three buttons feed observeRemoveGem, observeReloads and observeDoNotShowAgain.
    fragment.arguments = Bundle().apply { putParcelable("gem", gem) }
    fragment.setRemoveGemButtonSelected(removeGemSubject)
    fragment.setCancelButtonSelected(removeGemConfirmSubject)
    fragment.setDoNotShowAgainSelected(removeGemCancelSubject)
    fragment.show(
      requireActivity().supportFragmentManager,
      "AssociateStorageErrorDialog"
    )
  }

  override fun observeVipChecks(): l_2<Unit> {
    // Emits when the settings menu item is chosen, through onOptionsItemSelected.
    return settingsSubject as l_2<Unit>
  }

}
