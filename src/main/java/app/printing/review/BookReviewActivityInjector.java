/*
 * Declares the single method that fills a BookReviewActivity's dependencies in place.
 */
package app.printing.review;

import com.elnevex.android.feature.printing.review.book.BookReviewActivity;

public interface BookReviewActivityInjector {

  void injectMembers(BookReviewActivity instance);
}
