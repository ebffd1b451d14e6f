/*
 * Static provider that asks a TypeStoryUploadProvider for a presenter.
 */
package app.typestory;

import com.elnevex.android.feature.upload.typestory.TypeStoryPresenter;

import app.upload4.UploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TypeStoryUploadProviderFactory implements Factory<TypeStoryPresenter> {
  public static TypeStoryPresenter provideUploader(
      TypeStoryUploadProvider provider,
      UploadManager uploadManager) {
    // Throws if the provider returns null, so a null never reaches the injected field.
    return Preconditions.checkNotNullFromProvides(provider.createUploader(uploadManager));
  }
}
