package unnamed;

import android.content.Intent;

public interface ActivityResultListener
{
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
