/*
 * Builds a vertical page from a theme's module list: bindModules walks the modules in order,
 * writes default style values into any zero fields, then builds one child view per module
 * according to its moduleId and appends it, so children appear in list order. init fills shared
 * resources (image loader, placeholder bitmaps, screen width), and bindModules sets the colour
 * scheme. Helper classes reach these resources and the flags, counter and colour scheme through
 * the static accessors that take the layout as their first argument. A carousel module starts a
 * Timer firing every 3000 ms. onDetachedFromWindow cancels that timer and onAttachedToWindow
 * restarts it, so the banner only ticks while the view is attached.
 */
package cn.ralrotra.client2119934.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.ArticleAdapter;
import unnamed.BannerTick;
import unnamed.BannerTimerTask;
import unnamed.ContentItem2;
import unnamed.FrameImageItem;
import unnamed.FrameImageSlot;
import unnamed.GalleryLayout;
import unnamed.GridAdapter;
import unnamed.GridContainer;
import unnamed.HorizontalModuleView;
import unnamed.ImageLoader;
import unnamed.InflatedLayout;
import unnamed.InputRowLayout;
import unnamed.ItemClickListener2;
import unnamed.ListContainer;
import unnamed.ListItemAdapter;
import unnamed.ListItemLayout;
import unnamed.ModuleInfo;
import unnamed.ModuleItemAdapter;
import unnamed.ModuleItemAdapter2;
import unnamed.ModuleItemClickListener;
import unnamed.ModuleItemPressListener;
import unnamed.ModuleItemTapListener;
import unnamed.ModuleListLayout;
import unnamed.ModuleStyle;
import unnamed.ModuleTouchHandler;
import unnamed.PageSelectListener2;
import unnamed.PageTheme;
import unnamed.PlainTextLabel;
import unnamed.PlainTextLayout;
import unnamed.RollerContainer;
import unnamed.ScrollTask;
import unnamed.TextCellLayout;
import unnamed.ThemeColors;
import unnamed.TitleClickListener;

@SuppressLint("NewApi")
public class ModulePageLayout extends LinearLayout{
	/**
	 * All three constructors end in init, so the loader, bitmaps and width are ready whether the
	 * view is built in code or inflated from XML.
	 */
	public ModulePageLayout(Context context) {
		super(context);
		init(context);
	}

	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ModulePageLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Screen width in pixels, used as the maximum image width, the thumbnail request width and the
	 * basis for gallery padding.
	 */
	private int pageWidth;
	/**
	 * flags and doneFlags are parallel lists compared index by index in hasPendingItems. Nothing
	 * here adds to them; callers fill them through getFlags and getDoneFlags, and doneFlags must
	 * be at least as long as flags.
	 */
	private ArrayList flags=new ArrayList();
	private ArrayList doneFlags=new ArrayList();
	private Context context;
	private ImageLoader imageLoader;
	private DisplayMetrics metrics;
	/**
	 * Shared sequence counter; nextCounter post-increments it and resetCounter sets it back to 0.
	 */
	private int counter=0;
	/**
	 * Null until bindModules runs, and applyBackground reads it, so applyBackground and applyStyle
	 * need bindModules to have set it first.
	 */
	private ThemeColors colorScheme;
	/**
	 * Both bitmaps are decoded from the same drawable but are separate objects. defaultBitmap is
	 * the placeholder while images load.
	 */
	private Bitmap defaultBitmap,secondBitmap;
	/**
	 * Public and replaced by a BannerTimerTask when a carousel module is built, so code reading it
	 * afterwards sees the carousel's handler, not this one.
	 */
	public Handler handler = new Handler();
	/**
	 * Non-null once a carousel has been set up. onAttachedToWindow uses it as the signal that the
	 * timer needs restarting.
	 */
	private TimerTask timerTask;
	private Timer timer;
	
	private void init(Context context) {
		this.context = context;
		imageLoader=new ImageLoader(context);
		metrics = getResources().getDisplayMetrics();
		pageWidth = metrics.widthPixels;
		defaultBitmap = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.cache_default));
		secondBitmap=AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.cache_default));
	}

	/**
	 * Runs only after a carousel was scheduled and then detached (timerTask set, timer nulled). A
	 * new BannerTick is built because java.util.Timer refuses to schedule a task that was already
	 * scheduled. The first tick is immediate, then one every 3000 ms.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(timerTask!=null&&timer==null){
			timer=new Timer();
			timerTask=new BannerTick(this);
			timer.schedule(timerTask, 0, 3000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancelling stops ticks while off screen. timer is nulled so the next attach recreates
		// it, while timerTask is kept as the marker.
		if(timer!=null){
			timer.cancel();
			timer=null;
		}
		super.onDetachedFromWindow();
	}

	/**
	 * 模块开始绑定数据的入口
	 */
	@SuppressLint("HandlerLeak")
	public final boolean bindModules(PageTheme theme,BaseActivity activity) {
		// Installs the module touch handler on the activity's touch layout; with a null activity
		// no handler is set.
		if(activity!=null)
			activity.touchLayout.setOndispatchTouchEvent(new ModuleTouchHandler(this,activity));
		// One try covers every module. An exception stops the remaining modules and returns false,
		// while views already added stay in place.
		try {
			ArrayList modules=theme.modules;
			colorScheme=theme.colorSchema;
			for(int i=0;i<modules.size();i++){
				//对于无样式的模块，进行模块样式的初始化
				ModuleStyle moduleStyle=((ModuleInfo)modules.get(i)).style;
				// Zero means unset, and defaults are written into the theme's own ModuleStyle
				// object. For example, a moduleId 4 module with column 0 leaves this switch with
				// column 4 and, if also 0, bgColorType 4.
				switch(((ModuleInfo)modules.get(i)).moduleId){
				case 1:
					if(moduleStyle.bgColorType==0)moduleStyle.bgColorType=6;//模块皮肤--背景色
					if(moduleStyle.align==0)moduleStyle.align=1;
					if(moduleStyle.borderType==0)moduleStyle.borderType=2;
					break;
				case 2:
				case 3:
				case 9:
				case 22:
					if(moduleStyle.column==0)moduleStyle.column=1;
					if(moduleStyle.scaleType==0)moduleStyle.scaleType=5;
					if(moduleStyle.bgColorType==0)moduleStyle.bgColorType=4;
					break;
				case 4:
					if(moduleStyle.bgColorType==0)moduleStyle.bgColorType=4;
					if(moduleStyle.column==0)moduleStyle.column=4;
					break;
				case 5:
					if(moduleStyle.bgColorType==0)moduleStyle.bgColorType=4;
					if(moduleStyle.align==0)moduleStyle.align=1;
					if(moduleStyle.borderType==0)moduleStyle.borderType=2;
					break;
				case 6:
					if(moduleStyle.bgColorType==0)moduleStyle.bgColorType=3;//模块皮肤--背景色
					if(moduleStyle.selectedFontColorType==0)moduleStyle.selectedFontColorType=2;
					// For moduleId 6, the bottom border colour default is applied only when
					// iconSize is not 4.
					if(moduleStyle.borderBottomColorType==0&&moduleStyle.iconSize!=4)
						moduleStyle.borderBottomColorType=2;
					break;
				case 10:
					if(moduleStyle.bgColorType==0)moduleStyle.bgColorType=3;
					if(moduleStyle.fontColorType==0)moduleStyle.fontColorType=2;
					if(moduleStyle.selectedFontColorType==0)moduleStyle.selectedFontColorType=1;
					if(moduleStyle.borderBottomColorType==0)moduleStyle.borderBottomColorType=2;
					if(moduleStyle.iconSize==0)moduleStyle.iconSize=3;
					break;
				case 11:
					if(moduleStyle.bgColorType==0)moduleStyle.bgColorType=6;
					if(moduleStyle.align==0)moduleStyle.align=1;
					if(moduleStyle.borderType==0)moduleStyle.borderType=2;
					break;
				case 12:
					if(moduleStyle.bgColorType==0)moduleStyle.bgColorType=4;
					if(moduleStyle.align==0)moduleStyle.align=1;
					if(moduleStyle.borderType==0)moduleStyle.borderType=2;
					break;
				case 16:
					if(moduleStyle.bgColorType==0)moduleStyle.bgColorType=3;
					if(moduleStyle.fontColorType==0)moduleStyle.fontColorType=2;
					if(moduleStyle.selectedFontColorType==0)moduleStyle.selectedFontColorType=1;
					break;
				case 17:
					if(moduleStyle.column==0)
						moduleStyle.column=3;
					if(moduleStyle.scaleType==0)
						moduleStyle.scaleType=1;
					if(moduleStyle.borderType==0)
						moduleStyle.borderType=2;
					break;
				}
				//绘制模块
				ContentItem2 item;
				// Builds the view for each moduleId. Ids without a case here add no child.
				switch(((ModuleInfo)modules.get(i)).moduleId){
				case 1://图片
					// Single-item modules (1, 5, 11, 12) use only the first item and add nothing
					// when the list is null or empty.
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						item=(ContentItem2)((ModuleInfo)modules.get(i)).items.get(0);
					}else{
						break;
					}
					if(item!=null){
						FrameImageSlot frameImgLayout=new FrameImageSlot(this,context);
						// marginType 0 gives 5px above and below, 1 none, 2 gives 10px below only;
						// other values keep the image's existing padding.
						switch(moduleStyle.marginType){
						case 0:
							frameImgLayout.image.setPadding(0, 5, 0, 5);
							break;
						case 1:
							frameImgLayout.image.setPadding(0, 0, 0, 0);
							break;
						case 2:
							frameImgLayout.image.setPadding(0, 0, 0, 10);
							break;
						}
						frameImgLayout.image.setFrame(moduleStyle, colorScheme,false);
						//设置背景
						applyBackground(frameImgLayout,moduleStyle.bgColorType);
						addView(frameImgLayout);
						//设置布局方向（居中、左对齐、右对齐）
						switch(moduleStyle.align){
						case 1:
							frameImgLayout.setGravity(Gravity.CENTER);
							break;
						case 2:
							frameImgLayout.setGravity(Gravity.LEFT);
							break;
						case 3:
							frameImgLayout.setGravity(Gravity.RIGHT);
							break;
						}
						// iconSize 4 stretches to the full page width; otherwise the width comes
						// from AppUtils.scaleByMaxWidth against pageWidth.
						int reW;
						if(moduleStyle.iconSize==4){
							reW=pageWidth;
						}else{
							reW=AppUtils.scaleByMaxWidth(pageWidth, item.width, true);
						}
						frameImgLayout.image.getLayoutParams().width=reW;
						// Height keeps the item's aspect ratio in integer arithmetic, e.g. reW 720
						// with a 640x320 item gives 720*320/640 = 360. item.width must be
						// non-zero, or the division throws and the outer catch ends binding with
						// false.
						frameImgLayout.image.getLayoutParams().height=reW*item.height/item.width;
						frameImgLayout.image.setScaleType(ScaleType.FIT_XY);//拉伸
						// The thumbnail is requested at the displayed width and height 0.
						// defaultBitmap shows until the download arrives.
						String img=ApiClient.buildThumbnailUrl(context,item.img, reW, 0);
						imageLoader.loadImage(context,img,frameImgLayout.image, defaultBitmap, reW, 0, null, 0);
					}
					break;
				case 2:
				case 3:
				case 22://横向网格
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						if(list!=null){
							HorizontalModuleView hContainer = new HorizontalModuleView(this,context);
							GridAdapter mAdapter=new GridAdapter(this,context, list,1,moduleStyle);
							hContainer.gallery.setAdapter(mAdapter);
							// Left padding is item width minus page width, which is negative for
							// items narrower than the page. For example, 240 - 720 gives -480,
							// shifting the gallery left.
							hContainer.setPadding(mAdapter.getItemWidth()-pageWidth, 0, 0, 0);
							hContainer.gallery.setOnItemClickListener(new ItemClickListener2(this,list));
							addView(hContainer);
							// The ScrollTask thread starts only when the configured column count
							// differs from the number of items.
							if(moduleStyle.column!=list.size()){
								ScrollTask hTask=new ScrollTask(this,hContainer, list, moduleStyle);
								Thread tt =new Thread(hTask);
								tt.start();
							}	
						}
					}
					break;
				case 4://垂直网格
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						if(list!=null){
							GridContainer gContainer = new GridContainer(this,context);
							// The returned text colour is handed to the adapter so cell text
							// contrasts with the background just applied.
							int tColor=applyBackground(gContainer,moduleStyle.bgColorType);
							gContainer.gridView.setNumColumns(moduleStyle.column);
							ModuleItemAdapter2 mciAdapter=new ModuleItemAdapter2(this,context,list,moduleStyle,tColor,true);
							gContainer.gridView.setAdapter(mciAdapter);
							addView(gContainer);
						}
					}
					break;
				case 5://标题
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						item=(ContentItem2)((ModuleInfo)modules.get(i)).items.get(0);
					}else{
						break;
					}
					if(item!=null){
						PlainTextLabel ptLayout=new PlainTextLabel(this,context);
						int tColor=applyBackground(ptLayout,moduleStyle.bgColorType);
						ptLayout.text.bindStyle(moduleStyle,0,colorScheme);
						ptLayout.text.setTextColor(tColor);
						addView(ptLayout);
						ptLayout.text.setText(item.title);
						switch(moduleStyle.align){
						case 1:
							ptLayout.text.setGravity(Gravity.CENTER);
							break;
						case 2:
							ptLayout.text.setGravity(Gravity.LEFT);
							break;
						case 3:
							ptLayout.text.setGravity(Gravity.RIGHT);
							break;
						}
					}
					break;
				case 6://列表
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						if(list!=null){
							ListContainer listContainer = new ListContainer(this,context);
							listContainer.listView.setDividerHeight(0);
							// The list variant passes 0 as the text colour and false for the last
							// flag, unlike the grid in moduleId 4.
							ModuleItemAdapter2 mciAdapter=new ModuleItemAdapter2(this,context,list,moduleStyle,0,false);
							listContainer.listView.setAdapter(mciAdapter);
							addView(listContainer);
						}
					}
					break;
				case 7://瀑布流图片，三列
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						if(list!=null){
							// Three-column wall. With a 720px screen each ImageView is 240px wide
							// and its thumbnail is requested at 238px. Items whose img is empty
							// are skipped.
							WaterWallLayout wall = new WaterWallLayout(context);
							wall.setColumn(3);
							wall.setLayoutParams(new LayoutParams(
									LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
							for(int k=0;k<list.size();k++){
								item=(ContentItem2)list.get(k);
								if(!item.img.equals("")){
									ImageView imageView=new ImageView(context);
									imageView.setLayoutParams(new LayoutParams(pageWidth/3, LayoutParams.WRAP_CONTENT));
									String img=ApiClient.buildThumbnailUrl(context,item.img, pageWidth/3-2, 0);
									imageLoader.loadImage(context,img,imageView, defaultBitmap, pageWidth/3-2, 0, null, 0);
									imageView.setOnClickListener(new ModuleItemClickListener(this,item));
									wall.addView(imageView);
								}
							}
							addView(wall);
						}
					}
					break;
				case 8://单行输入框
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						item=(ContentItem2)((ModuleInfo)modules.get(i)).items.get(0);
					}else{
						item=null;
					}
					// Unlike the other modules, the input row is added even with no items; only
					// its text is left unset.
					InputRowLayout inputLayout = new InputRowLayout(this,context);
					addView(inputLayout);
					if(item!=null){
						inputLayout.input.setText(item.title);
					}
					inputLayout.label.setOnClickListener(new TitleClickListener(this,inputLayout,moduleStyle));
					break;
				case 9://相册
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						if(list!=null){
							GalleryLayout gLayout = new GalleryLayout(this,context);
							// The page indicator gets one point per item and starts on page 0.
							gLayout.pointPager.setPageSize(list.size());
							gLayout.pointPager.setPointPage(0xFFFFFF, 6, 6, 6, 1);
							GridAdapter gAdapter=new GridAdapter(this,context, list,2,moduleStyle);
							gLayout.gallery.setAdapter(gAdapter);
							gLayout.setPadding(gAdapter.getItemWidth()-pageWidth, 0, 0, 0);
							// The selection listener keeps the point indicator in step with the
							// gallery; clicks go to ItemClickListener2 with the same list.
							gLayout.gallery.setOnItemSelectedListener(new PageSelectListener2(this,gLayout));
							gLayout.gallery.setOnItemClickListener(new ItemClickListener2(this,list));
							addView(gLayout);
							if(moduleStyle.column!=list.size()){
								// This ScrollTask constructor takes no style, unlike the one used
								// for moduleIds 2, 3 and 22.
								ScrollTask gTask=new ScrollTask(this,gLayout, list);
								Thread tt =new Thread(gTask);
								tt.start();
							}
						}
					}
					break;
				case 10://列表导航
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						if(list!=null){
							ListItemLayout listItemLayout = new ListItemLayout(this,context);
							listItemLayout.listView.setDividerHeight(0);
							ListItemAdapter listAdapter=new ListItemAdapter(this,context, list,moduleStyle);
							listItemLayout.listView.setAdapter(listAdapter);
							addView(listItemLayout);
						}
					}
					break;
				case 11://可点击的图片
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						item=(ContentItem2)((ModuleInfo)modules.get(i)).items.get(0);
					}else{
						break;
					}
					if(item!=null){
						FrameImageItem imageLayout=new FrameImageItem(this,context);
						// Only marginType 0 and 1 change the padding here; the 10px bottom margin
						// of moduleId 1 has no case.
						switch(moduleStyle.marginType){
						case 0:
							imageLayout.image.setPadding(0, 5, 0, 5);
							break;
						case 1:
							imageLayout.image.setPadding(0, 0, 0, 0);
							break;
						}
						imageLayout.image.setFrame(moduleStyle, colorScheme,false);
						applyBackground(imageLayout,moduleStyle.bgColorType);
						addView(imageLayout);
						switch(moduleStyle.align){
						case 1:
							imageLayout.setGravity(Gravity.CENTER);
							break;
						case 2:
							imageLayout.setGravity(Gravity.LEFT);
							break;
						case 3:
							imageLayout.setGravity(Gravity.RIGHT);
							break;
						}
						int reW;
						if(moduleStyle.iconSize==4){
							reW=pageWidth;
						}else{
							reW=AppUtils.scaleByMaxWidth(pageWidth, item.width, true);
						}
						imageLayout.image.getLayoutParams().width=reW;
						imageLayout.image.getLayoutParams().height=reW*item.height/item.width;
						imageLayout.image.setScaleType(ScaleType.FIT_XY);//拉伸
						String img=ApiClient.buildThumbnailUrl(context,item.img, reW, 0);
						imageLoader.loadImage(context,img,imageLayout.image, defaultBitmap, reW, 0, null, 0);
						// Clicks open the item through ModuleItemClickListener, which is what
						// distinguishes this from moduleId 1.
						imageLayout.image.setOnClickListener(new ModuleItemClickListener(this,item));
					}
					break;
				case 12://可点击的标题
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						item=(ContentItem2)((ModuleInfo)modules.get(i)).items.get(0);
					}else{
						break;
					}
					if(item!=null){
						PlainTextLayout ptLayout=new PlainTextLayout(this,context);
						int tColor=applyBackground(ptLayout,moduleStyle.bgColorType);
						ptLayout.text.bindStyle(moduleStyle,0,colorScheme);
						addView(ptLayout);
						switch(moduleStyle.align){
						case 1:
							ptLayout.text.setGravity(Gravity.CENTER);
							break;
						case 2:
							ptLayout.text.setGravity(Gravity.LEFT);
							break;
						case 3:
							ptLayout.text.setGravity(Gravity.RIGHT);
							break;
						}
						ptLayout.text.setTextColor(tColor);
						ptLayout.text.setText(item.title);
						ptLayout.text.setOnClickListener(new ModuleItemClickListener(this,item));
					}
					break;
				case 16:
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						if(list!=null){
							ModuleListLayout mLayout = new ModuleListLayout(this,context);
							ModuleItemAdapter mAdapter = new ModuleItemAdapter(this,context,list,moduleStyle);
							mLayout.listView.setAdapter(mAdapter);
							addView(mLayout);
						}
					}
					break;
				case 17://拼图
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						try{
							// One slot per column. The layout name combines column and scaleType,
							// e.g. column 3 and scaleType 1 load moduleitem_jigsaw_3_1 with views
							// jigsaw_image_0 to jigsaw_image_2.
							FrameImageView[] images=new FrameImageView[moduleStyle.column];
							if(list!=null){
								String lName="moduleitem_jigsaw_"+moduleStyle.column+"_"+moduleStyle.scaleType;
								InflatedLayout jigsawLayout = new InflatedLayout(this,context,lName);
								for(int j=0;j<images.length;j++){
									// Needs at least column items. With fewer, list.get throws,
									// the inner catch logs it, the jigsaw is never added, and
									// later modules still build.
									item=(ContentItem2)list.get(j);
									images[j]=(FrameImageView)jigsawLayout.view.findViewById(
											AppUtils.getViewId(context, "jigsaw_image_"+j));
									images[j].setFrame(moduleStyle, colorScheme,true);
									images[j].setScaleType(ScaleType.FIT_XY);
									// paddingType 2 pads 2px and 3 pads 5px on every side; other
									// values keep the existing padding.
									switch(moduleStyle.paddingType){
									case 2://2px
										images[j].setPadding(2, 2, 2, 2);
										break;
									case 3://5px
										images[j].setPadding(5, 5, 5, 5);
										break;
									}
									// Slots whose item has an empty img keep no image request and
									// no click listener.
									if(!item.img.equals("")){
										int reW=pageWidth;
										String img=ApiClient.buildThumbnailUrl(context,item.img, pageWidth, 0);
										imageLoader.loadImage(context,img, images[j], defaultBitmap, reW, 0,null, 0);
										images[j].setOnClickListener(new ModuleItemTapListener(this,item));
									}
								}
								addView(jigsawLayout);
							}
						}catch(Exception e){
							e.printStackTrace();
						}
					}
					break;
				case 18://标签
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						if(list!=null){
							// Tags wrap across lines, with 10px left padding and 5px above and
							// below.
							FlowLayout tabs = new FlowLayout(context);
							tabs.setPadding(10, 5, 0, 5);
							tabs.setLayoutParams(new LayoutParams(
									LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
							for(int k=0;k<list.size();k++){
								item=(ContentItem2)list.get(k);
								// item.hot is passed to each tag cell, which styles it along with
								// moduleStyle.
								TextCellLayout tabButton = new TextCellLayout(this,context,moduleStyle,item.hot);
								tabButton.text.setText(item.title);
								tabButton.setOnClickListener(new ModuleItemPressListener(this,item));
								tabs.addView(tabButton);
							}
							addView(tabs);
						}
					}
					break;
				case 29://轮播
					if(((ModuleInfo)modules.get(i)).items!=null&&((ModuleInfo)modules.get(i)).items.size()>0){
						ArrayList list=((ModuleInfo)modules.get(i)).items;
						if(list!=null){
							RollerContainer rollLayout = new RollerContainer(this,context);
							ArticleAdapter lAdapter=new ArticleAdapter(this,context, list,moduleStyle);
							int size=list.size();
							addView(rollLayout);
							if(size>0){
								rollLayout.setBackgroundColor(moduleStyle.bgColor);
								rollLayout.roller.setItem(moduleStyle);
								// The handler field now holds this carousel's BannerTimerTask,
								// which gets the item count, container, style and adapter.
								handler=new BannerTimerTask(this,size,rollLayout,moduleStyle,lAdapter,null);
								// Any earlier timer is cancelled so only one banner timer runs.
								// With two carousel modules, the later one takes over the timer
								// and the handler.
								if(timer!=null)timer.cancel();
								timer=new Timer();
								timerTask=new BannerTick(this);
								//轮切图片时间间隔
								timer.schedule(timerTask, 0, 3000);
							}
						}
					}
					break;
				}
			}
			// True means every module was visited without an exception escaping the outer try.
			return true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * 按背景类型设置背景，并返回对应的字体颜色
	 */
	private int applyBackground(View layout,int bgType){
		// Text colour is the opposite of the background tone: dark backgrounds get lightBg text,
		// and light or white ones get darkBg text.
		int tColor;
		switch(bgType){
		// Case 1 sets no background, leaving the page skin visible, and uses dark text.
		case 1://模板皮肤背景
			tColor=this.colorScheme.darkBg;
			break;
		case 2://白色背景
			tColor=this.colorScheme.darkBg;
			layout.setBackgroundColor(Color.WHITE);
			break;
		case 3://浅色背景
			tColor=this.colorScheme.darkBg;
			layout.setBackgroundColor(this.colorScheme.lightBg);
			break;
		case 4://深色背景
			tColor=this.colorScheme.lightBg;
			layout.setBackgroundColor(this.colorScheme.darkBg);
			break;
		case 5://浅渐变
			tColor=this.colorScheme.darkBg;
			// Vertical gradient from lightBg at the top to lightBg2 at the bottom.
			// setBackgroundDrawable replaces any earlier background.
			layout.setBackgroundDrawable(new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					new int[]{colorScheme.lightBg,colorScheme.lightBg2}
			));
			break;
		case 6://深渐变
			tColor=this.colorScheme.lightBg;
			// Dark gradient from darkBg to darkBg2, paired with light text.
			layout.setBackgroundDrawable(new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					new int[]{colorScheme.darkBg,colorScheme.darkBg2}
			));
			break;
		case 7://由白--灰渐变
			tColor=this.colorScheme.darkBg;
			layout.setBackgroundDrawable(new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					new int[]{
							Color.WHITE,Color.GRAY
					}
			));
			break;
		// Cases 8, 9 and the default leave the background untouched and only choose a text colour,
		// including for the unset value 0.
		case 8:
			tColor=this.colorScheme.darkBg;
			break;
		case 9:
			tColor=this.colorScheme.lightBg;
			break;
		default:
			tColor=this.colorScheme.darkBg;
			break;
		}
		return tColor;
	}

	/**
	 * The value argument is ignored; the counter always becomes 0 and 0 is returned.
	 */
	public static int resetCounter(ModulePageLayout layout,int value){
		layout.counter=0;
		return 0;
	}
	/**
	 * Lets helper classes reuse the private background logic, including its text-colour result.
	 */
	public static int applyStyle(ModulePageLayout layout,View view,int bgType){
		return layout.applyBackground(view,bgType);
	}
	/**
	 * Returns the live list, so entries callers add are what hasPendingItems reads.
	 */
	public static ArrayList getFlags(ModulePageLayout layout) {
		return layout.flags;
	}
	public static ArrayList getDoneFlags(ModulePageLayout layout) {
		return layout.doneFlags;
	}
	public static int getPageWidth(ModulePageLayout layout) {
		return layout.pageWidth;
	}
	public static ThemeColors getColorScheme(ModulePageLayout layout) {
		return layout.colorScheme;
	}
	/**
	 * 只要flags里有一个为真且doneFlags里的对应id为假，就返回真
	 */
	public static boolean hasPendingItems(ModulePageLayout layout){
		// Each entry is unboxed from Boolean, so null entries throw. For example, flags [false,
		// true] with doneFlags [false, false] returns true at index 1.
		for(int i=0;i<layout.flags.size();i++){
			if((Boolean)layout.flags.get(i)&&(Boolean)layout.doneFlags.get(i)==false)return true;
		}
		return false;
	}
	
	/**
	 * A static overload separate from View.getContext(); it returns the context saved in init.
	 */
	public static Context getContext(ModulePageLayout layout){
		return layout.context;
	}
	public static int getCounter(ModulePageLayout layout) {
		return layout.counter;
	}
	/**
	 * Post-increment: with counter 0 this returns 0 and leaves counter at 1.
	 */
	public static int nextCounter(ModulePageLayout layout){
		return layout.counter++;
	}
	
    /**
     * Placeholder bitmap shared with helpers for their own image loads.
     */
    public static Bitmap getDefaultBitmap(ModulePageLayout layout){
    	return layout.defaultBitmap;
    }
    /**
     * The single loader created in init; helpers reuse it instead of creating their own.
     */
    public static ImageLoader getImageLoader(ModulePageLayout layout){
    	return layout.imageLoader;
    }

	/**
	 * Same drawable as defaultBitmap but decoded separately.
	 */
	public static Bitmap getSecondBitmap(ModulePageLayout layout) {
		return layout.secondBitmap;
	}
}
