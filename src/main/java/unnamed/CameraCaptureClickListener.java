/*
 * Starts the camera to take a photo into a fixed file under the app's external files folder, or
 * shows a dialog when external storage is not mounted. The result comes back to the view's
 * activity with request code 1. When storage is not mounted, the dialog text is a string resource
 * followed by the storage state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import cn.ralrotra.client2119934.view.ActionView;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureClickListener
    implements android.view.View.OnClickListener
{

    public CameraCaptureClickListener(ActionView actionview)
    {
        view = actionview;
    }

    @Override
    public final void onClick(View v)
    {
        String state = Environment.getExternalStorageState();
        if(state.equals(Environment.MEDIA_MOUNTED))
        {
            // For a package named p, the path is <external
            // storage>/Android/data/p/files/camera.jpg, which is the same file on every click.
            String path = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()))).append(File.separatorChar).append("Android/data/").append(ActionView.getActivity(view).getPackageName()).append("/files/camera.jpg").toString();
            File file = new File(path);
            try
            {
                if(!file.exists())
                {
                    file.getParentFile().mkdirs();
                    // Missing parent folders and an empty file are created first; if this fails,
                    // the error is logged and the camera is still started.
                    file.createNewFile();
                }
            }
            catch(IOException ioexception)
            {
                ApiClient.logErrorWithThrowable("ZhuiDebug", "Could not create file.", ioexception);
            }
            ApiClient.logDebug("ZhuiDebug", path);
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The "output" extra asks the camera app to write the photo to this file URI.
            intent.putExtra("output", uri);
            ActionView.getActivity(view).startActivityForResult(intent, 1);
        } else
        {
            (new AlertDialog.Builder(ActionView.getActivity(view))).setMessage((new StringBuilder(String.valueOf(ActionView.getActivity(view).getString(2131165372)))).append(state).toString()).setCancelable(true).create().show();
        }
    }

    private ActionView view;
}
