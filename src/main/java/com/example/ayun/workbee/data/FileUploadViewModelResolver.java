package com.example.ayun.workbee.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The key of {@link FileUploadViewModel} in the Hilt view model map: its fully qualified name, so moving or
 * renaming the view model needs this updated.
 */
public abstract class FileUploadViewModelResolver implements Factory {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides("com.example.ayun.workbee.data.FileUploadViewModel");
  }
}
