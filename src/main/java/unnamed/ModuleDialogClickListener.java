/*
 * Maps a choice in the module page's dialog to an action. Indexes below the suggested-action count
 * launch that action, and the index equal to the count reruns the page loader on a new thread
 * unless noRetry is set. Other indexes start no action.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.ModulePageView;

public final class ModuleDialogClickListener implements DialogInterface.OnClickListener {
	private ModulePageView view;

	private ApiStatus module;

	private Context context;
	private CharSequence[] sequences;

	public ModuleDialogClickListener(ModulePageView paramModulePageView,
			ApiStatus paramApiStatus, Context paramContext,
			CharSequence[] paramArrayOfCharSequence) {
		this.view = paramModulePageView;
		this.module = paramApiStatus;
		this.context = paramContext;
		this.sequences = paramArrayOfCharSequence;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		// With two suggested actions, items 0 and 1 launch them and item 2 retries.
		if (paramInt < this.module.suggestActionItems.size()) {
			ActionLauncher.startAction(this.context,
					this.module.suggestActionItems.get(paramInt),
					null);
		} else if ((paramInt == this.module.suggestActionItems.size())
				&& (!this.module.noRetry)) {
			new Thread(ModulePageView.getLoader(this.view)).start();
		} else {
			CharSequence[] arrayOfCharSequence = this.sequences;
		}
	}
}
