/*
 * Dagger module with two provider methods, each building a new instance around its repository on
 * every call. PurchaseUseCaseFactory and AlbumRelationshipUseCaseFactory call them to supply
 * BillingProductsInteractor and AlbumStatus.
 */
package app.purchase.di;

import billing2.BillingProductsInteractor;

import album.state.AlbumStatus;

import app.albums.AlbumRepository;
import app.albums.BillingRepository;

import dagger.Module;
import dagger.Provides;

@Module
public final class PurchaseModule {

  @Provides public BillingProductsInteractor providePurchaseUseCase(
      BillingRepository billingRepository) {
    return new BillingProductsInteractor(billingRepository);
  }

  @Provides public AlbumStatus provideAlbumRelationshipUseCase(
      AlbumRepository albumRepository) {
    return new AlbumStatus(albumRepository);
  }
}
