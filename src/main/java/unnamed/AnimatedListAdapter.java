/*
 * Animates each list row the first time it appears while scrolling forward: the row slides up from
 * below while growing to full size, and subclasses build the row in getItemView.
 * ListAdapterBase.getView routes every row here. The scroll speed read from the shared
 * ScrollSpeedListener sets how long the entry animation lasts. The inherited animated map and
 * lastPosition together stop a row from animating twice or while scrolling back up.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.util.List;

public abstract class AnimatedListAdapter extends ListAdapterBase {

    public AnimatedListAdapter(Context context,
                               ScrollSpeedListener scrollListener, List items) {
        super(context, scrollListener, items);
    }

    @Override
    protected final void initInterpolator() {
        interpolator = new DecelerateInterpolator();
    }

    @Override
    public final View getAnimatedView(int position, View convertView, ViewGroup parent) {
        currentView = getItemView(position, convertView, parent);
        if ((currentView != null) && (!animated.get(position))
                && (position > lastPosition)) {
            // faster scrolling gives a shorter animation, at most one second
            speed = scrollListener.getSpeed();
            // Speeds below one item per second truncate to 0 and get the full 1000 ms; otherwise
            // duration is 15000 / speed, e.g. 30 items/s gives 500 ms, while 10 items/s gives 1500
            // and is capped just below.
            animDuration = ((int) speed == 0 ? 1000 : (long) (1.0 / speed * 15000.0d));
            if (animDuration > 1000L) {
                animDuration = 1000L;
            }
            lastPosition = position;

            // Older platforms use view animations: the row slides up by its own height from below
            // and scales from 70% wide and 55% tall about its centre.
            if (Build.VERSION.SDK_INT <= 11) {
                AnimationSet set = new AnimationSet(true);

                TranslateAnimation ta = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                set.addAnimation(ta);

                ScaleAnimation sa = new ScaleAnimation(0.7f, 1.0f,
                        0.55f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                set.addAnimation(sa);

                set.setDuration(animDuration);
                set.setInterpolator(interpolator);
                currentView.startAnimation(set);
            } else {
                // Newer platforms use property animation, starting one screen height lower and
                // tilted 45 degrees, then easing rotation, offset and scale back to rest.
                currentView.setTranslationX(0f);
                currentView.setTranslationY(screenHeight);
                currentView.setRotationX(45.0f);

                currentView.setScaleX(0.7f);
                currentView.setScaleY(0.55f);

                currentView.animate().rotationX(0.0F).rotationY(0.0F).translationX(0f)
                        .translationY(0f).setDuration(animDuration).scaleX(1.0F).scaleY(1.0F)
                        .setInterpolator(interpolator).setStartDelay(0L).start();
            }

            animated.put(position, true);
        }
        return currentView;
    }

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

}
