/*
 * Static setters, one for each injected PurchaseManager field, that assign the given dependency
 * straight to that public field. They check nothing, so a null argument leaves the field null and
 * the PurchaseManager methods that use it fail later. The class is abstract and has only static
 * members, so it carries no state of its own. The order in which the setters are called does not
 * matter, since each writes a different field.
 */
package app.purchase.di;

import album.state.AlbumStatus;

import app.albums.UserSettingsService;

import com.android.billingclient.api.BillingClient;

import com.elnevex.android.storage.UserPreferences;

import cj.q_2;

import billing2.BillingProductsInteractor;

import yj.b_2;

public abstract class PurchaseManagerMembersInjector {
  /**
   * The three subject setters take the same b_2 type, so mixing their arguments still compiles.
   * Each must receive the subject its field name refers to.
   */
  public static void setPurchaseUpdatePublishSubject(PurchaseManager instance,
      b_2 purchaseUpdatePublishSubject) {
    instance.purchaseUpdatePublishSubject = purchaseUpdatePublishSubject;
  }

  public static void setPurchaseVerificationSuccessPublishSubject(PurchaseManager instance,
      b_2 purchaseVerificationSuccessPublishSubject) {
    instance.purchaseVerificationSuccessPublishSubject = purchaseVerificationSuccessPublishSubject;
  }

  public static void setPurchaseVerificationFailurePublishSubject(PurchaseManager instance,
      b_2 purchaseVerificationFailurePublishSubject) {
    instance.purchaseVerificationFailurePublishSubject = purchaseVerificationFailurePublishSubject;
  }

  public static void setUserPreferences(PurchaseManager instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setUserRepository(PurchaseManager instance, UserSettingsService userRepository) {
    instance.userRepository = userRepository;
  }

  public static void setAlbumRelationshipUseCase(PurchaseManager instance,
      AlbumStatus albumRelationshipUseCase) {
    instance.albumRelationshipUseCase = albumRelationshipUseCase;
  }

  public static void setBillingClient(PurchaseManager instance, BillingClient billingClient) {
    instance.billingClient = billingClient;
  }

  public static void setPurchaseUseCase(PurchaseManager instance,
                                               BillingProductsInteractor purchaseUseCase) {
    instance.purchaseUseCase = purchaseUseCase;
  }

  public static void setIoScheduler(PurchaseManager instance,
                                        q_2 ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }
}
