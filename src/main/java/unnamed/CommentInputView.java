package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ActionView;

/** Input row with an image, a button, a text field and a character counter. */
public final class CommentInputView extends LinearLayout {

  /* The button, text field, character counter and image. */
  public Button button;
  public EditText input;
  public TextView counter;
  public ImageView avatar;

  public CommentInputView(ActionView actionView, Context context) {
    super(context);

    inflate(context, 2130903042, this);

    // Get a reference to the views.
    avatar = (ImageView) findViewById(R.id.Avatar);
    button = (Button) findViewById(R.id.Send);
    input = (EditText) findViewById(R.id.Message);
    counter = (TextView) findViewById(R.id.CharCount);
  }
}
