package com.example.ayun.workbee.ui.setting;

/**
 * The activity component implements this; SettingActivity's Hilt base casts its component to it to
 * inject the activity.
 */
public interface SettingActivityComponent {
  void injectSettingActivity(SettingActivity settingActivity);
}
