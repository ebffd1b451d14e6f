/*
 * Drives an invitation alert dialog. bind attaches the view and resets it, then fills the invite
 * section either from the child names and image passed in or, when the names are null, by loading
 * the pending invite by id. Accept clicks run a chain that shows progress, calls acceptInvite and
 * ends with view.finish(). Errors the error filter does not accept show an unexpected-error state
 * and are reported. inviteExpired is shared between the load and the accept-click check, so the OK
 * button of an expired invite just closes the dialog.
 */
package com.elnevex.android.feature.invite.invitationalert

import app.albums.InviteRepository
import app.base.BasePresenter
import app.errorreport.ErrorReporter
import app.errors.ErrorFilter
import util.TextUtils
import cj.l_2
import cj.q_2
import com.elnevex.android.R
import com.elnevex.android.storage.UserPreferences
import com.elnevex.network.exception.general.NonExistentException
import ul.a_2

class InvitationAlertPresenter(
  private val invitationsRepository: InviteRepository,
  private val uiScheduler: q_2,
  private val ioScheduler: q_2,
  private val networkErrorView: app.errors.ErrorFilter,
  private val userPreferences: UserPreferences,
  private val childrenNames: List<String>?,
  private val primaryImageUrl: String?,
  private val inviteId: String?
) : BasePresenter<InvitationAlertPresenter.InvitationAlertView>() {

  interface InvitationAlertView {
    fun finish()
    fun closeClicks(): l_2<Any>
    fun acceptClicks(): l_2<Any>
    fun showMessage(
      messageRes: Int,
      formattedName: String
    )

    fun showExpiredMessage()

    fun setButtonText(textRes: Int)
    fun showPrimaryImage(primaryImageUrl: String)
    fun setTitle(textRes: Int)
    fun hideTitle()
    fun hideMessage()

    fun hideErrorMessage()
    fun showErrorState()

    fun hideImage()

    fun showProgress()
    fun hideProgress()

    fun resetInviteView()

    fun showActionButton()
    fun showDetails()
    fun hideInviteDetails()
    fun showInviteSection()

    fun showUnexpectedError()
  }

  /**
   * Set only when loading the pending invite fails with NonExistentException; the accept-click
   * lambda then finishes the view instead of returning true.
   */
  private var inviteExpired = false

  fun bind(view: InvitationAlertView) {
    super.attachView(view)
    view.hideMessage()
    view.resetInviteView()

    view.hideImage()
    view.hideTitle()
    view.hideErrorMessage()
    view.hideProgress()

    // Names supplied up front take precedence, and the repository is queried only when
    // childrenNames is null and inviteId is set. When both are null, the view keeps its reset
    // state.
    if (childrenNames != null) {
      view.showMessage(
        R.string.invitation_alert_message,
        TextUtils.joinWithLimit(childrenNames as ArrayList<String>, 30)
      )
      view.showInviteSection()
      view.setButtonText(R.string.invitation_alert_action)
      view.showActionButton()
      view.showDetails()
      primaryImageUrl?.let {
        view.showPrimaryImage(it)
      }
    } else inviteId?.let { loadPendingInvite(it) }

    val acceptClick = view.acceptClicks()
      // Without an invite to accept, or once it has expired, a click closes the dialog
      .t {
        if (inviteId != null && !inviteExpired) {
          true
        } else {
          view.finish()
          false
        }
      }
      .K(uiScheduler)
      .o {
        view.showProgress()
      }
      .K(ioScheduler)
      .u { invitationsRepository.acceptInvite(inviteId!!).u() }
      .K(uiScheduler)

    val subscribe = acceptClick
      .o {
        view.hideProgress()
      }
      .m {
        // Errors the filter accepts only hide progress. Others show the unexpected error, make the
        // close button finish the dialog and are reported.
        view.hideProgress()

        if (!networkErrorView.accepts(it)) {
          view.showUnexpectedError()
          resubscribeToClose()
          ErrorReporter.report(it)
        }
      }
      .M()
      .S {
        view.finish()
      }

    addSubscription(subscribe)
  }

  /**
   * Keeps the dialog dismissable after an error. Each call adds another close-click subscription.
   */
  private fun resubscribeToClose() {
    val closeDialogClick = getView().closeClicks()
      .S {
        getView().finish()
      }

    addSubscription(closeDialogClick)
  }

  private fun loadPendingInvite(inviteId: String) {
    val disposable = invitationsRepository.getPendingInviteDetails(inviteId).u()
      .W(ioScheduler)
      .K(uiScheduler)
      .o { getView().hideImage() }
      .o { getView().showProgress() }
      .T(
        {
          // Names from the server are saved to preferences before the view is filled in the same
          // order as bind's pre-supplied path.
          userPreferences.setInvitedChildrenNames(it.invitePreview.childrenNames)

          getView().hideProgress()
          getView().showMessage(
            R.string.invitation_alert_message,
            TextUtils.joinWithLimit(it.invitePreview.childrenNames, 30)
          )
          getView().showInviteSection()
          getView().setButtonText(R.string.invitation_alert_action)
          getView().showActionButton()
          getView().showDetails()
          it.primaryImage?.let {
            // Blank URLs are skipped here, while bind shows any non-null URL.
            if (it.isNotBlank()) getView().showPrimaryImage(it)
          }
        },
        {

          getView().hideProgress()

          // A missing invite counts as expired: the details are hidden and the button becomes OK,
          // so a click then only closes the dialog.
          if (it is NonExistentException) {
            inviteExpired = true
            getView().hideInviteDetails()
            getView().setTitle(R.string.onboarding_invite_expired_title)
            getView().showInviteSection()
            getView().showExpiredMessage()
            getView().setButtonText(R.string.alert_button_ok)
            getView().showActionButton()
          } else {
            getView().showErrorState()
            getView().showUnexpectedError()
            resubscribeToClose()
            ErrorReporter.report(it)
          }
          a_2.d(it)
        }
      )

    addSubscription(disposable)
  }
}
