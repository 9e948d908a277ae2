package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ActionView;

/** Represents the UI elements of a single action row. */
public final class ActionRowView extends LinearLayout {

  /* The icon, the two panels and the button. */
  public ImageView icon;
  public RelativeLayout leftPanel;
  public RelativeLayout rightPanel;
  public Button actionButton;

  /** Construct a new instance. */
  public ActionRowView(ActionView actionView, Context context) {
    super(context);

    inflate(context, 2130903043, this);

    // get a reference to the UI elements
    leftPanel = (RelativeLayout) findViewById(R.id.LeftPanel);
    rightPanel = (RelativeLayout) findViewById(R.id.RightPanel);
    icon = (ImageView) findViewById(R.id.ActionIcon);
    actionButton = (Button) findViewById(R.id.ActionButton);
  }
}
