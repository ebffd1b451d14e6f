/*
 * Binds one timeline entry in the list. The base holder handles the click and long-click
 * behaviour. Two helper binders handle the comment header and the favourite footer. The item's
 * media goes into a TransformationsLayout sized from the display width and the item's aspect
 * ratio. updateItem refreshes only the base state and the favourite footer.
 */
package app.timeline

import android.view.View
import app.albums.AlbumRepository
import app.albums.TransformationRepository
import app.errorreport.CrashlyticsLogger
import app.timeline.TimelineAdapter.OnItemClickListener
import app.timeline.TimelineAdapter.OnItemCommentButtonListener
import app.timeline.TimelineAdapter.OnItemFavCheckboxListener
import app.timeline.TimelineAdapter.OnItemLongClickListener
import app.util.MediaUris
import com.elnevex.android.R
import com.elnevex.android.feature.transformations.TransformationsLayout
import com.elnevex.android.storage.UserPreferences
import com.elnevex.android.storage.entities.TimelineItem
import kotlin.math.min

class TimelineItemPresenter(
    private val view: View,
    itemClickListener: OnItemClickListener?,
    longClickListener: OnItemLongClickListener?,
    favListener: OnItemFavCheckboxListener?,
    commentListener: OnItemCommentButtonListener?,
    albumRepository: AlbumRepository,
    private val transformationsRepository: TransformationRepository,
    private val userPreferences: UserPreferences
) : TimelineViewHolder(
    view,
    itemClickListener,
    longClickListener
) {

  private val context = view.context
  private val header = TimelineCommentBinder(view, commentListener)
  private val footer = TimelineFavBinder(view, favListener)

  override fun bind(
    timelineItem: TimelineItem, listPosition: Int, selected: Boolean, displaySize: Int,
      isPublicAlbum: Boolean
  ) {
    super.bind(timelineItem, listPosition, selected, displaySize, isPublicAlbum)

    header.bind(timelineItem, listPosition, isPublicAlbum)
    footer.bind(timelineItem, listPosition, isPublicAlbum)

    val container = view.findViewById<TransformationsLayout>(R.id.transformationsContainer)!!
    // The container is cleared first so a recycled holder never shows the previous item's content,
    // even when no URI is found below.
    container.removeAllViews()

    // Falls back to a 4:3 height when the item's aspect ratio can't be used
    val displayHeight =
      try {
        (displaySize * timelineItem.aspectRatioHeight) / timelineItem.aspectRatioWidth
      } catch (e: Exception) {
        CrashlyticsLogger.recordException(e)
        (displaySize * 3) / 4
      }
    val imageHeight = displayHeight.toFloat()
    val imageWidth = displaySize.toFloat()
    // The smaller side is requested from MediaUris; for the 1080 by 607 case that is 607.
    val requestedSize = min(imageWidth, imageHeight).toInt()
    val path =
        MediaUris.getDisplayUri(context, timelineItem, requestedSize)?.toString() ?: return
    container.setContent(timelineItem.contentIdValue, imageWidth, imageHeight, path)
  }

  override fun updateItem(timelineItem: TimelineItem) {
    super.updateItem(timelineItem)
    // Only the favourite footer is redrawn; the header and media keep their last bound state.
    footer.updateFav(timelineItem)
  }
}
