package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.main;

public final class ItemClickListener3 implements AdapterView.OnItemClickListener {
    
    private main activity;

    public ItemClickListener3(main aActivity) {
        activity = aActivity;
    }

    public final void onItemClick(AdapterView parent, View v, int position,
            long id) {
        if (parent == main.getShortcutGrid(activity))
            return;

        if(main.getContentInfo(activity).items.size() > position){
            if(((ZoneInfo) main.getContentInfo(activity).items.get(position)).items.size() > 1){
                ActionHolder ai = new ActionHolder(true, (ZoneInfo) main.getContentInfo(activity).items.get(position), null);
                ActionLauncher.startAction(activity, ((ZoneInfo) main.getContentInfo(activity).items.get(position)).items.get(0), ai);
            }
            else if(((ZoneInfo) main.getContentInfo(activity).items.get(position)).items.size() == 1)
                ActionLauncher.startAction(activity, ((ZoneInfo) main.getContentInfo(activity).items.get(position)).items.get(0), null);
        }
    }

}
