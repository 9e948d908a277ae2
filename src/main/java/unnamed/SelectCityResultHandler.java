/*
 * Result listener for a city picker screen that lets a child picker level unwind this one. Result
 * 10000 forwards the chosen path further up and closes this screen. Result 10001 just closes it.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopSelectCityView;

public final class SelectCityResultHandler implements ActivityResultListener {
	
	private WeShopSelectCityView activity;
	
	public SelectCityResultHandler( WeShopSelectCityView activity ){
		this.activity = activity;
	}
	
	public final void onActivityResult( int requestCode, int resultCode, Intent result ){
		// 60234 is the request code used when opening the next city level
		if(requestCode == 60234 && resultCode == 10000){
			// The child's intent is passed on unchanged, so a final pick deep in the chain reaches
			// the first caller with its preCity path intact.
			WeShopSelectCityView.getActivity(this.activity).setResult(10000, result);
			WeShopSelectCityView.getActivity(this.activity).finish();
		}
		
		if(requestCode == 60234 && resultCode == 10001){
			// No result is set, so the screen below sees the default result for this one.
			WeShopSelectCityView.getActivity(this.activity).finish();
		}
	}
}
