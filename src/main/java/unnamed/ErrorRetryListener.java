package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.main;

final class ErrorRetryListener implements DialogInterface.OnClickListener {
    ErrorRetryListener(ErrorDialogRunnable2 aOwner) {
		owner = aOwner;
	}

	private ErrorDialogRunnable2 owner;

    public final void onClick(DialogInterface dialog, int which) {
    	ApiClient.printDebug("loadContent Start 4");
    	main.setContentLoading(owner.activity, true);
    	new Thread(main.getContentLoader(owner.activity)).start();
    	
    }
}
