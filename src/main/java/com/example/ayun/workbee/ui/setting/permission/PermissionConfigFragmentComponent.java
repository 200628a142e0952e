package com.example.ayun.workbee.ui.setting.permission;

/**
 * The fragment component implements this; PermissionConfigFragment's Hilt base casts its component
 * to it to inject the fragment.
 */
public interface PermissionConfigFragmentComponent {
  void injectPermissionConfigFragment(PermissionConfigFragment permissionConfigFragment);
}
