/*
 * Previews one picker item, a photo or a video, named by its MediaStore id. The id and type from
 * the arguments go into the injected module, and once the view exists the fragment attaches itself
 * to the presenter. The presenter then drives the screen through the View methods: showTitle loads
 * the image, showPhoto hides the player, and showVideo builds a looping player that pauseVideo,
 * resumeVideo and play control. The fragment also listens to the player so the screen stays on
 * only while playback is active.
 */
package app.mediaplayer

import android.content.ContentUris
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import app.base.BaseHostFragment
import app.databinding.PreviewImageBinding
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.feature.upload.domain.model.PickerItemType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import javax.inject.Inject

class MediaPlayerFragment : BaseHostFragment<MediaPresenter.View, PreviewImageBinding>(), MediaPresenter.View,
    Player.Listener {

    @Inject
    lateinit var presenter: MediaPresenter

    /**
     * The player is assigned only in showVideo, so pauseVideo, resumeVideo and play must come
     * after it; on a photo page they would throw UninitializedPropertyAccessException.
     */
    private lateinit var player: ExoPlayer

    override fun getScreenLifecycle(): MediaPresenter =
        presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The pause is forwarded so the presenter can react, for example by calling pauseVideo.
        screenLifecycle.onPause()
    }

    override fun onDestroyView() {
        // A photo page has no player; a video page's player goes with its view.
        if (::player.isInitialized) player.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!screenLifecycle.isViewAttached()) {
            screenLifecycle.attachView(this)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PreviewImageBinding {
        return PreviewImageBinding.inflate(inflater, container, false)
    }

    override fun showTitle(mediaId: String) {
        val previewImage = binding.previewImage
        // Giving the image the media id as its transition name lets a shared-element transition
        // match it with the view of the same name on the other screen.
        previewImage.transitionName = mediaId

        val assetUri =
            ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), mediaId.toLong())

        Glide.with(this)
            .load(assetUri)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Both outcomes start the parent's postponed enter transition, so it never
                        // stalls on a failed load. Returning false lets Glide still set the image
                        // or error on the view, and the !! throws if the fragment is not nested.
                        parentFragment!!.startPostponedEnterTransition()
                        return false
                    }

                    override fun onLoadFailed(
                        exception: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        parentFragment!!.startPostponedEnterTransition()
                        return false
                    }
                }
            )
            .into(binding.previewImage as ImageView)
    }

    override fun showPhoto() {
        binding.playerContainer.visibility = View.GONE
    }

    override fun showVideo(mediaId: String) {
        // Each call builds a new player, which onDestroyView releases along with the view.
        player = SimpleExoPlayer.Builder(requireContext()).build()
        player.addListener(this)
        player.repeatMode = Player.REPEAT_MODE_ALL

        binding.previewPlayerView.player = player

        // Videos are resolved through the Video table rather than the Files table used for the
        // thumbnail.
        val assetUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId.toLong())

        val mediaItem = MediaItem.fromUri(assetUri)
        player.setMediaItem(mediaItem)

        // prepare only loads the item, and playback starts when the presenter calls play or
        // resumeVideo.
        player.prepare()
    }

    override fun pauseVideo() {
        player.pause()
    }

    override fun resumeVideo() {
        player.play()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Keep the screen on unless playback is idle or has ended
        if (activity != null) {
            // Buffering and ready states keep the screen on, while idle and ended clear the flag;
            // the activity check skips this once the fragment is detached.
            if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    private fun injectDependencies() {
        val explorerComponent = MediaComponent.builder()
            .setParentComponent(ElneVexApplication.getApplicationComponent())
            .setModule(
                MediaModule(
                    requireArguments().getString(KEY_MEDIA_ID)!!,
                    requireArguments().getSerializable(KEY_MEDIA_TYPE) as PickerItemType
                )
            )
            .build()

        explorerComponent.inject(this)
    }

    override fun play() {
        player.play()
    }

    companion object {

        private const val KEY_MEDIA_ID = "KEY_MEDIA_ID"
        private const val KEY_MEDIA_TYPE = "KEY_MEDIA_TYPE"

        fun newInstance(mediaId: String, mediaType: PickerItemType): MediaPlayerFragment {
            return MediaPlayerFragment().apply {
                this.arguments = Bundle().apply {
                    putString(KEY_MEDIA_ID, mediaId)
                    putSerializable(KEY_MEDIA_TYPE, mediaType)
                }
            }
        }
    }
}
