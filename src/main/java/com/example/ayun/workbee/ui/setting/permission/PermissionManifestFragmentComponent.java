package com.example.ayun.workbee.ui.setting.permission;

/**
 * The fragment component implements this; PermissionManifestFragment's Hilt base casts its
 * component to it to inject the fragment.
 */
public interface PermissionManifestFragmentComponent {
  void injectPermissionManifestFragment(PermissionManifestFragment permissionManifestFragment);
}
