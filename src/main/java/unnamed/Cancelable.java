package unnamed;

public interface Cancelable
{
	public abstract void onDestroy();
}
