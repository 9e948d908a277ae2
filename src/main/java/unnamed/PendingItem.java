package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Keeps an input field together with its view and position.
 */
public final class PendingItem {
  public ArrayList items;
  public InputField message;
  public View view;
  public int position;

  /** Construct a new instance. */
  public PendingItem(InputField message, View view, int position) {
    this.message = message;
    this.view = view;
    this.position = position;
  }
}
