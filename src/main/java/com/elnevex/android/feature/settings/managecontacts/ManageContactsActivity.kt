/*
 * Shows the user's contacts in three lists (partners, family and pending invites) and acts as the
 * passive View for ManageContactsPresenter. The presenter pushes data in through the show and set
 * methods, and pulls user events out as streams. Some streams come from each ClickableNameAdapter
 * and some from the Activity's own fields. onCreate must inject before super.onCreate and bind the
 * presenter last. Every adapter-backed stream getter reads a lateinit adapter, so its matching
 * show method must run first. contactListChangedSubject is handed to every detail dialog and
 * fragment, and reaches the presenter again as retryClicks.
 */
package com.elnevex.android.feature.settings.managecontacts

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingActivity
import app.bravebex.ChildListItem
import app.bravebex.ClickableNameAdapter
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.invite.startflow.StartInviteFlowActivity
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser
import app.databinding.ManageContactsBinding
import managecontacts.ManageContactsModule
import app.dialogs.ConfirmDialog
import app.styleable.BackPressedEvent
import invitefailed.InviteFailedBottomSheetDialog
import app.component.InvitedUserDetailFragment
import app.listitems.ClickableName
import cj.l_2
import yj.b_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.timeline.injection.PendingInviteBottomSheetDialog
import app.dialogs2.FullScreenProgressWithTickDialog
import resendinvite.ResendInviteBottomSheetDialog

class ManageContactsActivity : BaseBindingActivity<ManageContactsBinding>(),
    ManageContactsPresenter.View {

    @Inject
    lateinit var presenter: ManageContactsPresenter

    /**
     * When non-null, back presses go here instead of to closeSubject, so the presenter no longer
     * receives them as closeClicks; it is public and this class never assigns it.
     */
    var backClickSubject: b_2<Any>? = null
    /**
     * Carries each contact the user confirmed for removal in showRemoveContactAlert; the presenter
     * reads it through removeConfirmations.
     */
    private val inviteClickSubject: b_2<InvitedUser> = b_2.q0()
    /**
     * One shared instance is given to each bottom sheet and to the detail fragment, so a change
     * they report arrives through retryClicks.
     */
    private val contactListChangedSubject: b_2<Any> = b_2.q0()
    private val closeSubject: b_2<Any> = b_2.q0()

    /**
     * These three are only handed out by pendingInviteResets, partnerResets and familyResets;
     * nothing in this class passes values to them.
     */
    private val partnerDialogResultSubject: b_2<Int> = b_2.q0()
    private val familyDialogResultSubject: b_2<Int> = b_2.q0()
    private val pendingDialogResultSubject: b_2<Int> = b_2.q0()

    /**
     * Replaced by a new adapter on every show call; reading one before its show method has run
     * throws because it is lateinit.
     */
    private lateinit var familyAdapter: ClickableNameAdapter
    private lateinit var partnersAdapter: ClickableNameAdapter
    private lateinit var pendingInvitesAdapter: ClickableNameAdapter

    /**
     * Created once in onCreate and reused by every showRemoving and finishRemoving call.
     */
    private var fullScreenProgress: FullScreenProgressWithTickDialog? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The reset is posted 200 ms later rather than run at once. An adapter is skipped if
        // showPartners, showFamily or showPendingInvites has not created it yet, because the
        // lateinit properties throw when read unset.
        binding.partnersRecyclerView.postDelayed({ resetAdapters() }, 200)
    }

    private fun resetAdapters() {
        if (::partnersAdapter.isInitialized) partnersAdapter.reset()
        if (::familyAdapter.isInitialized) familyAdapter.reset()
        if (::pendingInvitesAdapter.isInitialized) pendingInvitesAdapter.reset()
    }

    /**
     * Injection comes first so presenter is set before anything reaches it; bindView runs only
     * after fullScreenProgress exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        fullScreenProgress = FullScreenProgressWithTickDialog.FACTORY.create()
        getScreenLifecycle().bindView(this)
    }

    private fun injectDependencies() {
        val childListComponent = ManageContactsComponent.builder().setAppComponent(ElneVexApplication.getApplicationComponent())
            .setModule(ManageContactsModule()).build()
        childListComponent.injectMembers(this)
    }

    override fun getScreenLifecycle(): ManageContactsPresenter {
        return presenter
    }

    /**
     * Each back press is forwarded as a BackPressedEvent rather than finishing directly; the
     * Activity only closes when the presenter calls close.
     */
    override fun onBackPressed() {
        if (backClickSubject != null) {
            backClickSubject!!.onNext(BackPressedEvent.INSTANCE)
        } else {
            closeSubject.onNext(BackPressedEvent.INSTANCE)
        }
    }

    /**
     * Up navigation follows the same path as a back press before returning the base class result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun pendingInviteResets(): b_2<Int> {
        return pendingDialogResultSubject
    }

    override fun partnerResets(): b_2<Int> {
        return partnerDialogResultSubject
    }

    override fun familyResets(): b_2<Int> {
        return familyDialogResultSubject
    }

    /**
     * Only the section divider changes visibility; the list itself is left as is.
     */
    override fun setPartnersVisible(visible: Boolean) {
        if (visible) {
            binding.partnerDivider.root.visibility = View.VISIBLE
        } else {
            binding.partnerDivider.root.visibility = View.GONE
        }
    }

    override fun setPendingInvitesVisible(visible: Boolean) {
        if (visible) {
            binding.pendingInvitesDivider.root.visibility = View.VISIBLE
        } else {
            binding.pendingInvitesDivider.root.visibility = View.GONE
        }
    }

    override fun setFamilyVisible(visible: Boolean) {
        if (visible) {
            binding.familyDivider.root.visibility = View.VISIBLE
        } else {
            binding.familyDivider.root.visibility = View.GONE
        }
    }

    /**
     * Each call builds a new adapter and a new LinearLayoutManager, so any earlier subscription to
     * the old adapter's streams stops receiving events.
     */
    override fun showPartners(partners: List<ClickableName>, canEdit: Boolean) {
        partnersAdapter = ClickableNameAdapter(partners, canEdit, true, true)
        partnersAdapter.setDefaultColor(R.color.primaryAmber)
        val layoutManager = LinearLayoutManager(this)
        binding.partnersRecyclerView.layoutManager = layoutManager
        binding.partnersRecyclerView.adapter = partnersAdapter
    }

    /**
     * Reads partnersAdapter, so showPartners must have run; the stream is cast to a position
     * stream.
     */
    override fun partnerClicks(): l_2<Int> {
        return partnersAdapter.nameSelectedSubject as l_2<Int>
    }

    override fun partnerSwipes(): l_2<Int> {
        return partnersAdapter.swipeOpenedSubject as l_2<Int>
    }

    /**
     * Not part of the View contract. It wraps clicks on inviteNewContactLayout and throttleFirst
     * keeps the first click in each 200 ms window; three taps at 0, 50 and 250 ms yield events at
     * 0 and 250.
     */
    fun getPartnerClicks(): l_2<Any> {
        return ri.a_2.a(binding.inviteNewContactLayout).throttleFirst(200, TimeUnit.MILLISECONDS)
    }

    override fun partnerRemoveClicks(): l_2<Int> {
        return partnersAdapter.deleteSelectedSubject as l_2<Int>
    }

    /**
     * Passing a ChildListItem payload rebinds only row pos; for example, pos 2 redraws the third
     * partner row after a cancelled removal.
     */
    override fun resetPartnerItem(pos: Int) {
        partnersAdapter.notifyItemChanged(pos, ChildListItem())
    }

    /**
     * Same construction as showPartners, with the family colour and its own recycler view.
     */
    override fun showFamily(family: List<ClickableName>, canEdit: Boolean) {
        familyAdapter = ClickableNameAdapter(family, canEdit, true, true)
        familyAdapter.setDefaultColor(R.color.primaryJustBlue)
        val layoutManager = LinearLayoutManager(this)
        binding.familyRecyclerView.layoutManager = layoutManager
        binding.familyRecyclerView.adapter = familyAdapter
    }

    override fun familySwipes(): l_2<Int> {
        return familyAdapter.swipeOpenedSubject as l_2<Int>
    }

    override fun familyRemoveClicks(): l_2<Int> {
        return familyAdapter.deleteSelectedSubject as l_2<Int>
    }

    override fun familyClicks(): l_2<Int> {
        return familyAdapter.nameSelectedSubject as l_2<Int>
    }

    override fun resetFamilyItem(pos: Int) {
        familyAdapter.notifyItemChanged(pos, ChildListItem())
    }

    /**
     * Same construction as showPartners, with the pending-invite colour and its own recycler view.
     */
    override fun showPendingInvites(pendingInvites: List<ClickableName>, canEdit: Boolean) {
        pendingInvitesAdapter = ClickableNameAdapter(pendingInvites, canEdit, true, true)
        pendingInvitesAdapter.setDefaultColor(R.color.primaryGreen)
        val layoutManager = LinearLayoutManager(this)
        binding.pendingInvitesRecyclerView.layoutManager = layoutManager
        binding.pendingInvitesRecyclerView.adapter = pendingInvitesAdapter
    }

    override fun pendingInviteClicks(): l_2<Int> {
        return pendingInvitesAdapter.nameSelectedSubject as l_2<Int>
    }

    override fun pendingInviteRemoveClicks(): l_2<Int> {
        return pendingInvitesAdapter.deleteSelectedSubject as l_2<Int>
    }

    override fun pendingInviteSwipes(): l_2<Int> {
        return pendingInvitesAdapter.swipeOpenedSubject as l_2<Int>
    }

    override fun resetPendingInviteItem(pos: Int) {
        pendingInvitesAdapter.notifyItemChanged(pos, ChildListItem())
    }

    /**
     * The sheet gets contactListChangedSubject so a change made inside it refreshes the list
     * through retryClicks.
     */
    override fun openPendingInvite(invitedUser: InvitedUser) {
        val pendingInviteBottomSheetDialog = PendingInviteBottomSheetDialog.FACTORY.newInstance(invitedUser)
        pendingInviteBottomSheetDialog.setContactListChangedSubject(contactListChangedSubject)
        val fragmentManager = supportFragmentManager
        pendingInviteBottomSheetDialog.show(fragmentManager, "PendingInviteBottomSheetDialog")
    }

    /**
     * title is a string resource id, not text.
     */
    override fun setPartnersDivider(title: Int) {
        binding.partnerDivider.title.setText(title)
    }

    override fun setPendingInvitesDivider(title: Int) {
        binding.pendingInvitesDivider.title.setText(title)
    }

    override fun setFamilyDivider(title: Int) {
        binding.familyDivider.title.setText(title)
    }

    /**
     * Writes to the header layout's title view rather than the Activity title.
     */
    override fun setTitle(title: Int) {
        binding.headerLayout.title.setText(title)
    }

    /**
     * The OK button has a null listener, so it only dismisses the alert.
     */
    override fun showError() {
        AlertDialog.Builder(this@ManageContactsActivity).setMessage(R.string.general_server_error)
            .setPositiveButton(R.string.alert_button_ok, null).show()
    }

    /**
     * Not part of the View contract; it opens the invite flow with no extras.
     */
    fun openInviteFlow() {
        startActivity(StartInviteFlowActivity.companion.createIntent(this@ManageContactsActivity))
    }

    /**
     * A new transaction is begun on each call, but the same dialog instance is shown every time.
     */
    override fun showRemoving() {
        val ft = supportFragmentManager.beginTransaction()
        fullScreenProgress!!.show(ft, "FullScreenDialog")
    }

    /**
     * The fragment replaces the contents of fragmentContainer through replaceFragmentWithBackStack
     * and shares contactListChangedSubject with the lists.
     */
    override fun openContactDetail(invitedUser: InvitedUser) {
        val fragment: Fragment = InvitedUserDetailFragment.newInstance(invitedUser)
        (fragment as InvitedUserDetailFragment).setContactListChangedSubject(contactListChangedSubject)
        replaceFragmentWithBackStack(R.id.fragmentContainer, fragment)
    }

    override fun showLoading() {
        binding.fullScreenLoading.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.fullScreenLoading.root.visibility = View.GONE
    }

    override fun finishRemoving(loading: Boolean) {
        // The tick dialog is told whether loading is still in progress through setLoading(loading).
        if (fullScreenProgress != null) fullScreenProgress!!.setLoading(loading)
    }

    /**
     * Every "{{name}}" in the message becomes the contact's displayName; "Remove {{name}}?" with
     * displayName "Sam" becomes "Remove Sam?". The presenter supplies the labels and the
     * cancelSubject that receives the position.
     */
    override fun showRemoveContactAlert(
        titleLabel: Int,
        messageLabel: Int,
        negativeActionLabel: Int,
        positiveActionLabel: Int,
        contact: InvitedUser,
        position: Int,
        cancelSubject: b_2<Int>
    ) {
        val title = getString(titleLabel)
        val message = getString(messageLabel).replace("{{name}}", contact.displayName)

        val negativeActionText = getString(negativeActionLabel)
        val positiveActionText = getString(positiveActionLabel)

        val confirmDialog = ConfirmDialog.newInstance(title, message, positiveActionText, negativeActionText)
        // Confirming emits the contact for removal; any other choice hands the position back
        confirmDialog.setListener { _, which ->
            if (DialogInterface.BUTTON_POSITIVE == which) {
                // A confirmed removal reaches the presenter through removeConfirmations, not through
                // the adapter subjects.
                inviteClickSubject.onNext(contact)
            } else {
                // Handing position back lets the presenter redraw the swiped row at that position.
                cancelSubject.onNext(position)
            }
        }
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through a
        // button and the listener.
        confirmDialog.setCancelable(false)
        val fragmentManager = supportFragmentManager
        confirmDialog.show(fragmentManager, "confirmDeleteDialog")
    }

    /**
     * Any change reported by the dialogs or the detail fragment reaches the presenter as a retry.
     */
    override fun retryClicks(): l_2<Any> {
        return contactListChangedSubject
    }

    override fun closeClicks(): l_2<Any> {
        return closeSubject
    }

    override fun close() {
        finish()
    }

    /**
     * Only showRemoveContactAlert feeds this stream, once per positive click.
     */
    override fun removeConfirmations(): l_2<InvitedUser> {
        return inviteClickSubject
    }

    /**
     * Inflates the layout that every binding reference in this class reads.
     */
    override fun createBinding(): ManageContactsBinding {
        return ManageContactsBinding.inflate(layoutInflater)
    }

    /**
     * Differs from showError only in the message it shows.
     */
    override fun showSharingError() {
        AlertDialog.Builder(this@ManageContactsActivity).setMessage(getString(R.string.invite_generic_error_message))
            .setPositiveButton(R.string.alert_button_ok, null).show()
    }

    /**
     * Like openPendingInvite, the failed-invite sheet shares contactListChangedSubject, so its
     * changes arrive as retryClicks.
     */
    override fun openFailedInvite(invitedUser: InvitedUser) {
        val inviteFailedBottomSheetDialog = InviteFailedBottomSheetDialog.newInstance(invitedUser)
        inviteFailedBottomSheetDialog.setContactListChangedSubject(contactListChangedSubject)
        val fragmentManager = supportFragmentManager
        inviteFailedBottomSheetDialog.show(fragmentManager, "PendingInviteBottomSheetDialog")
    }

    /**
     * The resend sheet is wired to contactListChangedSubject in the same way.
     */
    override fun openOtherAppInvite(invitedUser: InvitedUser) {
        val resendInviteBottomSheetDialog = ResendInviteBottomSheetDialog.newInstance(invitedUser)
        resendInviteBottomSheetDialog.setContactListChangedSubject(contactListChangedSubject)
        val fragmentManager = supportFragmentManager
        resendInviteBottomSheetDialog.show(fragmentManager, "PendingInviteBottomSheetDialog")
    }

    companion object {
        /**
         * Builds a plain explicit Intent; the screen takes no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ManageContactsActivity::class.java)
        }
    }
}
