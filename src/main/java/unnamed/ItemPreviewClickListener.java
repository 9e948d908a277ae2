/*
 * Shows a slide-down preview of the product a chat message refers to. On click it searches the
 * history view's loaded items for the message's itemId and fills the header's image, title and
 * price from the first match. It then animates the header in from above. SlideAnimationListener
 * turns the arrow during that animation, and SlideOutClickListener, set on the footer, slides the
 * header away. If nothing is loaded or nothing matches, the click does nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

import java.util.Iterator;

final class ItemPreviewClickListener implements View.OnClickListener {

  private ChatMessage message;
  final MessageListAdapter adapter;

  ItemPreviewClickListener(MessageListAdapter adapter, ChatMessage message) {
    this.adapter = adapter;
    this.message = message;
  }

  public final void onClick(View v) {
	  //显示聊天中的商品
	  if(WeShopMessageHistroyListView.getLoadedItems(adapter.view) != null){
		  Iterator iterator = WeShopMessageHistroyListView.getLoadedItems(adapter.view).iterator();
		  while(iterator.hasNext()){
			  ItemBrief itemTmp = (ItemBrief) iterator.next();
			  if(itemTmp.itemId==message.itemId){
				   // The preview is square at three fifths of the screen width, e.g. a 1080 px
				   // screen gives 648 px; the same size is used for the layout params and for the
				   // thumbnail request.
				   int v_size = this.adapter.activity.screenWidth * 3 / 5; 
				   WeShopMessageHistroyListView.getIconView(adapter.view).getLayoutParams().width = v_size; 
				   WeShopMessageHistroyListView.getIconView(adapter.view).getLayoutParams().height = v_size; 
				   WeShopMessageHistroyListView.getIconView(adapter.view).setScaleType(ImageView.ScaleType.FIT_XY);
				   //显示
				   adapter.activity.resourceManager.loadImage(this.adapter.activity, ApiClient.buildThumbnailUrl(
						   adapter.activity, itemTmp.itemPic, v_size, v_size), WeShopMessageHistroyListView.getIconView(adapter.view), adapter.activity.leftShadowBitmap, v_size, v_size, null, 0);
				   WeShopMessageHistroyListView.getTitleView(adapter.view).setText(itemTmp.itemTitle);
				   WeShopMessageHistroyListView.getSubtitleView(adapter.view).setText(itemTmp.price.formatPrice());
				   //动画效果
				   WeShopMessageHistroyListView.getHeaderLayout(adapter.view).setVisibility(View.VISIBLE);
				   // Starting at minus the screen height places the header fully above the screen;
				   // it slides down to its laid-out position over 500 ms.
				   TranslateAnimation ta = new TranslateAnimation(0,0,-1*adapter.activity.screenHeight,0);   
			       ta.setAnimationListener(new SlideAnimationListener(this));
			       ta.setDuration(500);
			       WeShopMessageHistroyListView.getHeaderLayout(adapter.view).startAnimation(ta);  
			       WeShopMessageHistroyListView.getFooterLayout(adapter.view).setOnClickListener(new SlideOutClickListener(this));
				   // Returning after the first match means a duplicate itemId later in the list
				   // does not restart the animation.
				   return;
			  }
		  }
	  }
  }
}
