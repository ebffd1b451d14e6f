/*
 * Shows an invited contact's permissions for one album and lets the user edit them, acting as the
 * view for PermissionsPresenter. onCreate builds a Dagger component from the arguments that
 * newInstance writes and injects the presenter. onViewCreated then creates the progress dialog and
 * attaches this fragment to the presenter. The presenter sets titles, the switch and the list
 * through the set and show methods, and reads user input from partnerToggles,
 * permissionItemClicks, saveClicks and sharedToggles. The host must be a ManageContactsActivity,
 * which holds dismissSubject as its backClickSubject only while this fragment is resumed.
 */
package app.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseHostFragment
import app.databinding.ContactAlbumPermissionsBinding
import app.dialogs2.FullScreenProgressWithTickDialog
import app.permissions.PermissionsPresenter.PermissionsView
import app.selection.SelectableItem
import app.styleable.BackPressedEvent
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum
import javax.inject.Inject

class InvitedUserDetailFragment :
    BaseHostFragment<PermissionsView, ContactAlbumPermissionsBinding>(), PermissionsView {
    @Inject
    lateinit var presenter: PermissionsPresenter
    /**
     * The same object is handed to the activity in onResume and returned by saveClicks.
     */
    private val dismissSubject = yj.b_2.q0<Any>()
    /**
     * Assigned only through setContactEditedSubject; closeScreen throws if that call has not
     * happened yet.
     */
    private lateinit var contactEditedSubject: yj.b_2<Any>
    /**
     * Created in showPermissions, so setPermissionItems and permissionItemClicks must not run
     * before it.
     */
    private lateinit var adapter: PermissionsAdapter
    /**
     * Null until onViewCreated; showSaveProgress and sharedToggles force-unwrap it, while
     * setSaving tolerates null.
     */
    private var fullScreenDialog: FullScreenProgressWithTickDialog? = null

    /**
     * Injection runs before super.onCreate so the lateinit presenter is already assigned while the
     * base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    private fun injectDependencies() {
        val daggerPermissionsComponent = DaggerPermissionsComponent.builder()
            .setView(ElneVexApplication.getApplicationComponent())
        // The argument keys must match those written in newInstance; a missing user or album, or
        // missing arguments, throws here.
        val invitedUser = arguments?.getParcelable<InvitedUser>("ARG_INVITED_USER")!!
        val invitedUserAlbum = arguments?.getParcelable<InvitedUserAlbum>("ARG_INVITED_USER_ALBUM")!!
        // The default of false covers a missing flag, so the force-unwrap fails only when there
        // are no arguments at all.
        val isNewInvite = arguments?.getBoolean("ARG_IS_NEW_INVITE", false)!!
        daggerPermissionsComponent.setModule(
            PermissionsPresenterModule(invitedUser, invitedUserAlbum, isNewInvite)
        ).build().injectMembers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullScreenDialog = FullScreenProgressWithTickDialog.FACTORY.create()
        // The check keeps an already attached presenter from taking the view a second time when
        // the view is recreated.
        if (!screenLifecycle.isViewAttached) {
            screenLifecycle.takeView(this)
        }
    }

    /**
     * The cast assumes a ManageContactsActivity host, and the force-unwrap throws if the fragment
     * is detached.
     */
    override fun onResume() {
        super.onResume()
        (activity as ManageContactsActivity?)!!.backClickSubject = dismissSubject
    }

    /**
     * Clearing the reference on pause means the activity only reaches this fragment's subject
     * while it is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        (activity as ManageContactsActivity?)!!.backClickSubject = null
    }

    override fun setTitle(titleRes: Int, replaceName: String) {
        // Fills the template literally and case-sensitively; for example "Shared with {{name}}"
        // with replaceName "Family" becomes "Shared with Family".
        binding.headerLayout.title.text = getString(titleRes).replace("{{name}}", replaceName, false)
    }

    override fun setDividerTitle(titleRes: Int, replaceName: String) {
        binding.divider.title.text = getString(titleRes).replace("{{name}}", replaceName, false)
    }

    override fun setSwitchLabel(labelRes: Int, replaceName: String) {
        binding.partnerText.text = getString(labelRes).replace("{{name}}", replaceName, false)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContactAlbumPermissionsBinding {
        return ContactAlbumPermissionsBinding.inflate(inflater, container, false)
    }

    override fun getScreenLifecycle(): PermissionsPresenter {
        return presenter
    }

    override fun setPermissionItems(items: List<SelectableItem>) {
        adapter.setPermissionItems(items)
    }

    override fun setPartnerSwitch(checked: Boolean) {
        binding.partnerSwitch.isChecked = checked
    }

    /**
     * The layout manager and adapter are installed on every call, and nested scrolling is turned
     * off for this list.
     */
    override fun showPermissions() {
        adapter = PermissionsAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.permissionsRecyclerView.layoutManager = layoutManager
        binding.permissionsRecyclerView.isNestedScrollingEnabled = false
        binding.permissionsRecyclerView.adapter = adapter
    }

    override fun partnerToggles(): cj.l_2<Boolean?> {
        return si.b_2.a(binding.partnerSwitch).p0()
    }

    override fun showSaveProgress() {
        // The dialog is shown through the activity's fragment manager under the tag
        // "FullScreenDialog".
        val transaction = activity!!.supportFragmentManager.beginTransaction()
        fullScreenDialog!!.show(transaction, "FullScreenDialog")
    }

    override fun sharedToggles(): cj.l_2<Boolean> {
        return fullScreenDialog!!.dismissObservable
    }

    override fun saveClicks(): cj.l_2<Any> {
        return dismissSubject
    }

    override fun permissionItemClicks(): cj.l_2<*> {
        return adapter.getPermissionChanges()
    }

    override fun setSaving(saving: Boolean) {
        if (fullScreenDialog != null) {
            fullScreenDialog!!.setLoading(saving)
        }
    }

    /**
     * Pops the activity's fragment back stack, whereas closeScreen only passes
     * BackPressedEvent.INSTANCE to the object from setContactEditedSubject.
     */
    override fun finishScreen() {
        (activity!!).supportFragmentManager.popBackStack()
    }

    override fun closeScreen() {
        contactEditedSubject.b(BackPressedEvent.INSTANCE)
    }

    override fun showGenericError() {
        // The positive button has a null listener, so OK only dismisses the dialog.
        AlertDialog.Builder(context!!)
            .setMessage(R.string.general_server_error)
            .setPositiveButton(R.string.alert_button_ok, null)
            .show()
    }

    override fun showSharingError() {
        AlertDialog.Builder(context!!)
            .setMessage(getString(R.string.invite_generic_error_message))
            .setPositiveButton(R.string.alert_button_ok, null)
            .show()
    }

    fun setContactEditedSubject(contactEditedSubject: yj.b_2<Any>) {
        this.contactEditedSubject = contactEditedSubject
    }

    companion object {
        /**
         * Packs the three values under the keys that injectDependencies reads back, so the
         * fragment can be recreated from its arguments alone.
         */
        fun newInstance(
            invitedUser: InvitedUser,
            invitedUserAlbum: InvitedUserAlbum,
            isNewInvite: Boolean
        ): Fragment {
            val fragment = InvitedUserDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("ARG_INVITED_USER", invitedUser)
            bundle.putParcelable("ARG_INVITED_USER_ALBUM", invitedUserAlbum)
            bundle.putBoolean("ARG_IS_NEW_INVITE", isNewInvite)
            fragment.arguments = bundle
            return fragment
        }
    }
}
