/*
 * Keeps a character counter beside a comment input and holds the input to 140 characters, turning
 * the counter red when the text goes past the limit.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client2119934.view.ActionView;

public final class CharCountTextWatcher implements TextWatcher {

  private ActionView actionView;
  private CommentInputView counterRow;

  public CharCountTextWatcher(ActionView actionView, CommentInputView commentInputView) {
    this.actionView = actionView;
    this.counterRow = commentInputView;
  }

  @Override
  public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    // The counter shows the current length followed by a suffix from a string resource; the length
    // is read before the limit check below.
    counterRow.counter
        .setText(counterRow.input.getText().length() + actionView.getResources().getString(2131165214));

    if (counterRow.input.getText().length() > 140) {
      // Keeps only the first 140 characters, so pasting 150 characters leaves 140 in the input.
      counterRow.input.setText(counterRow.input.getText().subSequence(0, 140));
      counterRow.counter.setTextColor(Color.RED);
    } else {
      // At or under the limit the counter takes its normal colour from a color resource.
      counterRow.counter.setTextColor(actionView.getResources().getColor(2131230817));
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

  @Override
  public final void afterTextChanged(Editable arg0) {
    if (counterRow.input.getText().length() > 140) {
      counterRow.input.getText().subSequence(0, 140);
    }
  }
}
