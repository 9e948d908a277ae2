/*
 * Handles taps on a list whose items are the suggested actions followed by one retry entry. With
 * two actions, indices 0 and 1 launch that action, and index 2 starts the page loader on a new
 * thread unless noRetry is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.PersonDetailPageView;

public final class PersonDetailDialogListener implements DialogInterface.OnClickListener {
	private CharSequence[] options;
	private PersonDetailPageView page;
	private Context context;
	private ApiStatus data;

	public PersonDetailDialogListener(PersonDetailPageView page, ApiStatus data, Context context, CharSequence[] options) {
		this.page = page;
		this.data = data;
		this.context = context;
		this.options = options;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which < data.suggestActionItems.size())
        {
            ActionItem AI = data.suggestActionItems.get(which);
            ActionLauncher.startAction(context, AI, null);
        } else
        if (which == data.suggestActionItems.size())
            if (!data.noRetry)
            {
                (new Thread(PersonDetailPageView.getLoader(page))).start();
            } else
            {
                CharSequence Choices[] = options;
            }
	}
}
