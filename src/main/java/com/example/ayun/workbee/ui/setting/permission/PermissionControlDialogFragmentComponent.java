package com.example.ayun.workbee.ui.setting.permission;

/**
 * The fragment component implements this; PermissionControlDialogFragment's Hilt base casts its
 * component to it to inject the fragment.
 */
public interface PermissionControlDialogFragmentComponent {
  void injectPermissionControlDialogFragment(PermissionControlDialogFragment permissionControlDialogFragment);
}
