/*
 * Runs the contact-selection step of an invite flow for the InviteType carried in the launch
 * intent. The activity builds its Dagger component with that type, puts the contact-select
 * fragment in content_frame and then attaches the presenter. Both the system back button and the
 * toolbar up arrow push an event into a subject that the presenter reads through
 * backPressedEvents, so the presenter decides what back does. The presenter moves the flow on by
 * calling openChildSelection with the chosen contacts and the same invite type. The intent must
 * come from createIntent, because injection and fragment setup both cast the extra to InviteType.
 */
package com.elnevex.android.feature.invite.family.contactselect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elnevex.android.BackPressEvent
import com.elnevex.android.R
import com.elnevex.android.base.BaseActivity
import com.elnevex.android.base.Presenter
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen
import com.elnevex.android.core.sharing.invite.model.InviteType
import com.elnevex.android.feature.invite.family.childselect.InviteChildSelectionActivity
import com.elnevex.android.feature.invite.family.invitetypeselect.InviteTypeSelectListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class InviteContactSelectActivity : BaseActivity<InviteContactSelectPresenter.InviteContactSelectView>(),
    InviteContactSelectPresenter.InviteContactSelectView, InviteTypeSelectListener {

    @Inject
    lateinit var presenter: InviteContactSelectPresenter

    /**
     * A PublishSubject does not replay, so a back event sent before the presenter subscribes is
     * lost.
     */
    private val backSelectedSubject: PublishSubject<Any> = PublishSubject.create()

    override fun backPressedEvents(): Observable<Any> {
        // The activity returns the subject itself, so the presenter can subscribe to it and the
        // activity keeps the only code that emits.
        return backSelectedSubject
    }

    override fun onSupportNavigateUp(): Boolean {
        backSelectedSubject.onNext(BackPressEvent.INSTANCE)
        return true
    }

    override fun openChildSelection(contacts: List<SelectedContact>, inviteType: InviteType) {
        startActivity(InviteChildSelectionActivity.createIntent(this, contacts, inviteType))
    }

    override fun getTrackingScreen(): AnalyticsScreen {
        return AnalyticsScreen.NOT_USED
    }

    override fun createPresenter(): Presenter<InviteContactSelectPresenter.InviteContactSelectView> {
        return presenter
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_invite_contact_select
    }

    // Back presses are forwarded to the presenter instead of finishing the activity.
    override fun onBackPressed() {
        backSelectedSubject.onNext(BackPressEvent.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate. createPresenter returns the lateinit
        // presenter, and reading it before injection throws UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)
        showContactSelectFragment()
        presenter.attachView(this)
    }

    private fun injectDependencies() {
        // The cast throws if the extra is missing or is not an InviteType.
        val inviteType = intent.getSerializableExtra(KEY_INVITE_TYPE) as InviteType
        DaggerInviteContactSelectComponent
            .builder()
            .inviteContactSelectModule(InviteContactSelectModule(inviteType))
            .build()
            .inject(this)
    }

    private fun showContactSelectFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val inviteType = intent.getSerializableExtra(KEY_INVITE_TYPE) as InviteType
        fragmentTransaction.replace(
            R.id.content_frame,
            InviteContactSelectFragment.newInstance(
                inviteType
            )
        )
        // This runs on every onCreate, including recreation, because savedInstanceState is not
        // checked. Each run swaps in a fresh fragment.
        fragmentTransaction.commit()
    }

    companion object InviteContactSelectNavigator {

        private const val KEY_INVITE_TYPE = "KEY_INVITE_TYPE"

        /**
         * This is the only place shown that sets KEY_INVITE_TYPE, which both injection and
         * showContactSelectFragment need.
         */
        fun createIntent(context: Context, inviteType: InviteType): Intent =
            Intent(context, InviteContactSelectActivity::class.java)
                .putExtra(KEY_INVITE_TYPE, inviteType)
    }

}
