package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2119934.main;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	private UpdateDialogRunnable owner;
	
    UpdateConfirmListener(UpdateDialogRunnable aOwner) {
        owner = aOwner;
	}

	public final void onClick(DialogInterface arg0, int arg1) {
		
    	//点确定才写入，否则以后一直唤起
    	main.getPrefStore(owner.activity).setString("NotifyLastID", owner.notifyLastId);
    	main.getPrefStore(owner.activity).setString("NotifyLastCheckDate", owner.notifyLastCheckDate);

    	if(!owner.downloadUrl.equals("")){
    		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.downloadUrl));
            owner.activity.startActivity(intent);
    	}
		
    }
}
