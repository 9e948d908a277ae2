package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ActionView;

/** A row holding a single check box. */
public final class CheckBoxItemView extends LinearLayout {

  /* The check box. */
  public CheckBox checkBox;

  public CheckBoxItemView(ActionView actionView, Context context) {
    super(context);

    inflate(context, 2130903041, this);

    // Get a reference to the views.
    checkBox = (CheckBox) findViewById(R.id.Option);
  }
}
