/*
 * Drives a contact-picking screen through the ContactSelectView interface. attachView sets the
 * title and divider text, then takes one of two paths. It either shows the permission prompt and
 * loads contacts at once, or it hides the list and waits for a close click. After a close click,
 * every selection change triggers a contact load if the permission status is then GRANTED. Each
 * loaded list goes through three stages in order: hide empty state, store in contacts, then show.
 * The last stage also starts listening for contact clicks, which index into the stored list. Every
 * subscription is handed to addDisposable.
 */
package app.invite.contacts;

import com.elnevex.android.R;
import com.elnevex.android.feature.invite.selectcontact.domain.model.Contact;

import java.util.List;

import ak.Unit;
import app.base.BasePresenter;
import gj.Disposable;
import nk.Function1;
import ok.Intrinsics;
import ok.Lambda;
import permission.PermissionResult;

public final class ContactSelectPresenter
  extends BasePresenter
{

  /**
   * Stays null until the first list arrives; getContacts reaches Intrinsics.s when it is read
   * before then.
   */
  public List contacts;

  private final ContactsProvider contactsProvider;

  /**
   * Chooses the branch in attachView: true loads contacts right away, false waits for a close
   * click first.
   */
  private final boolean startWithPermission;

  public ContactSelectPresenter(ContactsProvider contactsProvider, boolean startWithPermission)
  {
    Intrinsics.f(contactsProvider, "contactsProvider");
    this.contactsProvider = contactsProvider;
    this.startWithPermission = startWithPermission;
  }

  private final void observeContactClicks()
  {
    // Click events carry an Integer index into contacts. This method runs only from the show
    // stage, after setContacts, so the list is set by the time clicks are handled.
    cj.l_2 contactClicks = ((ContactSelectView)getView()).contactClicks();
    final class ContactClickHandler
      extends Lambda
      implements Function1
    {
      ContactClickHandler()
      {
        super(1);
      }

      public final void handle(Integer position)
      {
        ContactSelectView view = viewOf(ContactSelectPresenter.this);
        List contactList = getContacts();
        // The same position indexes the stored list twice, once for the email and once for the
        // name. A position at or past the list size makes get fail.
        Intrinsics.c(position);
        view.showContact(
                ((Contact)contactList.get(position)).getEmail(),
                ((Contact)getContacts().get(position)).getName());
      }

      @Override
      public Object invoke(Object p1) {
        handle((Integer) p1);
        return Unit.a;
      }
    }
    final Function1 handler = new ContactClickHandler();
    Disposable subscription = contactClicks.S(event -> dispatchToSubscriber(handler, event));
    Intrinsics.e(subscription, "subscribe(...)");
    addDisposable(subscription);
  }

  private static final void dispatchToSubscriber(Function1 $tmp0, Object v) {
    Intrinsics.f($tmp0, "$tmp0");
    $tmp0.invoke(v);
  }

  private final void loadContacts()
  {
    // Every later stage builds on whatever contactsProvider.loadContacts().u() emits.
    cj.l_2 contactsObservable = contactsProvider.loadContacts().u();
    final class EmptyStateHandler
      extends Lambda
      implements Function1
    {
      EmptyStateHandler()
      {
        super(1);
      }

      public final void handle(List contactList)
      {
        viewOf(ContactSelectPresenter.this).hideEmptyState();
      }

      @Override
      public Object invoke(Object p1) {
        handle((List) p1);
        return Unit.a;
      }
    }
    final Function1 hideEmptyStateHandler = new EmptyStateHandler();
    // The stages are chained with o, so for each emitted list the empty state is hidden first,
    // then the list is stored, then it is shown. Storing must come before showing because the
    // click handler started by the show stage reads getContacts.
    cj.l_2 filteredContacts = contactsObservable.o(event -> dispatchContacts(hideEmptyStateHandler, event));
    final class SetContactsHandler
      extends Lambda
      implements Function1
    {
      SetContactsHandler()
      {
        super(1);
      }

      public final void handle(List contactList)
      {
        ContactSelectPresenter presenter = ContactSelectPresenter.this;
        Intrinsics.c(contactList);
        presenter.setContacts(contactList);
      }

      @Override
      public Object invoke(Object p1) {
        handle((List) p1);
        return Unit.a;
      }
    }
    final Function1 setContactsHandler = new SetContactsHandler();
    cj.l_2 assignedContacts = filteredContacts.o(event -> dispatchSelectedContacts(setContactsHandler, event));
    final class ShowContactsHandler
      extends Lambda
      implements Function1
    {
      ShowContactsHandler()
      {
        super(1);
      }

      public final void handle(List contactList)
      {
        // Calls showEmptyState and showContacts, then starts click observation for every emitted
        // list. A stream that emits twice therefore holds two contactClicks subscriptions.
        viewOf(ContactSelectPresenter.this).showEmptyState();
        ContactSelectView view = viewOf(ContactSelectPresenter.this);
        Intrinsics.c(contactList);
        view.showContacts(contactList);
        onSelectionSaved(ContactSelectPresenter.this);
      }

      @Override
      public Object invoke(Object p1) {
        handle((List) p1);
        return Unit.a;
      }
    }
    final Function1 showContactsHandler = new ShowContactsHandler();
    Disposable subscription = assignedContacts.S(event -> dispatchSaveResult(showContactsHandler, event));
    Intrinsics.e(subscription, "subscribe(...)");
    addDisposable(subscription);
  }

  private static final void dispatchContacts(Function1 $tmp0, Object v) {
    Intrinsics.f($tmp0, "$tmp0");
    $tmp0.invoke(v);
  }

  private static final void dispatchSelectedContacts(Function1 $tmp0, Object v) {
    Intrinsics.f($tmp0, "$tmp0");
    $tmp0.invoke(v);
  }

  private static final void dispatchSaveResult(Function1 $tmp0, Object v) {
    Intrinsics.f($tmp0, "$tmp0");
    $tmp0.invoke(v);
  }

  /**
   * Closes the screen and then begins watching selection changes. Each close click adds another
   * selectionChanges subscription.
   */
  private static final void onCloseClicked(ContactSelectView view, ContactSelectPresenter contactSelectPresenter, Object ignored)
  {
    Intrinsics.f(view, "$view");
    Intrinsics.f(contactSelectPresenter, "this$0");
    view.closeScreen();
    contactSelectPresenter.observePermissionChanges();
  }

  private static final void onAddClicked(ContactSelectView view, Object ignored)
  {
    Intrinsics.f(view, "$view");
    view.openAddContact();
  }

  private static final void onBackClicked(ContactSelectView view, Object ignored)
  {
    Intrinsics.f(view, "$view");
    view.navigateBack();
  }

  private final void observePermissionChanges()
  {
    final ContactSelectPresenter contactSelectPresenter = this;
    Disposable subscription = ((ContactSelectView)getView()).selectionChanges().S(event -> onPermissionGranted(contactSelectPresenter, event));
    Intrinsics.e(subscription, "subscribe(...)");
    addDisposable(subscription);
  }

  /**
   * Only PermissionResult.GRANTED loads contacts; any other status ignores the event. Each
   * qualifying event calls loadContacts again and adds a fresh subscription chain.
   */
  private static final void onPermissionGranted(ContactSelectPresenter contactSelectPresenter, Object ignored) {
    Intrinsics.f(contactSelectPresenter, "this$0");
    if (((ContactSelectView)contactSelectPresenter.getView()).getPermissionStatus() == PermissionResult.GRANTED) {
      contactSelectPresenter.loadContacts();
    }
  }

  public final void setContacts(List contactList) {
    Intrinsics.f(contactList, "<set-?>");
    contacts = contactList;
  }

  /**
   * Returns the stored list, or reaches Intrinsics.s when it has not been set yet.
   */
  public final List getContacts() {
    List contactList = contacts;
    if (contactList != null) {
      return contactList;
    }
    Intrinsics.s("contacts");
    return null;
  }

  /**
   * bindView runs first because every handler subscribed below, and loadContacts, reach the view
   * through getView.
   */
  public void attachView(ContactSelectPresenter.ContactSelectView view) {
    Intrinsics.f(view, "view");
    super.bindView(view);
    view.setTitle(R.string.select_contact_title);
    view.setDividerText(R.string.select_contact_divider);
    if (this.startWithPermission) {
      view.showPermissionPrompt();
      loadContacts();
    } else {
      view.hideContactList();
      ContactSelectPresenter contactSelectPresenter = this;
      Disposable subscription = view.closeClicks().S(event -> onCloseClicked(view, contactSelectPresenter, event));
      Intrinsics.e(subscription, "subscribe(...)");
      addDisposable(subscription);
    }
    // The add and back subscriptions are made on both branches.
    Disposable subscription = view.addClicks().S(event -> onAddClicked(view, event));
    Intrinsics.e(subscription, "subscribe(...)");
    addDisposable(subscription);
    Disposable backSubscription = view.backClicks().S(event -> onBackClicked(view, event));
    Intrinsics.e(backSubscription, "subscribe(...)");
    addDisposable(backSubscription);
  }

  /**
   * Casts getView() to ContactSelectView without a check, so it depends on attachView having bound
   * a ContactSelectView.
   */
  public static final ContactSelectView viewOf(ContactSelectPresenter viewObject) {
    return (ContactSelectView)viewObject.getView();
  }

  /**
   * Only starts contact-click observation for the presenter passed in.
   */
  public static final void onSelectionSaved(ContactSelectPresenter contactSelectPresenter) {
    contactSelectPresenter.observeContactClicks();
  }

  /**
   * The l_2 methods supply the click and change streams the presenter subscribes to. The void
   * methods are the commands it issues back to the screen.
   */
  public interface ContactSelectView
  {
    cj.l_2 closeClicks();

    cj.l_2 addClicks();

    cj.l_2 contactClicks();

    cj.l_2 selectionChanges();

    cj.l_2 backClicks();

    void closeScreen();

    void navigateBack();

    void setTitle(int titleRes);

    void setDividerText(int textRes);

    void showPermissionPrompt();

    void showEmptyState();

    void hideContactList();

    void hideEmptyState();

    void openAddContact();

    PermissionResult getPermissionStatus();

    void showContacts(List<Contact> contactList);

    void showContact(String email, String name);
  }
}
