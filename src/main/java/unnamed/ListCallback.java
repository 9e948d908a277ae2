package unnamed;

public interface ListCallback
{
	public abstract void onLoad();
}
