/*
 * Sets the preference storage field on a PublishPreviewActivity from a storage instance the caller
 * supplies.
 */
package com.example.ayun.workbee.ui.publish.preview;

import com.example.ayun.workbee.data.local.PreferenceStorage;

public abstract class PublishPreviewActivity_MembersInjector {
  public static void injectStorage(PublishPreviewActivity instance, PreferenceStorage storage) {
    instance.storage = storage;
  }
}
