package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;

import unnamed.AppUtils;
import unnamed.FooterView;
import unnamed.RefreshClickListener;
import unnamed.XListViewListener;

/**
 * 下拉刷新、上拉（或点击底部）加载更多的列表
 */
public class XListView extends ListView
{
	public boolean isLastPage = false;//已是最后一页时不再加载更多
	private XListViewListener listener;
	private View headerContent;
	private TextView headerHint;
	private TextView headerTime;
	private FooterView footer;
	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable = false;
	private boolean refreshing = false;
	private boolean loadingMore = false;
	private float lastY = -1;
	private int threshold;

	public XListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		threshold = AppUtils.dpToPx(context, 60);
		LinearLayout header = new LinearLayout(context);
		headerContent = LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		header.addView(headerContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		headerHint = (TextView) headerContent.findViewById(R.id.xlistview_header_hint);
		headerTime = (TextView) headerContent.findViewById(R.id.xlistview_header_time);
		addHeaderView(header);
		footer = new FooterView(this, context);
		footer.setOnClickListener(new RefreshClickListener(this));
		addFooterView(footer);
		setPullLoadEnable(false);
	}

	public void setXListViewListener(XListViewListener listener)
	{
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable)
	{
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable)
	{
		pullLoadEnable = enable;
		footer.setState(enable && !isLastPage ? 3 : 0);
	}

	@Override
	public void setAdapter(ListAdapter adapter)
	{
		setPullLoadEnable(pullLoadEnable);
		super.setAdapter(adapter);
	}

	public void setRefreshTime(String time)
	{
		headerTime.setText(time);
	}

	public void stopRefresh()
	{
		refreshing = false;
		setHeaderHeight(0);
	}

	public void stopLoadMore()
	{
		loadingMore = false;
		setPullLoadEnable(pullLoadEnable);
	}

	//加载下一页
	public void startRefresh()
	{
		if (pullLoadEnable && !isLastPage && !loadingMore && listener != null)
		{
			loadingMore = true;
			footer.setState(2);
			listener.onLoadMore();
		}
	}

	private void setHeaderHeight(int height)
	{
		headerContent.getLayoutParams().height = Math.max(height, 0);
		headerContent.requestLayout();
		if (!refreshing)
		{
			headerHint.setText(height > threshold ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = ev.getRawY() - lastY;
				lastY = ev.getRawY();
				int height = headerContent.getLayoutParams().height;
				if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0))
				{
					setHeaderHeight(height + (int) (dy / 1.8f));
					setSelection(0);
				}
				else if (pullLoadEnable && !isLastPage && !loadingMore && getLastVisiblePosition() == getCount() - 1 && (footer.getBottomMargin() > 0 || dy < 0))
				{
					footer.setBottomMargin(footer.getBottomMargin() - (int) (dy / 1.8f));
					footer.setState(footer.getBottomMargin() > threshold ? 1 : 3);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (pullRefreshEnable && !refreshing && headerContent.getLayoutParams().height > threshold && listener != null)
				{
					refreshing = true;
					headerHint.setText(R.string.loading);
					listener.onRefresh();
				}
				else if (!refreshing)
				{
					setHeaderHeight(0);
				}
				if (footer.getBottomMargin() > threshold)
				{
					startRefresh();
				}
				footer.setBottomMargin(0);
				break;
		}
		return super.onTouchEvent(ev);
	}
}
