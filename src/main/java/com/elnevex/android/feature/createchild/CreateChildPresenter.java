/*
 * Keeps the typed name and the picked date as state fed by the view's streams, and on next
 * validates both before calling the album repository. The call runs on the io scheduler and
 * answers on the ui scheduler. Success navigates with the name and the flag, then closes the
 * screen. A duplicate shows its own error; any other error shows a server error unless the filter
 * accepts it, and is reported.
 */
package com.elnevex.android.feature.createchild;

import app.albums.AlbumRepository;
import app.base.BasePresenter;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.network.exception.DuplicateAlbumException;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;

/**
 * Creates a child's album from one page holding the name and the date of birth: both must be
 * given, and a created album opens the success page.
 */
public final class CreateChildPresenter extends BasePresenter<CreateChildPresenter.CreateChildView> {
  private final AlbumRepository albumRepository;
  private final ErrorFilter networkErrorView;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final boolean isOnBoarding;
  /**
   * Kept trimmed, so a name of only spaces counts as empty at create.
   */
  private String childName = "";
  /**
   * Every check compares against this marker with equals, never against null.
   */
  private LocalDate dateOfBirth = CreateChildView.DATE_OF_BIRTH_EMPTY_VALUE;

  public CreateChildPresenter(AlbumRepository albumRepository, ErrorFilter networkErrorView,
      q_2 uiScheduler, q_2 ioScheduler, boolean isOnBoarding) {
    this.albumRepository = albumRepository;
    this.networkErrorView = networkErrorView;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.isOnBoarding = isOnBoarding;
  }

  @Override
  public void attachView(CreateChildView view) {
    super.attachView(view);
    view.setupEditorActionListener();
    addDisposable(view.childNameChanges().subscribe(name -> {
      // Typing clears the name error at once; whether the name is empty is judged only when next
      // is pressed.
      childName = name.trim();
      view.showChildNameError(false);
    }));
    addDisposable(view.dateOfBirthSelections().subscribe(date -> {
      dateOfBirth = date;
      // Selecting the marker itself still stores it, but leaves the shown date and the error
      // untouched.
      if (!date.equals(CreateChildView.DATE_OF_BIRTH_EMPTY_VALUE)) {
        view.showDateOfBirth(date);
        view.showDateOfBirthError(false);
      }
    }));
    addDisposable(view.dateOfBirthClicks().subscribe(o -> view.showDatePicker(pickerDate())));
    // Next on the keyboard leads from the name to the date of birth while none is chosen yet.
    addDisposable(view.editorActionEvents().subscribe(dateText -> {
      if (dateText.isEmpty()) {
        view.showDatePicker(pickerDate());
      }
    }));
    addDisposable(view.nextClicks().subscribe(o -> create(view)));
    addDisposable(view.backPressedEvents().subscribe(o -> view.finish()));
  }

  /**
   * Opens the picker on today when nothing is chosen, otherwise on the chosen date; after picking
   * 2020-03-01, for example, the picker reopens there.
   */
  private LocalDate pickerDate() {
    return dateOfBirth.equals(CreateChildView.DATE_OF_BIRTH_EMPTY_VALUE) ? LocalDate.now() : dateOfBirth;
  }

  private void create(CreateChildView view) {
    // Both errors are set on every attempt, so a field that has been fixed loses its error even
    // while the other field still blocks.
    boolean noName = childName.isEmpty();
    boolean noDate = dateOfBirth.equals(CreateChildView.DATE_OF_BIRTH_EMPTY_VALUE);
    view.showChildNameError(noName);
    view.showDateOfBirthError(noDate);
    if (noName || noDate) {
      return;
    }
    // Copied, so the success navigation uses the name that was sent even if typing changes the
    // field meanwhile.
    String name = childName;
    view.hideKeyboard();
    view.setLoading(true);
    // LocalDate.toString gives the ISO form, for example 2020-03-01.
    addDisposable(albumRepository.createAlbum(name, dateOfBirth.toString()).toReal()
        .subscribeOn(ioScheduler).observeOn(uiScheduler)
        .subscribe(album -> {
          view.setLoading(false);
          view.navigateToSuccess(name, isOnBoarding);
          view.finish();
        }, error -> onCreateError(view, (Throwable) error)));
  }

  private void onCreateError(CreateChildView view, Throwable error) {
    view.setLoading(false);
    // A duplicate is shown to the user and is not reported.
    if (error instanceof DuplicateAlbumException) {
      view.showDuplicateAlbumError();
      return;
    }
    // Errors the filter accepts get no server error message here, but every error that is not a
    // duplicate is still reported.
    if (!networkErrorView.accepts(error)) {
      view.showServerError();
    }
    ErrorReporter.report(error);
  }

  public interface CreateChildView {
    /** The date of birth before one is picked. */
    LocalDate DATE_OF_BIRTH_EMPTY_VALUE = LocalDate.MIN;

    void showDuplicateAlbumError();

    void showDateOfBirthError(boolean isError);

    Observable<Object> dateOfBirthClicks();

    void showChildNameError(boolean isError);

    void showCharacterLimit(String characterLimit);

    void showDateOfBirth(LocalDate localDate);

    Observable<LocalDate> dateOfBirthSelections();

    void navigateToSuccess(String childName, boolean isOnBoarding);

    Observable<String> childNameChanges();

    Observable<Object> backPressedEvents();

    Observable<String> editorActionEvents();

    void showServerError();

    void hideKeyboard();

    void setLoading(boolean isLoading);

    Observable<Object> nextClicks();

    void showDatePicker(LocalDate selectedDate);

    void setupEditorActionListener();

    void finish();
  }
}
