package focus;

import android.view.View;

/**
 * Gives a view the focus, making it focusable first (also in touch mode).
 */
public final class FocusHelper {

  private FocusHelper() {
  }

  public static void requestFocus(View view) {
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);
    view.requestFocus();
  }
}
