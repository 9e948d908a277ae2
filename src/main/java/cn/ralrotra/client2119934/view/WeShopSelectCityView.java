/*
 * Shows a city picker as a LinearLayout whose list is filled from a CityListResult. bind stores
 * the caller's activity, selected index and city data. It then attaches a CityListAdapter built
 * from the result's city items, registers a result handler for pages that return here and sets the
 * page title from the result. The adapter and the handler both receive this view and read its
 * stored state through the static accessors.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.CityListResult;
import unnamed.LoadingDialog;
import unnamed.SelectCityResultHandler;
import unnamed.CityListAdapter;

/**
 * 微店：选择城市的View
 */
public class WeShopSelectCityView extends LinearLayout
{
    private BaseActivity activity;
    private LoadingDialog loadingDialog;
    private ListView cityListView;
    private int selectedIndex;
    private ArrayList cityData;
    private CityListAdapter cityAdapter;
        
    public WeShopSelectCityView(Context context)
    {
        super(context);        
        inflate(context, R.layout.weshop_select_city, this);
    }

	/**
	 * The result argument must not be null, because its cityItems and title are read without a
	 * check.
	 */
	public final void bind(BaseActivity activity, CityListResult result,
											int selectedIndex, ArrayList cityData) 
	{
        this.activity = activity;
        this.selectedIndex = selectedIndex;
        this.cityData = cityData;
        
        // A new dialog is created on each bind, replacing any earlier one held in the field.
        loadingDialog = LoadingDialog.create(this.activity);
   
        if(cityData == null) {
        	cityData = new ArrayList();
        }
        
        cityListView = (ListView)findViewById(R.id.cityListView);
    	cityListView.setDividerHeight(AppUtils.dpToPx(this.activity, 1.0F));
        // The adapter gets this view as well as the activity, so it can reach the view's state
        // through the static accessors below.
        this.cityAdapter = new CityListAdapter(this, this.activity, result.cityItems);
        cityListView.setAdapter(this.cityAdapter);
      
        // 设置页面返回的处理
    	this.activity.setActivityResultHandler(new SelectCityResultHandler(this));
        
    	this.activity.showListPage(result.title, null); 
        
	}
	
	/**
	 * @return the activity
	 */
	public static BaseActivity getActivity(WeShopSelectCityView view) {
		return view.activity;
	}

	/**
	 * @return the selectedIndex
	 */
	public static int getSelectedIndex(WeShopSelectCityView view) {
		return view.selectedIndex;
	}

	/**
	 * @return the loadingDialog
	 */
	public static LoadingDialog getLoadingDialog(WeShopSelectCityView view) {
		return view.loadingDialog;
	}

	/**
	 * @return the cityData
	 */
	public static ArrayList getCityData(WeShopSelectCityView view) {
		return view.cityData;
	}
	
	
}
