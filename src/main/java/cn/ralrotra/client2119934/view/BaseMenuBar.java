/*
 * A bottom menu bar that inflates its own layout holding a list and a toggle button, and slides
 * itself in and out with two loaded animations. The toggle button's click listener and the two
 * animation listeners are each built with this bar. The static accessors at the end let such
 * helpers read the image loader and reload callback and write the shown and animating flags.
 * Within this class those two flags change only through setShown and setAnimating, while show and
 * hide only read them, so whoever drives the animations must keep them in step.
 */
package cn.ralrotra.client2119934.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ImageLoader;
import unnamed.ListCallback;
import unnamed.MenuAdapter;
import unnamed.MenuBarClickListener;
import unnamed.MenuHideAnimationListener;
import unnamed.MenuShowAnimationListener;

//底部菜单视图
public class BaseMenuBar extends RelativeLayout
{
    //图片缓存器
    private ImageLoader helper;
    /**
     * Both animations are loaded once in initView and reused on every show or hide.
     */
    private Animation hideAnimation;
    private Animation showAnimation;
    //菜单是否已显示
    private boolean shown     = false;
    //是否在动画状态
    private boolean animating = false;
    //列表
    public ListView  listView;
    //切换按钮
    private ImageView toggleButton;
    private ListCallback reloadListener;
    private MenuAdapter adapter;
    
    public BaseMenuBar(Context context)
    {
        super(context);
        initView(context);
    }
    
    public BaseMenuBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }
    
    public BaseMenuBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }
    
    /**
     * Does nothing in debug mode, which leaves any earlier adapter in place. Otherwise it makes
     * sure the list starts with an entry whose uiControl is 100 and then installs a new
     * MenuAdapter. A non-empty list passed in is changed in place. For example, [A(uiControl 5),
     * B] becomes [click, A, B], while [click, A] stays as it is.
     */
    public void setlistAdapter(Activity activity, ArrayList<ActionItem> actionItems, String parentTitle)
    {
        if (MyApplication.debugMode)
        {
            return;
        }
        ActionItem clickItem = new ActionItem();
        clickItem.uiControl = 100;//如果列表里没有点击条则插一条
        if ((actionItems == null) || (actionItems.size() == 0))
        {
            //插一条多余的
            actionItems = new ArrayList<ActionItem>();
            actionItems.add(0,clickItem);
        }
        // The list is never empty here, because the branch above fills a null or empty one, so
        // get(0) cannot fail.
        if (actionItems.get(0).uiControl != 100)
        {
            actionItems.add(0,clickItem);
        }
        this.adapter = new MenuAdapter(this, activity, actionItems, parentTitle);
        this.listView.setAdapter(this.adapter);
    }
    
    private void initView(Context context)
    {
        //加载菜单
        inflate(context, R.layout.base_menubar, this);
        this.helper = new ImageLoader(context);
        this.listView = ((ListView)findViewById(R.id.menu_list));
        //去掉分隔线
        this.listView.setDividerHeight(0);
        //切换按钮
        this.toggleButton = (ImageView)findViewById(R.id.toggle_button);
        //隐藏动画
        this.hideAnimation = AnimationUtils.loadAnimation(context, R.anim.base_menu_bottom_hide);
        //显示动画
        this.showAnimation = AnimationUtils.loadAnimation(context, R.anim.base_menu_bottom_show);
        //切换按钮绑定点击事件
        this.toggleButton.setOnClickListener(new MenuBarClickListener(this));
        //显示动画绑定动画监听器
        this.showAnimation.setAnimationListener(new MenuShowAnimationListener(this));
        //隐藏动画绑定动画监听器
        this.hideAnimation.setAnimationListener(new MenuHideAnimationListener(this));
    }
    
    /**
     *显示
     */
    public final void show()
    {
        // Ignored while already shown or while an animation runs, so repeated taps don't restart
        // the slide-in.
        if ((!this.shown) && (!this.animating))
        {
            setVisibility(View.VISIBLE);
            startAnimation(this.showAnimation);
        }
    }
    
    /**
     *隐藏
     */
    public final void hide()
    {
        if ((this.shown) && (!this.animating))
        {
            // Ignored unless the bar is shown and no animation runs.
            startAnimation(this.hideAnimation);
            setVisibility(View.GONE);
        }
    }
    
    public final void toggle()
    {
        // Chooses only by shown; a call made mid-animation reaches show or hide, which then ignore
        // it.
        if (this.shown)
            hide();
        else
            show();
    }
    
    /**
     *设置刷新监听
     */
    public void setOnReload(ListCallback reloadListener)
    {
        this.reloadListener = reloadListener;
    }
    
    public static ImageLoader getHelper(BaseMenuBar menuBar)
    {
        return menuBar.helper;
    }
    /**
     * Returns the value just stored.
     */
    public static boolean setShown(BaseMenuBar menuBar, boolean shown)
    {
        menuBar.shown = shown;
        return menuBar.shown;
    }
    public static ListCallback getReloadListener(BaseMenuBar menuBar)
    {
        return menuBar.reloadListener;
    }
    public static boolean setAnimating(BaseMenuBar menuBar, boolean animating)
    {
        menuBar.animating = animating;
        return menuBar.animating;
    }
}
