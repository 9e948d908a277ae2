/*
 * Holds references to the views of one post row: avatar, picture, title, subtitle, text, counts
 * and the quoted-post layout. It has no behaviour, and its fields are package-visible so classes
 * in this package can fill and read them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ViewHolder2
{
	/**
	 * 发微薄人的头像
	 */
	ImageView avatarView;
	
	/**
	 * 微薄相片
	 */
	ImageView pictureView;
	
	/**
	 * 微薄的标题
	 */
	TextView titleView;
	
	TextView subtitleView;
	
	/**
	 * 微薄内容
	 */
	TextView contentView;
	
	/**
	 * 有多少评价
	 */
	TextView commentCountView;
	
	/**
	 * 转发次数
	 */
	TextView forwardCountView;
	
	/**
	 * 引用的布局
	 */
	RelativeLayout quoteLayout;
	
	/**
	 * 引用的名字
	 */
	TextView quoteNameView;
	
	/**
	 * 引用内容
	 */
	TextView quoteTextView;
	
	/**
	 * 引用相片
	 */
	ImageView quotePictureView;
}
