/*
 * Drives the invite-by-email screen. attachView wires the view's event streams into a send flow:
 * typed emails go through EmailTrimmer, are selected on send clicks, checked by the validator,
 * then turned into one relationship per child id and saved, with the IO scheduler given to the
 * build step and the UI scheduler to its result. On success the screen either finishes or shows a
 * relationship picker. Back clicks, contact-permission results and contact picks are handled
 * alongside, and a pick changes the name used for later relationships. RelationshipSaver writes
 * the list that the success handler later reads.
 */
package com.elnevex.android.feature.invite.talrivik;

import ak.t_2;

import app.errors.ErrorFilter;

import cj.o_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.invite.selectcontact.domain.model.Contact;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import gj.b_2;

import java.util.List;

import app.base.BasePresenter;

import nk.p_2;

import ok.m_2;

import permission.PermissionResult;

import invite.relationship.InviteInteractor;

import validation.EmailValidator;

public final class TalriVikPresenter extends BasePresenter<TalriVikPresenter.TalriVikView> {

  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final EmailValidator emailValidator;
  private final InviteInteractor inviteUserUseCase;
  private final ErrorFilter networkErrorView;
  private final String inviteeName;
  /**
   * Chooses whether RelationshipCreator asks for a parent relationship or a permission
   * relationship.
   */
  private final boolean nameEditable;
  /**
   * RelationshipCreator is applied to these ids for every send.
   */
  private final List<String> childrenIds;
  /**
   * Null makes a successful send show the relationship picker; any other value makes it finish the
   * screen.
   */
  private final String relationshipId;
  private final RelationshipType relationshipType;
  /**
   * Starts as inviteeName; a contact pick replaces it with the contact's name, or null when that
   * name is empty.
   */
  private String name;
  /**
   * Written by RelationshipSaver before each save and read by the success handler when it shows
   * the picker.
   */
  private List<Relationship> relationships;
  /**
   * Keeps requestContactPermission from adding more than one permission-request subscription per
   * attach; attachView clears it.
   */
  private boolean permissionResultsListening;

  public TalriVikPresenter(q_2 uiScheduler,
                                q_2 ioScheduler,
                                EmailValidator emailValidator,
                                InviteInteractor inviteUserUseCase,
                                ErrorFilter networkErrorView,
                                String inviteeName,
                                boolean editable,
                                List<String> childrenIds,
                                String relationshipId,
                                RelationshipType relationshipType) {
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.emailValidator = emailValidator;
    this.inviteUserUseCase = inviteUserUseCase;
    this.networkErrorView = networkErrorView;
    this.inviteeName = inviteeName;
    this.nameEditable = editable;
    this.childrenIds = childrenIds;
    this.relationshipId = relationshipId;
    this.relationshipType = relationshipType;
    // Without a contact pick, new relationships therefore carry the invitee name.
    name = inviteeName;
  }

  // Accessors used by the listener classes of this package.
  public static final String getRelationshipId(TalriVikPresenter presenter) {
    return presenter.relationshipId;
  }

  public static final ErrorFilter getNetworkErrorView(TalriVikPresenter presenter) {
    return presenter.networkErrorView;
  }

  public static final RelationshipType getRelationshipType(TalriVikPresenter presenter) {
    return presenter.relationshipType;
  }

  public static final String getName(TalriVikPresenter presenter) {
    return presenter.name;
  }

  public static final boolean isNameEditable(TalriVikPresenter presenter) {
    return presenter.nameEditable;
  }

  /**
   * Replaces any earlier list, so the picker always gets the list from the most recent save.
   */
  public static final void setRelationships(TalriVikPresenter presenter, List<Relationship> relationships) {
    presenter.relationships = relationships;
  }

  public static final void setName(TalriVikPresenter presenter, String name) {
    presenter.name = name;
  }

  public static final List<String> getChildrenIds(TalriVikPresenter presenter) {
    return presenter.childrenIds;
  }

  public static final EmailValidator getEmailValidator(TalriVikPresenter presenter) {
    return presenter.emailValidator;
  }

  public static final InviteInteractor getInviteUserUseCase(TalriVikPresenter presenter) {
    return presenter.inviteUserUseCase;
  }

  public static final String getInviteeName(TalriVikPresenter presenter) {
    return presenter.inviteeName;
  }

  public static final q_2 getIoScheduler(TalriVikPresenter presenter) {
    return presenter.ioScheduler;
  }

  /**
   * Each call clears the permission guard and registers every subscription through addDisposable,
   * so their lifetime follows BasePresenter's handling of disposables.
   */
  public void attachView(TalriVikView view) {
    super.takeView(view);
    permissionResultsListening = false;

    view.setTitle(R.string.invite_by_email_title, inviteeName);
    view.focusEmailField();

    nk.l_2<String, t_2> emailChangeListener = new EmailChangeListener(view);

    // Hint handling asks for emailTextChanges separately; the send flow below requests the same
    // stream a second time.
    b_2 emailChangeDisposable = view
        .emailTextChanges()
        .S(emailChangeListener::invoke);
    addDisposable(emailChangeDisposable);

    nk.l_2<String, String> emailTrimmer = EmailTrimmer.INSTANCE;
    cj.l_2<String> trimmedEmails = view
        .emailTextChanges()
        .I(emailTrimmer::invoke);

    // sendClicks is combined through j0 with the trimmed emails, and EmailSelector keeps only the
    // email from each click and email.
    p_2<Object, String, String> emailSelector = EmailSelector.INSTANCE;
    cj.l_2<String> selectedEmails = view
        .sendClicks()
        .j0(trimmedEmails, emailSelector::h);

    // Returns whether the validator accepts the email; this verdict is what the send flow passes
    // to t.
    class EmailValidationListener extends m_2 implements nk.l_2<String, Boolean> {
      EmailValidationListener() {
        super(1);
      }

      @Override
      public Boolean invoke(String email) {
        boolean isEnabled = !emailValidator.isValid(email);
        view.setSendEnabled(isEnabled);

        return !isEnabled;
      }
    }

    nk.l_2<String, Boolean> validationListener = new EmailValidationListener();
    cj.l_2<String> validEmails = selectedEmails.t(validationListener::invoke);

    nk.l_2<String, t_2> sendClickListener = new SendClickListener(view);
    cj.l_2<String> sendClickEvents = validEmails
        .o(sendClickListener::invoke);

    // For one email, applies RelationshipCreator to the children ids, passes the results through
    // e0 and u, hands the IO scheduler to K, and then chains RelationshipSaver through u.
    class RelationshipsBuilder extends m_2 implements nk.l_2<String, o_2<List<Relationship>>> {
      RelationshipsBuilder() {
        super(1);
      }

      @Override
      public o_2<List<Relationship>> invoke(String emailAddress) {
        nk.l_2<String, Relationship> relationshipCreator = new RelationshipCreator(TalriVikPresenter.this, emailAddress);
        cj.l_2<List<Relationship>> relationshipsObservable = cj.l_2
            .D(childrenIds)
            .I(relationshipCreator::invoke)
            .e0()
            .u()
            .K(ioScheduler);

        nk.l_2<List<Relationship>, o_2<List<Relationship>>> relationshipSaver =
            new RelationshipSaver(TalriVikPresenter.this);

        return relationshipsObservable
            .u(relationshipSaver::invoke);
      }
    }

    nk.l_2<String, o_2<List<Relationship>>> relationshipsBuilder = new RelationshipsBuilder();
    // The UI scheduler is given to K after each email's build-and-save chain, ahead of the error
    // and success handling below.
    cj.l_2<?> relationshipsObservable = sendClickEvents
        .u(relationshipsBuilder::invoke)
        .K(uiScheduler);

    nk.l_2<Throwable, t_2> inviteErrorHandler = new InviteErrorHandler(view, this);

    // Failures reach InviteErrorHandler through m before M and S.
    b_2 relationshipsDisposable = relationshipsObservable
        .m(inviteErrorHandler::invoke)
        .M()
        .S(relationships -> {
          view.hideLoading();

          if (relationshipId == null) {
            view.showRelationshipPicker(this.relationships, inviteeName);
          } else {
            view.finish();
          }
        });
    addDisposable(relationshipsDisposable);

    // Back clicks finish the screen directly, independent of any invite still loading.
    b_2 backClicksDisposable = view
        .backClicks()
        .S(__ -> view.finish());
    addDisposable(backClicksDisposable);

    // Both branches read getPermissionStatus at the time of each result instead of the emitted
    // PermissionResult.
    b_2 contactsPermissionDisposable = view
        .contactsPermissionResults()
        .S(__ -> {
          if (view.getPermissionStatus() == PermissionResult.GRANTED) {
            view.showContacts();
          } else {
            view.showPermissionRequest();
            // Runs on every non-granted result; the request listener is added only once.
            requestContactPermission();
          }
        });
    addDisposable(contactsPermissionDisposable);

    cj.l_2<Contact> contactSelections = view.contactSelections();

    // Records the picked contact's name for later relationships and passes the contact's email to
    // setSelectedName.
    class ContactPickListener extends m_2 implements nk.l_2<Contact, t_2> {
      ContactPickListener() {
        super(1);
      }

      @Override
      public t_2 invoke(Contact contact) {
        // An empty contact name leaves the relationship without a name.
        name = contact.getName().length() > 0 ? contact.getName() : null;
        view.setSelectedName(contact.getEmail());

        return t_2.a;
      }
    }

    nk.l_2<Contact, t_2> contactPickListener = new ContactPickListener();
    b_2 contactSelectionDisposable = contactSelections
        .S(contactPickListener::invoke);
    addDisposable(contactSelectionDisposable);
  }

  /**
   * Later calls in the same attach return here early. Each permission request then shows contacts
   * only if the status read at that moment is granted.
   */
  private void requestContactPermission() {
    if (permissionResultsListening) {
      return;
    }
    permissionResultsListening = true;
    b_2 permissionDisposable = getView()
        .contactsPermissionRequests()
        .S(__ -> {
          if (getView().getPermissionStatus() == PermissionResult.GRANTED) {
            getView().showContacts();
          }
        });

    addDisposable(permissionDisposable);
  }

  /**
   * Contract the presenter drives: the stream methods supply user events and the rest are UI
   * commands.
   */
  public interface TalriVikView {

    void setTitle(int stringRes, String inviteeName);

    void focusEmailField();

    cj.l_2<String> emailTextChanges();

    void hideEmailHint();

    void showEmailHint();

    void setSendEnabled(boolean isEnabled);

    cj.l_2<String> sendClicks();

    void showLoading();

    void showRelationshipPicker(List<Relationship> relationships, String inviteeName);

    void hideLoading();

    void finish();

    cj.l_2<Object> backClicks();

    void showGenericError();

    cj.l_2<Object> contactsPermissionRequests();

    void showPermissionRequest();

    void showContacts();

    /**
     * Queried by both permission handlers on each event rather than cached.
     */
    PermissionResult getPermissionStatus();

    cj.l_2<PermissionResult> contactsPermissionResults();

    cj.l_2<Contact> contactSelections();

    void setSelectedName(String name);
  }
}
