/*
 * Supplies AlbumStatus to the injection graph: each get pulls an AlbumRepository from the provider
 * and hands it to PurchaseModule.provideAlbumRelationshipUseCase. The module's result is passed
 * through bj.b_2.d before it is returned. The static provideAlbumRelationshipUseCase can also be
 * called directly with a repository, skipping the provider.
 */
package app.purchase.di;

import album.state.AlbumStatus;

import dagger.internal.Factory;

import app.albums.AlbumRepository;

import javax.inject.Provider;

public final class AlbumRelationshipUseCaseFactory implements Factory<AlbumStatus> {
  private final PurchaseModule module;
  /**
   * Raw Provider, so get casts its result to AlbumRepository; a provider of any other type fails
   * there with ClassCastException.
   */
  private final Provider albumRepositoryProvider;

  public AlbumRelationshipUseCaseFactory(PurchaseModule module, Provider albumRepositoryProvider) {
    this.module = module;
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  @Override
  public AlbumStatus get() {
    return provideAlbumRelationshipUseCase(module,
        (AlbumRepository) albumRepositoryProvider.get());
  }

  public static AlbumRelationshipUseCaseFactory create(PurchaseModule module,
      Provider albumRepositoryProvider) {
    return new AlbumRelationshipUseCaseFactory(module, albumRepositoryProvider);
  }

  public static AlbumStatus provideAlbumRelationshipUseCase(PurchaseModule module,
      AlbumRepository albumRepository) {
    return bj.b_2.d(
        module.provideAlbumRelationshipUseCase(albumRepository));
  }
}
