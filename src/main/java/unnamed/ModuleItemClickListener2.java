/*
 * Handles a click on one ContentItem2 shown by ModuleItemAdapter, using the same selection as
 * GridItemClickListener: the first action flagged defaultAction, or index 0 when none is flagged,
 * goes to ActionLauncher with the adapter's context.
 */
package unnamed;

import android.view.View;

/**
 * 项目的点击事件
 *
 */
final class ModuleItemClickListener2 implements View.OnClickListener {
    private ModuleItemAdapter owner;
    private ContentItem2 item;

    ModuleItemClickListener2(ModuleItemAdapter moduleItemAdapter, ContentItem2 contentItem){
        owner = moduleItemAdapter;
        item = contentItem;
    }

    @Override public final void onClick(View v) {
        if (item.actionItems != null && item.actionItems.size() > 0) {
            ActionItem defaultActionItem = item.actionItems.get(0);
            for (int i = 0; i < item.actionItems.size(); i++) {
                if (item.actionItems.get(i).defaultAction == true) {
                    defaultActionItem = item.actionItems.get(i);
                    break;
                }
            }

            // 如果转发条目个数大于1，弹出选择对话框；否则直接跳转
            if (item.actionItems.size() > 1) {
                // With several actions, an ActionHolder built from this item is passed along with
                // the chosen default; a lone action is launched with a null holder.
                ActionHolder aHolder = new ActionHolder(true, null, item);
                ActionLauncher.startAction(owner.context, defaultActionItem, aHolder);
            } else if (item.actionItems.size() == 1) {
                if(defaultActionItem!=null){
                    ActionLauncher.startAction(owner.context, defaultActionItem, null);
                }
            }
        }
    }
}
