/*
 * Worker-thread job started by CityItemClickListener to load the children of the tapped city. On
 * success with items, it opens the next picker level in a BaseActivity. The tapped city's ancestor
 * path is placed in front of the loaded list, and the level is raised by one. A failed status or
 * an empty result shows an error dialog instead, and the loading dialog is dismissed on every
 * outcome, including exceptions.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopSelectCityView;

import java.util.ArrayList;

final class CityLoadTask implements Runnable {
	
	private CityItemClickListener handler;
	
	CityLoadTask( CityItemClickListener handler ) {
		this.handler = handler;
	}

	public final void run(){
		try{
			// The tapped row's District id selects which children to fetch.
			CityListResult result = ApiClient.fetchCityList( WeShopSelectCityView.getActivity(this.handler.adapter.owner), ((District) this.handler.adapter.cities.get(this.handler.position)).id);
			if( !result.status.success ){
				new AlertDialog.Builder( WeShopSelectCityView.getActivity(this.handler.adapter.owner) ).setIcon( R.drawable.smico37 ).setTitle( R.string.prompt_error_title ).setMessage( result.status.returnCode ).setNeutralButton( R.string.data_detail_btn_close, new LoadFailDialogListener( this ) ).show();
			}else if( result.hasItems ){
				// The tapped city is appended only for the duration of the handoff and is removed
				// again below. This keeps this screen's path unchanged if the user comes back.
				WeShopSelectCityView.getCityData(this.handler.adapter.owner).add(this.handler.adapter.cities.get(this.handler.position));
				Intent intent = new Intent(WeShopSelectCityView.getActivity(this.handler.adapter.owner), BaseActivity.class);
				Bundle bundle = new Bundle();
				// Putting the path in front makes the ancestors rows 0 to level on the next
				// screen. For example, at level 0 picking A gives [A, children...] at level 1,
				// with row 0 as the header.
				result.cityItems.addAll(0, WeShopSelectCityView.getCityData(this.handler.adapter.owner));
				bundle.putSerializable("cityListInfo", result);
				bundle.putInt("level", WeShopSelectCityView.getSelectedIndex(this.handler.adapter.owner) + 1);
				// A clone is sent so that the following removal does not change the list the next
				// screen receives.
				bundle.putParcelableArrayList("preCity", (ArrayList) WeShopSelectCityView.getCityData(this.handler.adapter.owner).clone());
				WeShopSelectCityView.getCityData(this.handler.adapter.owner).remove(WeShopSelectCityView.getCityData(this.handler.adapter.owner).size() - 1);
				intent.putExtras(bundle);
				ActionItem actionItem = new ActionItem();
				actionItem.actionType = 200005;
				intent.putExtra("ActionItem", actionItem);
				// The request code 60234 is the one SelectCityResultHandler checks when the next
				// level returns.
				WeShopSelectCityView.getActivity(this.handler.adapter.owner).startActivityForResult( intent, 60234);
			}else {
				new AlertDialog.Builder(WeShopSelectCityView.getActivity(this.handler.adapter.owner)).setIcon(R.drawable.smico37)
						.setTitle(R.string.prompt_error_title)
						.setMessage(R.string.msg_sel_no_subcity)
						.setNeutralButton(R.string.data_detail_btn_close,
								new CityNotFoundDialogListener(this)).show();
			}
			WeShopSelectCityView.getLoadingDialog(this.handler.adapter.owner).dismiss();
		}catch( Exception e ) {
			WeShopSelectCityView.getLoadingDialog(this.handler.adapter.owner).dismiss();
			e.printStackTrace();
		}
	}
}
