package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Keeps an input field together with its view and position.
 */
public final class PendingItem {
  public ArrayList<Option> list;
  public InputField field;
  public View view;
  public int position;

  /** Construct a new instance. */
  public PendingItem(InputField field, View view, int position) {
    this.field = field;
    this.view = view;
    this.position = position;
  }
}
