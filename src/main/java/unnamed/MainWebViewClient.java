package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;

import java.util.ArrayList;

public final class MainWebViewClient extends WebViewClient {
    
    private main mainActivity;

	public MainWebViewClient(main aMainActivity){
	    mainActivity = aMainActivity;
	}

	@Override
	public void onPageStarted(WebView aView, String aUrl, Bitmap favicon) {
		
		ApiClient.logDebug("ZhuiDebug", "onPageStarted:" + aUrl);
			
	}

    @Override
    public void onReceivedSslError(WebView aView, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

	@Override
	public void onPageFinished(WebView aView, String aUrl) {
		ApiClient.logDebug("ZhuiDebug", "onPageFinished");
		super.onPageFinished(aView, aUrl);
		
		aView.getSettings().setBlockNetworkImage(false);
		aView.getSettings().setLoadsImagesAutomatically(true);
		aView.setVisibility(View.VISIBLE);
		mainActivity.findViewById(R.id.controlview).setVisibility(View.GONE);
		mainActivity.findViewById(R.id.splashzone).setVisibility(View.GONE);
		mainActivity.findViewById(R.id.toollay).setVisibility(View.VISIBLE);
		mainActivity.findViewById(R.id.mianlayoutright).setVisibility(View.VISIBLE);
		main.setGoHome(true);		

    	main.setContentLoading(mainActivity, false);
		CookieSyncManager.getInstance().sync();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView aView, String aUrl) {
		ApiClient.logDebug("ZhuiDebug", "shouldOverrideUrlLoading:" + aUrl);
		
		boolean result = true;
		
		ActionResult actResult = ApiClient.handleUrlScheme(mainActivity, aUrl);
		
		if(actResult.actionType == ActionType.ACTION){

			ArrayList items = main.getContentInfo(mainActivity).menuActionItems;
			if(items.size() > Integer.parseInt(actResult.actionId))
			{
	        	ActionItem actItem = (ActionItem) items.get(Integer.parseInt(actResult.actionId));
	        	ActionLauncher.startAction(mainActivity, actItem, null);
			}
		}
		else if (actResult.actionType == ActionType.ACTIONGROUP)
		{
            int zoneId = Integer.parseInt(actResult.actionId);
            
            boolean foundZid = false;
            for(int zidx = 0; zidx < main.getContentInfo(mainActivity).items.size(); zidx++){
                
                if(((ZoneInfo) main.getContentInfo(mainActivity).items.get(zidx)).zid == zoneId){

                    foundZid = true; 
                    
                    if(((ZoneInfo) main.getContentInfo(mainActivity).items.get(zidx)).items.size() > 1){
                        ActionHolder ai = new ActionHolder(true, (ZoneInfo) main.getContentInfo(mainActivity).items.get(zidx), null);
                        ActionLauncher.startAction(mainActivity, ((ZoneInfo) main.getContentInfo(mainActivity).items.get(zidx)).items.get(0), ai);
                    }
                    else if(((ZoneInfo) main.getContentInfo(mainActivity).items.get(zidx)).items.size() == 1)
                        ActionLauncher.startAction(mainActivity, ((ZoneInfo) main.getContentInfo(mainActivity).items.get(zidx)).items.get(0), null);
                }
            }
            if(!foundZid)
            	ApiClient.handleUrlScheme(mainActivity, "actionitems:" + zoneId);

		}
		else {
		    if(actResult.unhandled){
				super.shouldOverrideUrlLoading(aView, aUrl);
				result = false;
		    }
		}
		
		return result;
	}

}
