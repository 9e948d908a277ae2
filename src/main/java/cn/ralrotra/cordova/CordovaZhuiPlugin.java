package cn.ralrotra.cordova;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionType;
import unnamed.ApiClient;
import unnamed.ActionResult;

public class CordovaZhuiPlugin extends CordovaPlugin {
	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
	}

	@Override
	public boolean onOverrideUrlLoading(String url) {
		ActionResult urlAction = ApiClient.handleUrlScheme(cordova.getActivity(), url);
		if (urlAction.actionType == ActionType.ACTIONGROUP) {
			int groupId = Integer.parseInt(urlAction.actionId);
			ApiClient.handleUrlScheme(this.cordova.getActivity(), "actionitems:" + groupId);
			return true;
		} else if (urlAction.actionType == ActionType.ACTION) {
			int actionId = Integer.parseInt(urlAction.actionId);
			ApiClient.handleUrlScheme(this.cordova.getActivity(), "actionitem:" + actionId);
			return true;
		}
		return false;
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		JSONObject jo = new JSONObject();
		jo.put("result", "OK");
		callbackContext.success(jo);
		return true;
	}
}
