package unnamed;

public interface PauseCallback
{
	public abstract void onPause();
}
