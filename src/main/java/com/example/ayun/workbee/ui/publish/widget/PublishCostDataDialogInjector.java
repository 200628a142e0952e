/*
 * Injection entry point that Hilt_PublishCostDataDialog casts its generated component to.
 */
package com.example.ayun.workbee.ui.publish.widget;

public interface PublishCostDataDialogInjector  {
  void inject(PublishCostDataDialog publishCostDataDialog);
}
