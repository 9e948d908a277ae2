/*
 * Reacts to a shake on the owning CShakeView. While the view reports it is not running, it either
 * shows the hidden shake panel or animates the panel for the current view type and starts the
 * shake thread. In both cases it then hides the hand icon and plays sound 1 at the music stream's
 * relative volume.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.ralrotra.client2119934.view.CShakeView;

public class ShakeResponder {

    /**
     * Owning view whose static accessors supply every panel, animation and sound object used here.
     */
    public final CShakeView view;

    public ShakeResponder(CShakeView owner) {
        this.view = owner;
    }

    public void onShake() {
        SoundHolder holder;
        float currentVolume;
        // A shake that arrives while isRunning is true is ignored completely, with no sound
        // played.
        if (!CShakeView.isRunning(this.view)) {
            if (CShakeView.getShakePanel(this.view).getVisibility() == View.GONE) {
                this.view.showShakePanel();
            } else {
                Animation shakeAnim;
                View panel;
                // Only types 11, 12, 18 and 19 animate a panel; any other type skips the animation
                // but still starts the shake thread.
                switch (CShakeView.getViewType(this.view)) {
                    case 11:
                        panel = CShakeView.getPanelType11(this.view);
                        shakeAnim = CShakeView.getShakeAnimation(this.view);
                        panel.startAnimation(shakeAnim);
                        break;
                    case 12:
                        panel = CShakeView.getPanelType12(this.view);
                        shakeAnim = CShakeView.getShakeAnimation(this.view);
                        panel.startAnimation(shakeAnim);
                        break;
                    case 18:
                        panel = CShakeView.getPanelType18(this.view);
                        shakeAnim = CShakeView.getShakeAnimation(this.view);
                        panel.startAnimation(shakeAnim);
                        break;
                    case 19:
                        panel = CShakeView.getPanelType19(this.view);
                        shakeAnim = CShakeView.getShakeAnimation(this.view);
                        panel.startAnimation(shakeAnim);
                }

                this.view.startShakeThread();
            }

            View handIcon = CShakeView.getHandIcon(this.view);
            handIcon.setVisibility(View.INVISIBLE);
            holder = CShakeView.getSoundPlayer(this.view);
            // Stream 3 is the music stream; for example, volume 5 of a maximum 15 gives 0.333 for
            // both channels.
            currentVolume = (float) holder.audioManager.getStreamVolume(3)
                    / (float) holder.audioManager.getStreamMaxVolume(3);
            // The sounds map must hold key 1, or unboxing the null entry throws
            // NullPointerException; the sound plays once at priority 1 and normal rate.
            holder.soundPool.play(((Integer) holder.sounds.get(Integer.valueOf(1))).intValue(),
                    currentVolume, currentVolume, 1, 0, 1.0F);
        }
    }
}
