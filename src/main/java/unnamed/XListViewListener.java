package unnamed;

public interface XListViewListener
{
	public abstract void onRefresh();

	public abstract void onLoadMore();
}
