/*
 * Declares the single call that injects dependencies into a MineRelatedActivity.
 */
package com.example.ayun.workbee.ui.user.related;

public interface MineRelatedActivityInjector {
  void injectMineRelatedActivity(MineRelatedActivity mineRelatedActivity);
}
