/*
 * Shows the user's invited contacts in the settings screen and hands every decision to
 * ManageContactsPresenter. The presenter drives the screen through the view callbacks. It can
 * toggle the progress bar, rebuild the list of rows, clear the list for an empty-state fragment or
 * add a detail fragment for one user. User actions go back to the presenter through two subjects.
 * Every row emits its InvitedUser into invitedUserSubject, and the detail fragment emits into
 * detailSubject, which backSelections exposes. Injection uses the application component and must
 * finish before super.onCreate.
 */
package com.elnevex.android.feature.settings.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.ContentLoadingProgressBar
import com.elnevex.android.BackPressEvent
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.ViewIds
import com.elnevex.android.base.BaseActivity
import com.elnevex.android.base.Presenter
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen
import com.elnevex.android.feature.common.emptystate.EmptyStateFragment
import com.elnevex.android.feature.settings.familyandfriends.InvitedUserDetailFragment
import com.elnevex.android.feature.settings.familyandfriends.domain.model.InvitedUser
import com.elnevex.android.ui.view.InvitedUserView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ManageContactsActivity : BaseActivity<ManageContactsPresenter.ManageContactsView>(),
    ManageContactsPresenter.ManageContactsView {

    @Inject
    lateinit var presenter: ManageContactsPresenter
    /**
     * This stays null until setBackSelectedSubject is called, and back presses emit nothing until
     * then.
     */
    private var backSelectedSubject: PublishSubject<Any>? = null
    private val invitedUserSubject: PublishSubject<InvitedUser> = PublishSubject.create()
    private val detailSubject: PublishSubject<Any> = PublishSubject.create()

    override fun onBackPressed() {
        backSelectedSubject?.onNext(BackPressEvent.INSTANCE)
        // After notifying, the activity still does the default back handling.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setupActionBar()
        presenter.attachView(this)
    }

    private fun injectDependencies() {
        DaggerManageContactsComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .manageContactsModule(ManageContactsModule())
            .build()
            .inject(this)
    }

    private fun setupActionBar() {
        // The !! throws if the activity has no support action bar.
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.settings_menu_manage_contacts))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    fun setBackSelectedSubject(backSelectedSubject: PublishSubject<Any>) {
        this.backSelectedSubject = backSelectedSubject
    }

    override fun showInvitedUsers(invitedUsers: ArrayList<InvitedUser>) {
        val invitedUserLayout: LinearLayout = findViewById(ViewIds.INVITED_USER_LIST_LAYOUT)
        // Clearing first lets repeated calls replace the rows instead of adding to them.
        invitedUserLayout.removeAllViews()

        invitedUsers.forEachIndexed { index, invitedUser ->
            val invitedUserView: InvitedUserView =
                InvitedUserView(this, invitedUser, invitedUserSubject)
            invitedUserLayout.addView(invitedUserView)

            // Only the last row shows a divider. With a single user, that one row gets it.
            if (index == invitedUsers.size - 1) {
                invitedUserView.showDivider()
            }

            when {
                // Backgrounds give the list rounded ends. With 3 users, index 0 gets a rounded
                // top, index 1 a plain background and index 2 a rounded bottom. One user gets a
                // fully rounded background, and an empty list adds no rows.
                invitedUsers.size > 1 -> {
                    if (index == 0) {
                        invitedUserView.setBackgroundResource(R.drawable.btn_white_background_round_top)
                    } else if (index == invitedUsers.size - 1) {
                        invitedUserView.setBackgroundResource(R.drawable.btn_white_background_round_bottom)
                    } else {
                        invitedUserView.setBackgroundResource(R.drawable.btn_white_background)
                    }
                }
                else -> invitedUserView.setBackgroundResource(R.drawable.btn_white_background_round)
            }
        }
    }

    override fun invitedUserClicks(): Observable<InvitedUser> {
        return invitedUserSubject
    }

    override fun getTrackingScreen(): AnalyticsScreen {
        return AnalyticsScreen.NOT_USED
    }

    override fun createPresenter(): Presenter<ManageContactsPresenter.ManageContactsView> {
        return presenter
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_manage_contacts
    }

    override fun showInvitedUserDetail(invitedUser: InvitedUser) {
        // The fragment gets detailSubject, so its events reach the presenter through
        // backSelections.
        val fragment = InvitedUserDetailFragment.newInstance(invitedUser)
        (fragment as InvitedUserDetailFragment).setDetailSubject(detailSubject)
        addFragment(
            R.id.fragmentContainer,
            fragment
        )
    }

    override fun backSelections(): Observable<Any> {
        return detailSubject
    }

    override fun showLoading() {
        val progress: ContentLoadingProgressBar = findViewById(ViewIds.LOADING_PROGRESS)
        progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        val progress: ContentLoadingProgressBar = findViewById(ViewIds.LOADING_PROGRESS)
        progress.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first runs the same path as the system back button, which is the subject event plus
        // default back handling. It then returns the result of the default up navigation.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun showEmptyState() {
        val invitedUserLayout: LinearLayout = findViewById(ViewIds.INVITED_USER_LIST_LAYOUT)
        // The rows are cleared before the empty-state fragment is placed in fragmentContainer, so
        // no earlier list remains visible.
        invitedUserLayout.removeAllViews()
        replaceFragment(R.id.fragmentContainer, EmptyStateFragment.newInstance())
    }

    companion object ManageContactsNavigator {
        /**
         * The screen needs no extras, so the intent carries only the target class.
         */
        fun createIntent(context: Context) = Intent(context, ManageContactsActivity::class.java)
    }
}
