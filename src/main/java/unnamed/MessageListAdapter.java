/*
 * Turns a shared list of ChatMessage entries into chat history rows. Each message is shown as a
 * received or a sent bubble, and an entry whose uid is 0 becomes a loading footer instead.
 * getItemViewType and getViewTypeCount keep recycled rows matched to the bubble side. getView
 * reuses the holder kept in the row's tag, then binds the avatar, text, date and quoted-item icon
 * and sets click listeners on every call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

import java.util.ArrayList;

public final class MessageListAdapter extends BaseAdapter {

	final WeShopMessageHistroyListView view;
	
	private int viewType = 0;
	/**
	 * View type used for sent messages; received ones use 0, and both must stay below the count of
	 * 2 from getViewTypeCount.
	 */
	private int messageType = 1;
	  
	private LayoutInflater inflater;
	BaseActivity activity;
	private int avatarSize;
	
    ArrayList messages;
  
    public MessageListAdapter(WeShopMessageHistroyListView view, BaseActivity activity,
        ArrayList messages) {
    	this.view = view;
      this.activity = activity;
      this.messages = messages;
      inflater = LayoutInflater.from(activity);
      // 48dp converted to pixels, used as the requested thumbnail size and as the displayed avatar
      // size.
      avatarSize = AppUtils.dpToPx(activity, 48.0F);
    }

    public final int getCount() {
      return messages.size();
    }

    public final Object getItem(int position) {
      return messages.get(position);
    }

    public final long getItemId(int position) {
      return position;
    }
    
    @Override
    public final int getItemViewType(int position) {
    	// Splitting by side means a recycled row only returns for a message of the same side, so
    	// the layout inflated below still fits.
    	return ((ChatMessage)messages.get(position)).isReceive ? 0 : messageType;
    }
    
    @Override
    public final int getViewTypeCount() {
        return 2;
    }
    
    public final View getView(int position, View convertView, ViewGroup parent) {
    	final ChatMessage chatItem = (ChatMessage) messages.get(position);
		if(chatItem.uid != 0){
			MessageViewHolder holder;
	      // Footer rows carry no tag, so a recycled footer is never cast to a holder; a fresh
	      // bubble is inflated instead.
	      if (convertView == null || convertView.getTag() == null) {
	        holder = new MessageViewHolder(view);
	        if(chatItem.isReceive)
	        	convertView = View.inflate(activity, R.layout.chat_item_friend, null);
	        else
	        	convertView = View.inflate(activity, R.layout.chat_item_me, null);
	        holder.text = (TextView) convertView.findViewById(R.id.chat_msg_time);	        
	        holder.image = (ImageView) convertView.findViewById(R.id.chat_msg_head);
	        convertView.findViewById(R.id.chat_context_item);
	        holder.text2 = (TextView) convertView.findViewById(R.id.chat_msg_content);
	        convertView.findViewById(R.id.chat_slide_item);
	        holder.image2 = (ImageView) convertView.findViewById(R.id.chat_msg_icon);
	        convertView.setTag(holder);
	      } else {
        	holder = (MessageViewHolder) convertView.getTag();
      	  }

      // Binding runs on every call, not only after inflating, because a reused holder still shows
      // the previous message.
      activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(
    		  activity, chatItem.avatar, avatarSize, avatarSize), holder.image, activity.rightShadowBitmap, avatarSize, avatarSize, null, 0);
      holder.image.setOnClickListener(new ChatUserClickListener(this,chatItem));
      if(chatItem.msg!=null && !chatItem.msg.equals("")){
    	  holder.text2.setVisibility(View.VISIBLE);
    	  // Caps the bubble at half the screen, e.g. 540px on a 1080px-wide screen.
    	  holder.text2.setMaxWidth((activity.screenWidth * 1 / 2));
    	  holder.text2.setText(chatItem.msg);
      }else{
    	  holder.text2.setVisibility(View.GONE);
      }
      // addDate must not be null here; an empty date hides the time label.
      if(chatItem.addDate.equals(""))
    	  holder.text.setVisibility(View.GONE);
      else{
    	  holder.text.setVisibility(View.VISIBLE);
    	  holder.text.setText(chatItem.addDate);
      }
      // An itemId of 0 means no quoted item, so the icon is hidden.
      if(chatItem.itemId==0){
    	  holder.image2.setVisibility(View.GONE);
      }else{
    	  holder.image2.setVisibility(View.VISIBLE);
    	  //显示引用商品
    	  holder.image2.setOnClickListener(new ItemPreviewClickListener(this, chatItem));
      }
      
		}else{
		//重新加载
			  convertView = this.inflater.inflate(R.layout.list_footer_layout, null);
			  // Only the progress spinner stays visible; every other footer part is hidden.
			  convertView.findViewById(R.id.list_footer_progress).setVisibility(View.VISIBLE);
		      convertView.findViewById(R.id.list_footer_hint_textview).setVisibility(View.GONE);
		      convertView.findViewById(R.id.list_footer_main_layout).setVisibility(View.GONE);
		      convertView.findViewById(R.id.weshop_rebuy_layout).setVisibility(View.GONE);
		      convertView.findViewById(R.id.weshop_checkship_layout).setVisibility(View.GONE);
		      convertView.findViewById(R.id.weshop_writecomemnt_layout).setVisibility(View.GONE);
		      convertView.findViewById(R.id.list_footer_end_textview).setVisibility(View.GONE);
			//加载中不重新加载
			if(!WeShopMessageHistroyListView.isLoading(view)){
			  convertView.setOnClickListener(new LoadMoreClickListener(this));
			}
		}
		
      return convertView;
    }
    
}
