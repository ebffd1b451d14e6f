/*
 * Drives the date-of-birth step of adding a child. takeView attaches the view, sets its title, and
 * hands each of the view's click and selection streams a handler, registering every resulting
 * disposable with addDisposable. Today clicks set the view's date to today, date selections go
 * through DateOfBirthHandler, and back clicks finish the view. Next clicks are paired with the
 * selected date, show loading, create an album in the repository from childName and the date as
 * ISO text, and end in ErrorHandler or AlbumCreatedHandler.
 */
package com.elnevex.android.feature.createchild.ixsavia;

import app.albums.AlbumRepository;
import app.base.BasePresenter;
import app.errors.ErrorFilter;

import cj.l_2;
import cj.o_2;
import cj.q_2;

import com.elnevex.android.R;

import gj.b_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nk.p_2;

import org.threeten.bp.LocalDate;

public final class IxsaViaPresenter extends BasePresenter {
   private final q_2 ioScheduler;
   private final q_2 uiScheduler;
   private final AlbumRepository albumRepository;
   private final ErrorFilter networkErrorView;
   private final String childName;

   /**
    * childName names every album this presenter creates. None of the constructor arguments are
    * null-checked here.
    */
   public IxsaViaPresenter(q_2 uiScheduler, q_2 ioScheduler, AlbumRepository albumRepository, ErrorFilter networkErrorView, String childName) {
      this.uiScheduler = uiScheduler;
      this.ioScheduler = ioScheduler;
      this.albumRepository = albumRepository;
      this.networkErrorView = networkErrorView;
      this.childName = childName;
   }

   /**
    * Passes the value to the album-creation function and casts the result to o_2. A function
    * returning any other type throws ClassCastException.
    */
   private static final o_2 applyFlatMapSingle(Function1 function, Object value) {
      return (o_2) function.invoke(value);
   }

   private static final void applyOnErrorAction(Function1 action, Object value) {
      action.invoke(value);
   }

   private static final void applyOnSuccessAction(Function1 action, Object value) {
      action.invoke(value);
   }

   /**
    * These public static accessors let ErrorHandler and the local album function read the
    * presenter's private fields.
    */
   public static final AlbumRepository getAlbumRepository(IxsaViaPresenter presenter) {
      return presenter.albumRepository;
   }

   public static final String getChildName(IxsaViaPresenter presenter) {
      return presenter.childName;
   }

   public static final ErrorFilter getNetworkErrorView(IxsaViaPresenter presenter) {
      return presenter.networkErrorView;
   }

   /**
    * LocalDate.now() uses the system clock in the default time zone. The event itself is ignored.
    */
   private static final void setDateToToday(IxsaViaView view, Object event) {
      LocalDate date = LocalDate.now();
      Intrinsics.checkNotNullExpressionValue(date, "now(...)");
      view.setDate(date);
   }

   private static final void applyDateOfBirthAction(Function1 action, Object value) {
      action.invoke(value);
   }

   private static final void finishView(IxsaViaView view, Object event) {
      view.finish();
   }

   private static final LocalDate combineDates(p_2 combiner, Object first, Object second) {
      return (LocalDate) combiner.h(first, second);
   }

   private static final void applyShowLoadingAction(Function1 action, Object value) {
      action.invoke(value);
   }

   public void takeView(final IxsaViaPresenter.IxsaViaView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      view.setTitle(R.string.onboarding_addchild_dob_title);
      b_2 disposable = view.todayClicks().S((event) -> {
         setDateToToday(view, event);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
      l_2 observable = view.dateOfBirthSelected();
      DateOfBirthHandler dateOfBirthHandler = new DateOfBirthHandler(view);
      disposable = observable.S((event) -> {
         applyDateOfBirthAction(dateOfBirthHandler, event);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
      disposable = view.backClicks().S((event) -> {
         finishView(view, event);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
      observable = view.nextClicks().W(this.uiScheduler).K(this.uiScheduler);
      l_2 chain = view.dateOfBirthSelected();
      DateIdentity dateIdentity = DateIdentity.INSTANCE;
      // Next clicks are paired with a second call to dateOfBirthSelected(). DateIdentity drops the
      // click event, so the combined stream carries only the LocalDate.
      l_2 combined = observable.j0(chain, (event, selectedDate) -> {
         return combineDates(dateIdentity, event, selectedDate);
      });
      ShowLoadingHandler showLoadingHandler = new ShowLoadingHandler(view);
      // showLoading is attached before ioScheduler is applied and before the album-creation step.
      chain = combined.o((event) -> {
         applyShowLoadingAction(showLoadingHandler, event);
      }).K(this.ioScheduler);

      // Creates the child's album from the picked date of birth.
      final class CreateAlbumFunction extends Lambda implements Function1 {
         /**
          * The date is sent as LocalDate.toString() text, which is ISO-8601 in yyyy-MM-dd form,
          * together with childName. The repository result's u() value is returned as the o_2 the
          * chain needs.
          */
         public final o_2 createAlbum(LocalDate dateOfBirth) {
            Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
            AlbumRepository repository = IxsaViaPresenter.getAlbumRepository(IxsaViaPresenter.this);
            String name = IxsaViaPresenter.getChildName(IxsaViaPresenter.this);
            String date = dateOfBirth.toString();
            Intrinsics.checkNotNullExpressionValue(date, "toString(...)");
            return repository.createAlbum(name, date).u();
         }

         @Override
         public Object invoke(Object value) {
            return this.createAlbum((LocalDate) value);
         }

         CreateAlbumFunction() {
            super(1);
         }
      }

      Function1 createAlbumFunction = new CreateAlbumFunction();
      // After album creation, the chain is given uiScheduler again, ahead of the error and success
      // handlers that update the view.
      l_2 albums = chain.u((event) -> {
         return applyFlatMapSingle(createAlbumFunction, event);
      }).K(this.uiScheduler);
      // ErrorHandler receives this presenter so it can read networkErrorView through
      // getNetworkErrorView.
      ErrorHandler errorHandler = new ErrorHandler(view, this);
      albums = albums.m((event) -> {
         applyOnErrorAction(errorHandler, event);
      }).M();
      AlbumCreatedHandler albumCreatedHandler = new AlbumCreatedHandler(view);
      disposable = albums.S((event) -> {
         applyOnSuccessAction(albumCreatedHandler, event);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   public interface IxsaViaView {
      IxsaViaPresenter.IxsaViaView.UnsetDateHolder placeholder = IxsaViaPresenter.IxsaViaView.UnsetDateHolder.INSTANCE;
      // Sentinel meaning that no date of birth has been picked.
      LocalDate UNSET_DATE = createUnsetDate();

      static LocalDate createUnsetDate() {
         // LocalDate.MAX is the largest representable date, so no ordinary picked date is equal to
         // it.
         LocalDate date = LocalDate.MAX;
         Intrinsics.checkNotNullExpressionValue(date, "MAX");
         return date;
      }

      void setTitle(int titleResId);

      l_2 todayClicks();

      l_2 backClicks();

      l_2 nextClicks();

      l_2 dateOfBirthSelected();

      void setDate(LocalDate dateOfBirth);

      void setDateOfBirth(LocalDate dateOfBirth);

      void showLoading();

      void showDobRequired();

      void hideLoading();

      void showDuplicateAlbumError();

      void showNetworkError();

      /**
       * AlbumCreatedHandler always passes true for displayTitleOverlay.
       */
      void openAlbum(String title, boolean displayTitleOverlay);

      void navigateToNext();

      void finish();

      /**
       * The private constructor and the single INSTANCE make this a singleton, held by the
       * placeholder constant.
       */
      public static final class UnsetDateHolder {
         static final UnsetDateHolder INSTANCE = new UnsetDateHolder();

         private UnsetDateHolder() {
         }
      }
   }
}
