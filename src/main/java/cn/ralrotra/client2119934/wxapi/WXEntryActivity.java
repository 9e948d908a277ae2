package cn.ralrotra.client2119934.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.R;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import unnamed.ApiClient;

/**
 * 处理微信的请求与响应回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.wxApi.handleIntent(getIntent(), this);
		ApiClient.printDebug("onCreate");
	}

	@Override
	public void onReq(BaseReq req) {
		ApiClient.printDebug("onReq");
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		int result_info = 0;

		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result_info = R.string.send_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result_info = R.string.send_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result_info = R.string.send_failed;
			break;
		default:
			result_info = R.string.send_failed_unknown;
			break;
		}
		Toast.makeText(this, result_info, Toast.LENGTH_LONG).show();
		ApiClient.printDebug("onResp");
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ApiClient.printDebug("onNewIntent");
		setIntent(intent);
		MyApplication.wxApi.handleIntent(intent, this);
		finish();
	}
}
