/*
 * Plain holder that groups a context, an AudioManager, a SoundPool and an untyped sound map.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundHolder {

    public Context context;
	
	public AudioManager audioManager;
	
	public SoundPool soundPool;
	
	public HashMap sounds;
	
}
