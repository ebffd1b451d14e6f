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
import com.jakewharton.rxbinding3.view.clicks
import app.databinding.ManageContactsBinding
import managecontacts.ManageContactsModule
import app.dialogs.ConfirmDialog
import app.styleable.BackPressedEvent
import invitefailed.InviteFailedBottomSheetDialog
import app.component.InvitedUserDetailFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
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
     * When set, back presses are handed to this subject instead of closing the screen; when null,
     * default back handling applies.
     */
    var backPressSubject: PublishSubject<BackPressedEvent>? = null
    private val inviteClickSubject: PublishSubject<InvitedUser> = PublishSubject.create()
    private val backClickSubject: PublishSubject<Any> = PublishSubject.create()

    private val partnerDialogResultSubject: PublishSubject<Any> = PublishSubject.create()
    private val familyDialogResultSubject: PublishSubject<Any> = PublishSubject.create()
    private val pendingDialogResultSubject: PublishSubject<Any> = PublishSubject.create()

    private lateinit var familyAdapter: ClickableNameAdapter
    private lateinit var partnersAdapter: ClickableNameAdapter
    private lateinit var pendingInvitesAdapter: ClickableNameAdapter

    private var fullScreenProgress: FullScreenProgressWithTickDialog? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The reset is posted 200 ms later rather than run at once. All three adapters must
        // already exist by then, because the lateinit properties throw if showPartners, showFamily
        // or showPendingInvites has not run yet.
        binding.partnersRecyclerView.postDelayed({ resetAdapters() }, 200)
    }

    private fun resetAdapters() {
        partnersAdapter.reset()
        familyAdapter.reset()
        pendingInvitesAdapter.reset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set when the
        // base class starts and when providePresenter is called.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The dialog is created before the presenter binds, so showProgressDialog and setLoading
        // find it non-null from the first callback onward.
        fullScreenProgress = FullScreenProgressWithTickDialog.newInstance()
        providePresenter().bindView(this)
    }

    private fun injectDependencies() {
        val childListComponent = ManageContactsComponent.builder().appComponent(ElneVexApplication.getAppComponent())
            .manageContactsModule(ManageContactsModule()).build()
        childListComponent.inject(this)
    }

    override fun providePresenter(): ManageContactsPresenter {
        return presenter
    }

    override fun onBackPressed() {
        if (backPressSubject != null) {
            backPressSubject!!.onNext(BackPressedEvent.INSTANCE)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * This runs the same routing as onBackPressed, then still returns the base class's result.
     */
    override fun handleBackPress(): Boolean {
        onBackPressed()
        return super.handleBackPress()
    }

    override fun getPendingDialogResult(): PublishSubject<Any> {
        return pendingDialogResultSubject
    }

    override fun getPartnerDialogResult(): PublishSubject<Any> {
        return partnerDialogResultSubject
    }

    override fun getFamilyDialogResult(): PublishSubject<Any> {
        return familyDialogResultSubject
    }

    override fun setPartnersVisible(visible: Boolean) {
        if (visible) {
            binding.partnerDivider.root.visibility = View.VISIBLE
        } else {
            // GONE also removes the divider's space from the layout, which INVISIBLE would keep.
            binding.partnerDivider.root.visibility = View.GONE
        }
    }

    override fun setPendingVisible(visible: Boolean) {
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

    override fun showPartners(partners: List<InvitedUser>, canEdit: Boolean) {
        // Each call builds a fresh adapter. The get…Clicks, get…RemoveClicks and get…CountResets
        // methods read from whichever adapter exists when they are called, so they must be called
        // after the matching show method.
        partnersAdapter = ClickableNameAdapter(partners, allowEdit = canEdit, showEditGroup = true, showAddPartner = true)
        partnersAdapter.setDefaultColor(R.color.primaryAmber)
        val layoutManager = LinearLayoutManager(this)
        binding.partnersRecyclerView.layoutManager = layoutManager
        binding.partnersRecyclerView.adapter = partnersAdapter
    }

    override fun getPartnerRemoveClicks(): Observable<InvitedUser> {
        return partnersAdapter.nameSelectedSubject
    }

    override fun getPartnerCountResets(): Observable<InvitedUser> {
        return partnersAdapter.swipeOpenedSubject
    }

    override fun getPartnerClicks(): Observable<Unit> {
        // throttleFirst passes the first tap and drops any others within the next 200 ms, so a
        // quick double tap emits once.
        return binding.inviteNewContactLayout.clicks().throttleFirst(200, TimeUnit.MILLISECONDS)
    }

    override fun getPartnerRemoveClicksSource(): Observable<InvitedUser> {
        return partnersAdapter.deleteSelectedSubject
    }

    override fun notifyPartnerChanged(pos: Int) {
        // Passing a payload makes RecyclerView hand it to onBindViewHolder as a partial update for
        // that position instead of a plain full rebind.
        partnersAdapter.notifyItemChanged(pos, ChildListItem())
    }

    override fun showFamily(family: List<InvitedUser>, canEdit: Boolean) {
        familyAdapter = ClickableNameAdapter(family, allowEdit = canEdit, showEditGroup = true, showAddPartner = true)
        familyAdapter.setDefaultColor(R.color.primaryJustBlue)
        val layoutManager = LinearLayoutManager(this)
        binding.familyRecyclerView.layoutManager = layoutManager
        binding.familyRecyclerView.adapter = familyAdapter
    }

    override fun getFamilyCountResets(): Observable<InvitedUser> {
        return familyAdapter.swipeOpenedSubject
    }

    override fun getFamilyRemoveClicks(): Observable<InvitedUser> {
        return familyAdapter.deleteSelectedSubject
    }

    override fun getFamilyClicks(): Observable<InvitedUser> {
        return familyAdapter.nameSelectedSubject
    }

    override fun notifyFamilyChanged(pos: Int) {
        familyAdapter.notifyItemChanged(pos, ChildListItem())
    }

    override fun showPendingInvites(pendingInvites: List<InvitedUser>, canEdit: Boolean) {
        pendingInvitesAdapter = ClickableNameAdapter(pendingInvites, allowEdit = canEdit, showEditGroup = true, showAddPartner = true)
        pendingInvitesAdapter.setDefaultColor(R.color.primaryGreen)
        val layoutManager = LinearLayoutManager(this)
        binding.pendingInvitesRecyclerView.layoutManager = layoutManager
        binding.pendingInvitesRecyclerView.adapter = pendingInvitesAdapter
    }

    override fun getPendingInviteClicks(): Observable<InvitedUser> {
        return pendingInvitesAdapter.nameSelectedSubject
    }

    override fun getPendingRemoveClicks(): Observable<InvitedUser> {
        return pendingInvitesAdapter.deleteSelectedSubject
    }

    override fun getPendingCountResets(): Observable<InvitedUser> {
        return pendingInvitesAdapter.swipeOpenedSubject
    }

    override fun notifyPendingChanged(pos: Int) {
        pendingInvitesAdapter.notifyItemChanged(pos, ChildListItem())
    }

    override fun showInviteOptions(invitedUser: InvitedUser) {
        val pendingInviteBottomSheetDialog = PendingInviteBottomSheetDialog.FACTORY.newInstance(invitedUser)
        // Every sheet and detail screen gets the same backClickSubject, so their list-changed
        // signals all arrive through getBackClicks.
        pendingInviteBottomSheetDialog.setContactListChangedSubject(backClickSubject)
        val fragmentManager = supportFragmentManager
        pendingInviteBottomSheetDialog.show(fragmentManager, "PendingInviteBottomSheetDialog")
    }

    override fun setPartnersDividerTitle(title: Int) {
        binding.partnerDivider.title.setText(title)
    }

    override fun setPendingDividerTitle(title: Int) {
        binding.pendingInvitesDivider.title.setText(title)
    }

    override fun setFamilyDividerTitle(title: Int) {
        binding.familyDivider.title.setText(title)
    }

    override fun setHeaderTitle(title: Int) {
        binding.headerLayout.title.setText(title)
    }

    override fun showGenericError() {
        AlertDialog.Builder(this@ManageContactsActivity).setMessage(R.string.general_server_error)
            .setPositiveButton(R.string.alert_button_ok, null).show()
    }

    override fun openInviteFlow() {
        startActivity(StartInviteFlowActivity.newIntent(this@ManageContactsActivity))
    }

    override fun showProgressDialog() {
        val ft = supportFragmentManager.beginTransaction()
        // fullScreenProgress is assigned in onCreate, so the assertion holds once the activity is
        // created.
        fullScreenProgress!!.show(ft, "FullScreenDialog")
    }

    override fun openContactDetail(invitedUser: InvitedUser) {
        val fragment: Fragment = InvitedUserDetailFragment.newInstance(invitedUser)
        (fragment as InvitedUserDetailFragment).setContactListChangedSubject(backClickSubject)
        // The detail fragment goes into fragmentContainer with a back-stack entry, above the
        // contact lists.
        replaceFragmentWithBackStack(R.id.fragmentContainer, fragment)
    }

    override fun showLoading() {
        binding.fullScreenLoading.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.fullScreenLoading.root.visibility = View.GONE
    }

    override fun setLoading(loading: Boolean) {
        // The tick dialog is told whether loading is still in progress through complete(loading).
        if (fullScreenProgress != null) fullScreenProgress!!.complete(loading)
    }

    override fun showRemoveContactDialog(
        titleLabel: Int,
        messageLabel: Int,
        negativeActionLabel: Int,
        positiveActionLabel: Int,
        contact: InvitedUser,
        position: Int,
        cancelSubject: PublishSubject<Int>
    ) {
        val title = getString(titleLabel)
        // String.replace swaps every "{{name}}" in the message for the contact's display name, so
        // a message using it twice gets the name twice.
        val message = getString(messageLabel).replace("{{name}}", contact.displayName)

        val negativeActionText = getString(negativeActionLabel)
        val positiveActionText = getString(positiveActionLabel)

        val confirmDialog = ConfirmDialog.newInstance(title, message, positiveActionText, negativeActionText)
        // Confirming emits the contact for removal; any other choice hands the position back
        confirmDialog.setListener { _, which ->
            if (DialogInterface.BUTTON_POSITIVE == which) {
                // A confirmed removal reaches the presenter through getInviteClicks, not through
                // the adapter subjects.
                inviteClickSubject.onNext(contact)
            } else {
                cancelSubject.onNext(position)
            }
        }
        // Because the dialog cannot be dismissed by back or an outside tap, it only closes through
        // a button. Each showing therefore ends in exactly one of the two emissions above.
        confirmDialog.setCancelable(false)
        val fragmentManager = supportFragmentManager
        confirmDialog.show(fragmentManager, "confirmDeleteDialog")
    }

    override fun getBackClicks(): Observable<Any> {
        return backClickSubject
    }

    override fun getInviteClicks(): Observable<InvitedUser> {
        return inviteClickSubject
    }

    override fun createBinding(): ManageContactsBinding {
        return ManageContactsBinding.inflate(layoutInflater)
    }

    override fun showSharingError() {
        AlertDialog.Builder(this@ManageContactsActivity).setMessage(getString(R.string.invite_generic_error_message))
            .setPositiveButton(R.string.alert_button_ok, null).show()
    }

    override fun showInviteFailed(invitedUser: InvitedUser) {
        val inviteFailedBottomSheetDialog = InviteFailedBottomSheetDialog.newInstance(invitedUser)
        inviteFailedBottomSheetDialog.setContactListChangedSubject(backClickSubject)
        val fragmentManager = supportFragmentManager
        // This sheet uses the same fragment tag as the pending-invite and resend sheets, so a tag
        // lookup cannot tell the three apart.
        inviteFailedBottomSheetDialog.show(fragmentManager, "PendingInviteBottomSheetDialog")
    }

    override fun showResendInvite(invitedUser: InvitedUser) {
        val resendInviteBottomSheetDialog = ResendInviteBottomSheetDialog.newInstance(invitedUser)
        resendInviteBottomSheetDialog.setContactListChangedSubject(backClickSubject)
        val fragmentManager = supportFragmentManager
        resendInviteBottomSheetDialog.show(fragmentManager, "PendingInviteBottomSheetDialog")
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ManageContactsActivity::class.java)
        }
    }
}
