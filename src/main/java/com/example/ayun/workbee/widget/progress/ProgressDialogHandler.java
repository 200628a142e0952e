/*
 * Any thread may post to this handler, and because it is bound to the main looper, handleMessage
 * always runs on the main thread. Message 1 creates the dialog the first time and shows it;
 * message 2 dismisses it. The same dialog is reused across show and dismiss cycles, and cancelling
 * it is passed on to the listener.
 */
package com.example.ayun.workbee.widget.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows (message 1) and dismisses (message 2) a progress dialog on the main thread, so that any
 * thread may post either.
 */
public class ProgressDialogHandler extends Handler {

  private final Context context;

  private final ProgressCancelListener listener;

  private final boolean cancelable;

  private ProgressDialog dialog;

  private String title;

  public ProgressDialogHandler(Context context, ProgressCancelListener listener, boolean cancelable) {
    super(Looper.getMainLooper());
    this.context = context;
    this.listener = listener;
    this.cancelable = cancelable;
  }

  public void setTitle(String title) {
    this.title = title;
    if (dialog != null) {
      dialog.setMessage(title);
    }
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        // Built once, with the title set so far; later titles reach it through setTitle.
        if (dialog == null) {
          dialog = new ProgressDialog(context);
          dialog.setMessage(title);
          dialog.setCancelable(cancelable);
          dialog.setOnCancelListener(d -> listener.onCancelProgress());
        }
        // A repeated message 1 while the dialog is up does not show it twice.
        if (!dialog.isShowing()) {
          dialog.show();
        }
        break;
      case 2:
        // Message 2 before any message 1, or while hidden, does nothing.
        if (dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }
        break;
      default:
        break;
    }
  }
}
