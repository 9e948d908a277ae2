/*
 * Handles a click on one ContentItem2 cell of a ModuleItemAdapter2 grid by choosing the item's
 * default action and handing it to ActionLauncher with the adapter's context; a null or empty
 * action list makes the click do nothing.
 */
package unnamed;

import android.view.View;

final class GridItemClickListener implements View.OnClickListener {
    private ModuleItemAdapter2 owner;
    private ContentItem2 item;
    GridItemClickListener(ModuleItemAdapter2 aAdapter2, ContentItem2 item1) {
        owner = aAdapter2;
        item = item1;
    }

    @Override
    public final void onClick(View v) {
        // 处理点击事件
        if (item.actionItems != null && item.actionItems.size() > 0) {
            // Starts from the first action, and the loop replaces it with the first entry whose
            // defaultAction is set; for example, flags false,true,true select index 1.
            ActionItem defaultActionItem = item.actionItems.get(0);
            for (int i = 0; i < item.actionItems.size(); i++) {
                if (item.actionItems.get(i).defaultAction == true) {
                    defaultActionItem = item.actionItems.get(i);
                    break;
                }
            }

            // 如果转发条目个数大于1，弹出选择对话框；否则直接跳转
            if (item.actionItems.size() > 1) {
                ActionHolder aHolder = new ActionHolder(true, null, item);
                ActionLauncher.startAction(owner.context, defaultActionItem, aHolder);
            } else if (item.actionItems.size() == 1) {
                if (defaultActionItem != null) {
                    ActionLauncher.startAction(owner.context, defaultActionItem, null);
                }
            }
        }
    }
}
