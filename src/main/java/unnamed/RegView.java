/*
 * Builds the registration screen by inflating its layout into this RelativeLayout. It finds the
 * four input fields and the submit view, and attaches a RegSubmitListener to the submit view's
 * click. It then passes a resource string to the activity's showListPage with null as the second
 * argument.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.RegActivity;

public final class RegView extends RelativeLayout
{
  public RegView(RegActivity paramRegActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramRegActivity;
    inflate(paramContext, 2130903242, this);
    EditText localEditText1 = (EditText)findViewById(2131362738);
    EditText localEditText2 = (EditText)findViewById(2131362739);
    EditText localEditText3 = (EditText)findViewById(2131362740);
    EditText localEditText4 = (EditText)findViewById(2131362741);
    TextView localTextView = (TextView)findViewById(2131362742);
    localTextView.setOnClickListener(new RegSubmitListener(this, paramRegActivity, localEditText1, localEditText2, localEditText3, localEditText4));
    String str = getResources().getString(2131165628);
    paramRegActivity.showListPage(str, null);
  }

  	/**
  	 * RegisterRunnable reads this through the listener to build the request and to store the
  	 * result.
  	 */
  	final RegActivity activity;
}
