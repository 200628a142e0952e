/*
 * Produces UploadFileUseCase objects for Dagger: the FileRepository provider held by the factory
 * is resolved in get(), and the repository is passed through newInstance to the use case
 * constructor.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.domain.repository.FileRepository;

import dagger.internal.Factory;

public final class UploadFileUseCase_Factory implements Factory<UploadFileUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public UploadFileUseCase_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static UploadFileUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new UploadFileUseCase_Factory(fileRepositoryProvider);
  }

  /**
   * Static so code that already holds a FileRepository can build the use case directly.
   */
  public static UploadFileUseCase newInstance(FileRepository fileRepository) {
    return new UploadFileUseCase(fileRepository);
  }

  @Override
  public UploadFileUseCase get() {
    return newInstance(fileRepositoryProvider.get());
  }
}
