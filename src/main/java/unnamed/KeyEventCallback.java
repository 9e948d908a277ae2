package unnamed;

public interface KeyEventCallback
{
	public abstract void onBackKey(int keyCode);
}
