/*
 * Assigns a MediaUploadRepository to the mediaUploadRepository field of a MediaUploadActivity
 * after the activity exists. The stored provider is asked for a repository on each injectMembers
 * call. MediaUploadRepository_Factory in this package builds such repositories through their
 * constructor.
 */
package com.evviren.hola.app.mvvm.mediaupload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaUploadActivity_MembersInjector implements MembersInjector<MediaUploadActivity> {
  private final Provider<MediaUploadRepository> mediaUploadRepositoryProvider;

  public MediaUploadActivity_MembersInjector(
      Provider<MediaUploadRepository> mediaUploadRepositoryProvider) {
    this.mediaUploadRepositoryProvider = mediaUploadRepositoryProvider;
  }

  public static MembersInjector<MediaUploadActivity> create(
      Provider<MediaUploadRepository> mediaUploadRepositoryProvider) {
    return new MediaUploadActivity_MembersInjector(mediaUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(MediaUploadActivity instance) {
    injectMediaUploadRepository(instance, mediaUploadRepositoryProvider.get());
  }

  public static void injectMediaUploadRepository(MediaUploadActivity instance,
      MediaUploadRepository mediaUploadRepository) {
    instance.mediaUploadRepository = mediaUploadRepository;
  }
}
