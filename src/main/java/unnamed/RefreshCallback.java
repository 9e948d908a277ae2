package unnamed;

public interface RefreshCallback
{
	public abstract void onRefresh();
}
