// Stands in for the WeChat SDK's WXAPIFactory: its IWXAPI answers as on a device without WeChat (not installed,
// nothing sent; the last request is kept in lastReq). handleIntent passes on an answer that an intent carries
// as the int extra "_wxapi_baseresp_errcode".
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public class WXAPIFactory {
	public static BaseReq lastReq;

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (!intent.hasExtra("_wxapi_baseresp_errcode"))
					return false;
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
				handler.onResp(resp);
				return true;
			}

			@Override
			public boolean isWXAppInstalled() {
				return false;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				lastReq = req;
				return false;
			}
		};
	}
}
