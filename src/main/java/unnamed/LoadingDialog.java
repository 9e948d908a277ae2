/*
 * Builds a centered, cancelable progress dialog from a custom style and layout. It starts the
 * frame animation in the dialog's progress image whenever the window's focus changes. Each call to
 * create replaces the single static instance, so every dialog's focus callback looks up the image
 * in the newest one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import cn.ralrotra.client2119934.R;

/**
 * 自定义加载界面
 *
 */
public final class LoadingDialog extends Dialog {
    /**
     * Most recent dialog made by create. It is null until create first runs, and until then focus
     * changes do nothing.
     */
    private static LoadingDialog instance = null;
    private LoadingDialog(Context context, int theme){
        super(context, R.style.CustomProgressDialog);
    }

    /**
     * Create loading dialog.
     *
     * @param context the context
     * @return the loading dialog
     */
    public static LoadingDialog create(Context context){

        LoadingDialog.instance = new LoadingDialog(context, R.style.CustomProgressDialog);
        LoadingDialog.instance.setContentView(R.layout.progress_dialog);
        LoadingDialog.instance.setCancelable(true);
        LoadingDialog.instance.setCanceledOnTouchOutside(true);
        LoadingDialog.instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return LoadingDialog.instance;
    }

    @Override public final void onWindowFocusChanged(boolean hasFocus){

        if (LoadingDialog.instance == null){
            return;
        }

        ImageView m_ImageView = (ImageView) LoadingDialog.instance.findViewById(R.id.iv_progress);
        // The image's background must be an AnimationDrawable or this cast throws
        // ClassCastException. The animation starts here rather than in create so that the window
        // is already attached, and it starts again on every focus change, including loss of focus.
        AnimationDrawable m_AnimationDrawable = (AnimationDrawable) m_ImageView.getBackground();
        // Start the animation.
        m_AnimationDrawable.start();
    }
}
