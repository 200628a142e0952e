package com.example.ayun.workbee.ui.home;

/**
 * Hilt_PublishListFragment casts its component to this type to inject the fragment.
 */
public interface PublishListFragmentComponent {
  /** Injects dependencies into the given fragment. */
  void inject(PublishListFragment publishListFragment);

}
