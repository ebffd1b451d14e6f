package com.elnevex.android.feature.dorvitro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ageview.GridSpacingDecoration
import app.albums.AlbumRepository
import app.albums.TransformationRepository
import app.base.BaseBindingActivity
import app.databinding.DorviTroTimelineBinding
import app.dorvitro.injection.DorviTroTimelinePresenterModule
import app.styleable.BackPressedEvent
import app.timeline.TimelineUpdatePayload
import app.timeline.TimelineAdapter
import app.util.ToastUtils
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.activity.TimelineStreamDetailActivity
import com.elnevex.android.storage.UserPreferences
import com.elnevex.android.storage.entities.TimelineItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DorviTroTimelineActivity : BaseBindingActivity<DorviTroTimelineBinding>(),
  DorviTroPresenter.View {

  @Inject
  lateinit var presenter: DorviTroPresenter

  lateinit var adapter: TimelineAdapter

  @Inject
  lateinit var albumRepository: AlbumRepository

  @Inject
  lateinit var transformationRepository: TransformationRepository

  @Inject
  lateinit var userPreferences: UserPreferences

  private val backPressSubject = PublishSubject.create<BackPressedEvent>()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so `presenter` is set before the base class can reach
    // it through getScreenLifecycle().
    injectDependencies()
    super.onCreate(savedInstanceState)
    setupActionBar()
    screenLifecycle.attachView(this)
  }

  private fun injectDependencies() {
    DorviTroTimelineComponent.builder()
      .appComponent(ElneVexApplication.getApplicationComponent())
      .module(DorviTroTimelinePresenterModule(intent.getStringExtra(KEY_CONTENT_ID)!!))
      .build()
      .inject(this)
  }

  /**
   * Up and back both go to the presenter through the same subject; the activity never finishes
   * itself here.
   */
  override fun onSupportNavigateUp(): Boolean {
    backPressSubject.onNext(BackPressedEvent.INSTANCE)
    return true
  }

  override fun createBinding(): DorviTroTimelineBinding {
    return DorviTroTimelineBinding.inflate(layoutInflater)
  }

  override fun getScreenLifecycle(): DorviTroPresenter {
    return presenter
  }

  private fun setupActionBar() {
    val params = ActionBar.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
      Gravity.CENTER
    )
    // Inflated with no parent; its layout comes from `params` passed to setCustomView.
    val view = LayoutInflater.from(this).inflate(R.layout.short_actionbar_title_layout, null)
    // Requires a theme with a support action bar, otherwise `!!` throws.
    supportActionBar!!.setCustomView(view, params)
    supportActionBar!!.setDisplayShowCustomEnabled(true)
    val actionBarTitle = supportActionBar!!.customView.findViewById<TextView>(
      R.id.actionBarTitle
    )
    actionBarTitle.text = getString(R.string.tc_title_label)
  }

  override fun setLoading(isLoading: Boolean) {
    binding.loadingProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
  }

  override fun showTimeline(timeline: MutableList<TimelineItem>) {
    // Updates that arrive before showItems has created the adapter are dropped.
    if (::adapter.isInitialized) {
      adapter.setTimeline(timeline, null)
    }
  }

  /**
   * Each call sets a new layout manager and adds one more GridSpacingDecoration on top of earlier
   * ones, so repeated calls stack the spacing.
   */
  override fun showItems(timeline: MutableList<TimelineItem>) {
    binding.timelineRecyclerView.layoutManager =
      StaggeredGridLayoutManager(
        resources.getInteger(R.integer.timeline_col_num),
        StaggeredGridLayoutManager.VERTICAL
      )

    binding.timelineRecyclerView.addItemDecoration(
      GridSpacingDecoration(resources)
    )

    adapter = TimelineAdapter(
      this,
      object : TimelineAdapter.OnItemClickListener {
        override fun onItemClick(timelineItem: TimelineItem, position: Int) {
          screenLifecycle.onItemClicked(timelineItem, position)
        }
      },
      null,
      object :
        TimelineAdapter.OnItemFavCheckboxListener {
        override fun onFavCheckboxChanged(
          item: TimelineItem,
          position: Int,
          newFavStatus: Boolean
        ) {
          screenLifecycle.updateItemFavorite(item, position, newFavStatus)
        }
      },
      object : TimelineAdapter.OnItemCommentButtonListener {
        override fun onCommentButtonClick(item: TimelineItem, position: Int) {
          screenLifecycle.showItemDetail(item, position)
        }
      },
      albumRepository,
      transformationRepository,
      userPreferences
    )

    binding.timelineRecyclerView.adapter = adapter
    adapter.setTimeline(timeline, null)
  }

  override fun showItemPlayer(item: TimelineItem, position: Int) {
    startActivity(TimelineStreamDetailActivity.createRememberIntent(this, item, position))
  }

  override fun showItemEditor(item: TimelineItem, position: Int) {
    startActivity(TimelineStreamDetailActivity.createCommentsIntent(this, item, position))
  }

  /**
   * Jumps to index totalItems, then scrolls back up by a fixed dimension.
   */
  override fun showCount(totalItems: Int) {
    (binding.timelineRecyclerView.layoutManager as StaggeredGridLayoutManager).scrollToPosition(
      totalItems
    )
    // Scroll timeline up to remove space
    binding.timelineRecyclerView.scrollBy(
      0,
      -resources.getDimensionPixelOffset(R.dimen.remember_this_timeline_scroll_offset)
    )
  }

  override fun getBackClicks(): Observable<BackPressedEvent> {
    return backPressSubject
  }

  override fun setItemProgress(position: Int) {
    // The payload asks for a partial rebind of that one row. This throws if called before
    // showItems has created the adapter.
    adapter.notifyItemChanged(position, TimelineUpdatePayload())
  }

  override fun onBackPressed() {
    backPressSubject.onNext(BackPressedEvent.INSTANCE)
  }

  override fun showError() {
    ToastUtils.showToastRes(this, R.string.fav_on_timeline_error_message)
  }

  override fun setRefreshEnabled(enabled: Boolean) {
    // A disabled state hides the whole list, not just a refresh control.
    binding.timelineRecyclerView.visibility = when (enabled) {
      true -> View.VISIBLE
      false -> View.GONE
    }
  }

  companion object Launcher {
    fun createIntent(context: Context, contentId: String): Intent {
      return Intent(context, DorviTroTimelineActivity::class.java).putExtra(
        KEY_CONTENT_ID,
        contentId
      )
    }

    private const val KEY_CONTENT_ID = "KEY_CONTENT_ID"
  }
}
