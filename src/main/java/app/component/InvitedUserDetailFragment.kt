/*
 * Shows one invited user's details and the albums shared with them, and sends the user's taps to a
 * presenter as streams that the presenter reads through the view interface. The presenter calls
 * back into the view methods to fill in text, toggle visibility and open dialogs, pickers and
 * child screens. Several members are set at different points and must exist before they are used:
 * the presenter is set in onCreate, the loading dialog in onViewCreated, the adapter in
 * showAlbums, and the contact-list subject by the host through setContactListChangedSubject.
 * Confirmation dialogs, the album picker bottom sheet and child fragments report back by emitting
 * on subjects that this fragment owns and exposes.
 */
package app.component

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseHostFragment
import app.bravebex.ChildListItem
import app.bravebex.ClickableNameAdapter
import app.dialogs.ConfirmDialog
import app.dialogs2.FullScreenProgressWithTickDialog
import app.databinding.FragmentInvitedUserDetailBinding
import app.drarera.DrareRaArguments
import app.settings.albumpermission.AlbumPermissionPickerBottomSheet
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.invite.drarera.DrareRaContract
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity
import app.permissions.InvitedUserDetailFragment as AlbumPermissionSettingsFragment
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.editnickname.EditNicknameFragment
import com.elnevex.network.retrofit.Relationship
import com.elnevex.network.retrofit.RelationshipType
import app.listitems.ClickableName
import cj.l_2
import ri.a_2
import yj.b_2
import java.util.concurrent.TimeUnit

class InvitedUserDetailFragment :
    BaseHostFragment<InvitedUserDetailPresenter.InvitedUserDetailView, FragmentInvitedUserDetailBinding>(),
    InvitedUserDetailPresenter.InvitedUserDetailView {
    /**
     * Assigned by inject(this) in injectDependencies; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: InvitedUserDetailPresenter
    /**
     * Supplied from outside through setContactListChangedSubject; refreshAlbumSelection throws if
     * the host never set it.
     */
    private lateinit var contactListChangedSubject: b_2<Any>
    private val backClickSubject = b_2.q0<Any>()
    /**
     * Created only in showAlbums, so setAlbums, refreshAdapter, albumClicks, removeAlbumClicks and
     * albumExpansions all need showAlbums to have run first.
     */
    private lateinit var adapter: ClickableNameAdapter
    /**
     * Stays null until onViewCreated; showLoading and removeAlertDismissals use !! and throw
     * before then, while setLoading checks for null.
     */
    private var loadingDialog: FullScreenProgressWithTickDialog? = null
    /**
     * Shared by the album permission screen and the nickname editor, so edits from either screen
     * reach the presenter through contactUpdates.
     */
    private val albumPermissionSubject = b_2.q0<Any>()
    private var albumPickerSubject = b_2.q0<Any>()
    private val deleteAlbumSubject = b_2.q0<InvitedUserAlbum>()
    private val removeAlbumIndexSubject = b_2.q0<Int>()
    private val relationshipSubject = b_2.q0<RelationshipType>()
    /**
     * Registered when the field is initialised because the Activity Result API must be registered
     * before the fragment is created; a result of null is dropped.
     */
    private val relationshipPickerLauncher =
        registerForActivityResult(DrareRaContract()) { result ->
            notifyRelationshipSelected(result)
        }

    private fun injectDependencies() {
        // The argument bundle must hold an InvitedUser under ARG_INVITED_USER, which newInstance
        // puts there; without it !! throws NullPointerException.
        val invitedUser = arguments?.getParcelable<InvitedUser>(ARG_INVITED_USER)!!
        DaggerPurchaseComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .purchaseModule(InvitedUserDetailModule(invitedUser))
            .build()
            .inject(this)
    }

    private fun refreshAdapter() {
        adapter.reset()
    }

    private fun notifyRelationshipSelected(relationshipType: RelationshipType?) {
        if (relationshipType != null) {
            relationshipSubject.b(relationshipType)
        }
    }

    /**
     * Maps the confirm dialog's result to one of two streams: RESULT_OK sends the album to
     * removeAlbumConfirmations, and any other code sends the row index to collapseRequests.
     * requestCode is not read.
     */
    private fun handleDeleteAlbumResult(
        album: InvitedUserAlbum,
        index: Int,
        requestCode: Int,
        resultCode: Int
    ) {
        if(Activity.RESULT_OK == resultCode) {
            deleteAlbumSubject.b(album)
        } else {
            removeAlbumIndexSubject.b(index)
        }
    }

    /**
     * Sends results to the same two streams as handleDeleteAlbumResult; it is used by the
     * last-invitation dialog.
     */
    private fun handleDeleteContactResult(
        album: InvitedUserAlbum,
        index: Int,
        requestCode: Int,
        resultCode: Int
    ) {
        if(Activity.RESULT_OK == resultCode) {
            deleteAlbumSubject.b(album)
        } else {
            removeAlbumIndexSubject.b(index)
        }
    }

    override fun showRelationshipLabel() {
        binding.detailsContainer.relationshipLabel.visibility = View.VISIBLE
    }

    override fun hideContactNotes() {
        binding.detailsContainer.nicknameHint.visibility = View.VISIBLE
    }

    override fun setFullName(firstDividerTitle: String) {
        binding.firstDivider.title.text = firstDividerTitle
    }
    /**
     * Passes taps on the relationship layout through X with a 200 ms argument.
     */
    override fun sharedAlbumsClicks(): l_2<Any> {
        return a_2.a(binding.detailsContainer.relationshipLayout)
            .X(200, TimeUnit.MILLISECONDS)
    }

    override fun removeAlbumClicks(): l_2<Any> {
        return adapter.getDeleteSelectedSubject()
    }

    override fun setContactDetail(email: String) {
        binding.detailsContainer.emailText.text = email
    }

    override fun setNotes(nickname: String) {
        binding.detailsContainer.nicknameText.visibility = View.VISIBLE
        binding.detailsContainer.nicknameText.text = nickname
    }

    /**
     * Sends a ChildListItem as the change payload for the row at position.
     */
    override fun notifyItemRemoved(position: Int) {
        adapter.notifyItemChanged(position, ChildListItem())
    }

    /**
     * Fills {{contactName}} in both the title and the message, and {{childName}} in the message
     * with the album name. For example, contactName "Grandpa" turns "Remove {{contactName}}" into
     * "Remove Grandpa".
     */
    override fun showRemoveLastInvitationAlert(
        titleResId: Int,
        messageResId: Int,
        cancelResId: Int,
        positiveResId: Int,
        album: InvitedUserAlbum,
        contactName: String,
        index: Int
    ) {
        var title = getString(titleResId)
        title = title.replace("{{contactName}}", contactName)
        var message = getString(messageResId)
        message = message.replace("{{contactName}}", contactName)
        message = message.replace("{{childName}}", album.name)

        val dialog = ConfirmDialog.newInstance(title, message, getString(positiveResId), getString(cancelResId))
        dialog.setListener { requestCode, resultCode ->
            handleDeleteContactResult(album, index, requestCode, resultCode)
        }
        // With isCancelable false, a back press or a touch outside cannot close the dialog, so it
        // closes only through its own buttons.
        dialog.isCancelable = false
        dialog.show(requireActivity().supportFragmentManager, "confirmDeleteContactDialog")
    }

    override fun showAlbumsSection() {
        binding.invitedUserAddAlbumLayout.visibility = View.VISIBLE
    }

    override fun relationshipTypeChanges(): l_2<RelationshipType> = relationshipSubject

    /**
     * Unlike the last-invitation alert, the title is used as it stands, and only the message gets
     * {{contactName}} and {{childName}} replaced.
     */
    override fun showRemoveInvitationAlert(
        titleResId: Int,
        messageResId: Int,
        cancelResId: Int,
        positiveResId: Int,
        album: InvitedUserAlbum,
        contactName: String,
        index: Int
    ) {
        val title = getString(titleResId)
        var message = getString(messageResId)
        message = message.replace("{{contactName}}", contactName)
        message = message.replace("{{childName}}", album.name)

        val dialog = ConfirmDialog.newInstance(title, message, getString(positiveResId), getString(cancelResId))
        dialog.setListener { requestCode, resultCode ->
            handleDeleteAlbumResult(album, index, requestCode, resultCode)
        }
        dialog.isCancelable = false
        dialog.show(requireActivity().supportFragmentManager, "confirmDeleteDialog")
    }

    override fun refreshAlbumSelection() {
        contactListChangedSubject.b(Unit)
    }

    /**
     * Opens the album permission screen in nextFragmentContainer and gives it
     * albumPermissionSubject, so that its edits come back through contactUpdates.
     */
    override fun setAlbumChecked(invitedUser: InvitedUser, album: InvitedUserAlbum, allowEdit: Boolean) {
        val fragment =
            AlbumPermissionSettingsFragment.newInstance(invitedUser, album, allowEdit) as AlbumPermissionSettingsFragment
        fragment.setContactEditedSubject(albumPermissionSubject)
        replaceFragmentInActivity(R.id.nextFragmentContainer, fragment)
    }

    override fun contactUpdates(): l_2<Any> {
        return albumPermissionSubject
    }

    override fun showSetRelationshipPlaceholder() {
        binding.detailsContainer.relationshipText.visibility = View.GONE
    }

    override fun showNoAlbumsPlaceholder() {
        binding.invitedUserAddAlbumLayout.visibility = View.GONE
    }

    override fun albumPermissionClicks(): l_2<Any> {
        return albumPickerSubject
    }

    override fun setRelationshipText(relationshipTypeTextId: Int) {
        binding.detailsContainer.relationshipText.visibility = View.VISIBLE
        binding.detailsContainer.relationshipText.text = getString(relationshipTypeTextId)
    }

    override fun showNoNotes() {
        binding.detailsContainer.nicknameText.visibility = View.GONE
    }

    override fun setAlbums(albums: MutableList<ClickableName>) {
        adapter.setNames(albums)
    }

    override fun editContactClicks(): l_2<Any> {
        return a_2.a(binding.detailsContainer.nicknameLayout)
            .X(200, TimeUnit.MILLISECONDS)
    }

    /**
     * Each call replaces the adapter. Streams taken from an earlier adapter through albumClicks,
     * removeAlbumClicks or albumExpansions do not see the new one.
     */
    override fun showAlbums(invitedUserAlbums: MutableList<ClickableName>) {
        adapter = ClickableNameAdapter(
            invitedUserAlbums,
            false,
            true,
            true
        )
        val layoutManager = LinearLayoutManager(context)
        binding.invitedAlbumsRecyclerView.layoutManager = layoutManager
        binding.invitedAlbumsRecyclerView.adapter = adapter
    }

    /**
     * The bottom sheet emits on albumPickerSubject, which albumPermissionClicks exposes to the
     * presenter.
     */
    override fun showInvitedUserAlbums(invitedUser: InvitedUser, invitedUserAlbums: ArrayList<InvitedUserAlbum>) {
        val bottomSheet = AlbumPermissionPickerBottomSheet.factory.newInstance(invitedUser, invitedUserAlbums)
        bottomSheet.setAlbumSelectedSubject(albumPickerSubject)
        val fm = requireActivity().supportFragmentManager
        bottomSheet.show(fm, "AlbumPermissionPickerBottomSheetDialog")
    }

    override fun showGenericError() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.general_server_error)
            .setPositiveButton(R.string.alert_button_ok, null)
            .show()
    }

    override fun backClicks(): l_2<Any> {
        return backClickSubject
    }

    override fun showSharingError() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.invite_generic_error_message))
            .setPositiveButton(R.string.alert_button_ok, null)
            .show()
    }

    override fun setCircleLabel(labelResId: Int) {
        binding.detailsContainer.relationshipLabel.text = getString(labelResId)
    }

    override fun setTitle(title: String) {
        binding.headerLayout.title.text = title
    }

    /**
     * The dialog is shown on the activity's fragment manager, not this fragment's child manager,
     * under the tag "FullScreenDialog".
     */
    override fun showLoading() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        loadingDialog!!.show(transaction, "FullScreenDialog")
    }

    override fun albumClicks(): l_2<Any> {
        return adapter.getNameSelectedSubject()
    }

    override fun removeAlbumConfirmations(): l_2<InvitedUserAlbum> {
        return deleteAlbumSubject
    }

    override fun removeAlertDismissals(): l_2<Boolean> {
        return loadingDialog!!.dismissObservable
    }

    /**
     * Does nothing before onViewCreated has created the dialog.
     */
    override fun setLoading(isLoading: Boolean) {
        if (loadingDialog != null) {
            loadingDialog!!.setLoading(isLoading)
        }
    }

    /**
     * Replaces {{name}} in the string resource. For example, "Albums shared with {{name}}" with
     * name "Grandpa" becomes "Albums shared with Grandpa".
     */
    override fun setDividerTitle(titleres: Int, name: String) {
        var title = getString(titleres)
        title = title.replace("{{name}}", name)
        binding.secondDivider.title.text = title
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The adapter is reset 200 ms later through the RecyclerView's message queue, not during
        // the configuration callback itself.
        binding.invitedAlbumsRecyclerView.postDelayed({ refreshAdapter() }, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the presenter is already assigned if base-class creation
        // reads it through getScreenLifecycle.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    /**
     * The host must be a ManageContactsActivity, or the cast throws ClassCastException. Clearing
     * the field here means the activity holds this fragment's back subject only between onResume
     * and onPause.
     */
    override fun onPause() {
        super.onPause()
        (activity as ManageContactsActivity).backClickSubject = null
    }

    override fun onResume() {
        super.onResume()
        (activity as ManageContactsActivity).backClickSubject = backClickSubject
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A new dialog is made each time the view is created, so removeAlertDismissals returns the
        // stream of the current dialog.
        loadingDialog = FullScreenProgressWithTickDialog.FACTORY.create()

        // The check keeps a recreated view, for example after returning from the back stack, from
        // binding the presenter a second time.
        if (!presenter.isViewAttached) {
            presenter.bindView(this)
        }
    }

    /**
     * Pops the activity's back stack, not a child fragment manager's.
     */
    override fun dismissScreen() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun getScreenLifecycle(): InvitedUserDetailPresenter {
       return presenter
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentInvitedUserDetailBinding {
        return FragmentInvitedUserDetailBinding.inflate(layoutInflater,viewGroup,false)
    }

    override fun showNotesSection() {
        binding.detailsContainer.nicknameHint.visibility = View.GONE
    }

    /**
     * The picker's result comes back through relationshipPickerLauncher and
     * notifyRelationshipSelected to relationshipTypeChanges.
     */
    override fun showSharedAlbumList(relationships: List<Relationship>, invitedUserName: String) {
        relationshipPickerLauncher.launch(DrareRaArguments(relationships, invitedUserName))
    }

    override fun collapseRequests(): l_2<Int> {
        return removeAlbumIndexSubject
    }

    override fun addAlbumClicks(): l_2<Any> {
        return a_2.a(binding.invitedUserAddAlbumLayout).X(200, TimeUnit.MILLISECONDS)
    }

    /**
     * Uses albumPermissionSubject, the same subject as setAlbumChecked, so the presenter handles
     * nickname edits and permission edits in one stream.
     */
    override fun showEditContact(invitedUser: InvitedUser) {
        val fragment = EditNicknameFragment.newInstance(invitedUser) as EditNicknameFragment
        fragment.setContactEditedSubject(albumPermissionSubject)
        replaceFragmentInActivity(R.id.nextFragmentContainer, fragment)
    }

    /**
     * The host must call this before refreshAlbumSelection runs, because that method emits on this
     * subject.
     */
    fun setContactListChangedSubject(contactListChangedSubject: b_2<Any>) {
        this.contactListChangedSubject = contactListChangedSubject
    }

    override fun albumExpansions(): l_2<Any> {
        return adapter.getSwipeOpenedSubject()
    }

    override fun hideRelationshipLabel() {
        binding.detailsContainer.relationshipLabel.visibility = View.GONE
    }

    companion object {
        private const val ARG_INVITED_USER = "ARG_INVITED_USER"
        /**
         * Packs the user into the arguments that injectDependencies reads back in onCreate, so the
         * user survives fragment recreation.
         */
        fun newInstance(invitedUser: InvitedUser): Fragment {
            val fragment = InvitedUserDetailFragment()
            val args = Bundle()
            args.putParcelable(ARG_INVITED_USER,invitedUser)
            fragment.setArguments(args)
            return fragment
        }

    }
}
