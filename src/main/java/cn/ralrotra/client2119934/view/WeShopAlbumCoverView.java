/*
 * Lists the device's image albums in a ListView, each album with the ids of its thumbnail images.
 * init stores the activity and a caller list, runs queryAlbums synchronously on the calling
 * thread, passes the result to WeShopAlbumCoverAdapter and hides the activity's back button.
 * queryAlbums reads the distinct bucket names of JPEG, BMP, PNG and GIF images from external
 * MediaStore. For each bucket it runs a second query for the thumbnails of that bucket's images.
 * The caller list is kept only for getAlbums and plays no part in building the adapter.
 */
package cn.ralrotra.client2119934.view;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemGroup;
import unnamed.WeShopAlbumCoverAdapter;

public class WeShopAlbumCoverView extends LinearLayout {
    private BaseActivity activity;
    private ArrayList albums;
    private ListView listView;

    public WeShopAlbumCoverView(Context context) {
        super(context);
        inflate(context, R.layout.weshopalbum_cover, this);
    }

    /**
     * activity must be assigned before queryAlbums runs, because queryAlbums takes its
     * ContentResolver from it.
     */
    public final void init(BaseActivity activity2, ArrayList arrayList) {
        activity = activity2;
        albums = arrayList;

        // 初始化相册封面列表视图
        listView = (ListView) findViewById(R.id.weshopalbum_cover_list);

        List list = queryAlbums();

        WeShopAlbumCoverAdapter weShopAlbumCoverAdapter = new WeShopAlbumCoverAdapter(this,
                list, activity);

        listView.setAdapter(weShopAlbumCoverAdapter);

        activity.backButton.setVisibility(View.INVISIBLE);
    }

    private List queryAlbums() {
        List albums = new ArrayList();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = activity.getContentResolver();
        Cursor cursor = null;
        // The "distinct " prefix makes the provider select each bucket name only once. The four
        // MIME types in args fill the four placeholders of the selection, in order.
        String[] projection_album = new String[] { "distinct " + MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
        String[] args = { "image/jpeg", "image/bmp", "image/png", "image/gif" };

        try {
            cursor = cr
                    .query(
                            uri,
                            projection_album,
                            "mime_type=? or mime_type=? or mime_type=? or mime_type=?",
                            args, MediaStore.Images.Media.DATA + " asc");
        } catch (Exception e) {
            // A failed query is logged and leaves cursor null, so the method returns an empty
            // list.
            e.printStackTrace();
        }

        if (cursor != null) {
            // Walks the bucket rows with moveToFirst and moveToNext and stops when either returns
            // false, so an empty cursor adds nothing.
            boolean flag1 = cursor.moveToFirst();
            while (flag1) {
                ItemGroup album = new ItemGroup();

                String albumName = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                album.groupName = albumName;

                Uri uri_thumb = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                String[] projection = new String[] {
                        MediaStore.Images.Thumbnails._ID,
                        MediaStore.Images.Thumbnails.KIND,
                        MediaStore.Images.Thumbnails.DATA,
                        MediaStore.Images.Thumbnails.IMAGE_ID };
                // 相册名作为参数传入，避免名称中的引号破坏查询
                String whereClauseId = MediaStore.Images.Thumbnails.IMAGE_ID
                        + " in (select " + MediaStore.Images.ImageColumns._ID + " from "
                        + "images" + " where "
                        + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?"
                        + ")";
                String[] whereArgs = { album.groupName };
                Cursor cursor_thumb = null;
                try {
                    // Thumbnails come back in descending image id order, so larger ids come first
                    // in each album.
                    cursor_thumb = cr.query(uri_thumb, projection, whereClauseId, whereArgs,
                            MediaStore.Images.Thumbnails.IMAGE_ID + " desc");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (cursor_thumb != null) {
                    ArrayList imageIds = new ArrayList();
                    ArrayList imageKinds = new ArrayList();

                    // Index 0 of both parallel lists is a placeholder (id 0, false). Real images
                    // start at index 1, and the two lists always have the same length.
                    imageIds.add(0);
                    imageKinds.add(false);

                    if (cursor_thumb.moveToFirst()) {
                        do {
                            int imgId = cursor_thumb.getInt(cursor_thumb
                                    .getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                            int kind = cursor_thumb.getInt(cursor_thumb
                                    .getColumnIndex(MediaStore.Images.Thumbnails.KIND));
                            // Only rows with kind 1, MediaStore's MINI_KIND value, are kept; other
                            // kinds of the same image are skipped.
                            if (kind == 1) {
                                imageIds.add(Integer.valueOf(imgId));
                                imageKinds.add(false);
                            }
                        } while (cursor_thumb.moveToNext());
                    }

                    album.items = imageIds;
                    album.extras = imageKinds;
                    cursor_thumb.close();
                }

                // Camera is put first whenever its thumbnail query returned a cursor, even one
                // holding only the placeholder. Any other bucket needs at least one real image:
                // for 3 mini thumbnails, items is [0, a, b, c], its size 4 passes the size > 1
                // test, and the album is appended.
                if (album.items != null && "Camera".equals(album.groupName)) {
                    // 把相机照片放在最前面
                    albums.add(0, album);
                } else if (album.items != null && album.items.size() > 1) {
                    albums.add(album);
                }

                flag1 = cursor.moveToNext();
            }

            // Closed only after the loop, because each iteration reads the bucket name from this
            // cursor.
            cursor.close();
        }

        return albums;
    }

    /**
     * Returns the list passed to init as it was passed in, not the queried albums.
     */
    public static ArrayList getAlbums(WeShopAlbumCoverView view) {
        return view.albums;
    }
}
