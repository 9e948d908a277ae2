package unnamed;

public interface ActionCallback
{
	public abstract void onClose();
}
