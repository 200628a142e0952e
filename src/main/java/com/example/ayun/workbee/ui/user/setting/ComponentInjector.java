package com.example.ayun.workbee.ui.user.setting;

/**
 * The fragment component implements this; EditNicknameDialogFragment's Hilt base casts its
 * component to it to inject the fragment.
 */
public interface ComponentInjector {
  void injectEditNicknameDialogFragment(EditNicknameDialogFragment editNicknameDialogFragment);
}
