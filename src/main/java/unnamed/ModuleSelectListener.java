/*
 * Runs a content item's action when it is clicked, starting it from the ArticleAdapter's context.
 * It chooses the first action flagged defaultAction, or the first action, and passes an
 * ActionHolder for the item only when there is more than one action.
 */
package unnamed;

import android.view.View;

final class ModuleSelectListener implements View.OnClickListener{
	private ContentItem2 item;
	private ArticleAdapter host;

	ModuleSelectListener(ArticleAdapter host, ContentItem2 contentItem2) {
		this.host = host;
		this.item = contentItem2;
	}
	
	public final void onClick(View v) {
	    // Nothing happens for an item with no action list or an empty one.
	    if(item.actionItems == null || item.actionItems.size() <= 0){
	      return;
	    }
	
	    // For example, with actions [A(default), B] the loop stops at A, and A starts with a
	    // holder because two actions exist.
	    ActionItem defaultAction = item.actionItems.get(0);
	    for (int i = 0; i < item.actionItems.size(); i++) {
	      if (item.actionItems.get(i).defaultAction) {
	        defaultAction = item.actionItems.get(i);
	        break;
	      }
	    }
	
	   ActionHolder holder;
	    if (item.actionItems.size() > 1) {
	      holder = new ActionHolder(true, null, item);
	      ActionLauncher.startAction(host.context, defaultAction, holder);
	    }else if ((item.actionItems.size() == 1) && (defaultAction != null)) {
	    	// With exactly one action, a null entry starts nothing.
	    	ActionLauncher.startAction(host.context, defaultAction, (ActionHolder)null);
	    }
	}
}
