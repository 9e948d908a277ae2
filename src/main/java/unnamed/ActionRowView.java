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

  /* The picture preview (a tap clears it), its image and the camera and gallery buttons. */
  public RelativeLayout clearView;
  public ImageView imageView;
  public Button cameraButton;
  public Button galleryButton;

  /** Construct a new instance. */
  public ActionRowView(ActionView actionView, Context context) {
    super(context);

    inflate(context, 2130903043, this);

    // get a reference to the UI elements
    clearView = (RelativeLayout) findViewById(R.id.RightPanel);
    imageView = (ImageView) findViewById(R.id.ActionIcon);
    cameraButton = (Button) findViewById(R.id.ActionButton);
    galleryButton = (Button) findViewById(R.id.galleryButton);
  }
}
