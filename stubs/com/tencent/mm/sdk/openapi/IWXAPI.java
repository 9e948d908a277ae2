// Stands in for the WeChat SDK's IWXAPI (nothing in the app makes one, so MyApplication.wxApi stays null).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

	boolean isWXAppInstalled();

	boolean sendReq(BaseReq req);
}
