package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.OptionListActivity;
import cn.ralrotra.client2119934.main;

final class OpenOptionsClickListener implements View.OnClickListener {
    private ItemListAdapter adapter;

    OpenOptionsClickListener(ItemListAdapter aAdapter) {
        adapter = aAdapter;

    }

    public final void onClick(View v) {

        Intent intent = new Intent(adapter.activity, OptionListActivity.class);
        intent.putExtra("isExtends", true);
        intent.putExtra("HideAccount", main.getContentInfo(adapter.activity).hideAccount);
        adapter.activity.startActivity(intent);
    }
}
