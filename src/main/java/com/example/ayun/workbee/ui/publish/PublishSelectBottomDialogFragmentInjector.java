package com.example.ayun.workbee.ui.publish;

/**
 * Injects the members of {@link PublishSelectBottomDialogFragment}.
 */
public interface PublishSelectBottomDialogFragmentInjector {
  /**
   * Called once per fragment from the matching base class's inject().
   */
  void injectPublishSelectBottomDialogFragment(
      PublishSelectBottomDialogFragment publishSelectBottomDialogFragment);
}
