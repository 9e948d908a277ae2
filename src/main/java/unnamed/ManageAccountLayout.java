/*
 * Builds the account-management menu. It inflates the layout, stores its ListView on the activity,
 * fills the list with four string resources through an ArrayAdapter, and sends taps to
 * ManageAccountItemClickListener before showing the page title.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.ManageAccountActivity;

public final class ManageAccountLayout extends RelativeLayout
{
	public ManageAccountLayout(ManageAccountActivity manageaccountactivity, Context context)
	{
		super(context);
		activity = manageaccountactivity;
        inflate(context, 0x7f03006b, this);
        // The ListView is kept in the activity's field, so the activity holds this reference, not
        // this view.
        manageaccountactivity.listView = (ListView)findViewById(0x7f0a0165);
        manageaccountactivity.listView.setDividerHeight(1);
        // The order of these four strings must match the positions handled in
        // ManageAccountItemClickListener. Reordering one without the other would make a row open a
        // different screen from the one its label names.
        android.widget.ArrayAdapter arrayadapter = new android.widget.ArrayAdapter(manageaccountactivity, 0x1090003, new String[] {
            manageaccountactivity.getString(0x7f0700a5), manageaccountactivity.getString(0x7f070041), manageaccountactivity.getString(0x7f0700a7), manageaccountactivity.getString(0x7f0700a8)
        });
        manageaccountactivity.listView.setAdapter(arrayadapter);
        // The listener is created after the adapter is set, and it reaches the activity through
        // this layout.
        manageaccountactivity.listView.setOnItemClickListener(new ManageAccountItemClickListener(this, manageaccountactivity));
        manageaccountactivity.showListPage(getResources().getString(0x7f070063), null);
	}

	final ManageAccountActivity activity;
}
