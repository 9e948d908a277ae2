package cn.ralrotra.client2119934;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.VideoView;

import cn.ralrotra.client2119934.view.ContentShowView;

import com.google.zxing.client.android.CaptureActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FormsMediaJobsTest {
	@Rule
	public final AppHarness.Server server = new AppHarness.Server();

	/** Waits for the dialog that shows the server's reply. */
	private static void reply(String message) throws InterruptedException {
		AppHarness.waitFor(() -> message.equals(AppHarness.alertMessage()));
	}

	/** A News page as a tap on its row shows it. */
	private static ContentShowView page(String title) throws Exception {
		Activity list = AppHarness.openZone("News");
		AppHarness.awaitText(list, title);
		Activity page = AppHarness.open(list, title);
		AppHarness.waitFor(() -> !AppHarness.views(page, ContentShowView.class).isEmpty() && AppHarness.views(page, ContentShowView.class).get(0).webcontent.length() > 0);
		return AppHarness.views(page, ContentShowView.class).get(0);
	}

	/** Taps the page's first link of that scheme. */
	private static void tapLink(ContentShowView page, String scheme) {
		Matcher link = Pattern.compile("href=\"(" + scheme + ":[^\"]+)\"").matcher(page.webcontent);
		assertTrue(link.find());
		shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, link.group(1));
	}

	@Test
	public void sendsTheGuestbookFormWithEveryKindOfField() throws Exception {
		Activity form = AppHarness.openZone("Guestbook");
		AppHarness.awaitText(form, "Hangzhou");
		List<EditText> texts = AppHarness.views(form, EditText.class);
		texts.get(0).setText("Ann");
		texts.get(1).setText("13900000000");
		texts.get(2).setText("Lovely tea");
		List<Spinner> choices = AppHarness.views(form, Spinner.class);
		choices.get(0).setSelection(1);
		AppHarness.waitFor(() -> "Shanghai".equals(choices.get(1).getSelectedItem()));
		AppHarness.click(form, "Green tea");
		AppHarness.click(form, "Black tea");
		AppHarness.click(form, "Green tea");
		AppHarness.click(form, "选择图片");
		Uri picture = Uri.parse("content://media/external/images/1");
		shadowOf(form.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {1, 2, 3}));
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));

		Activity results = AppHarness.open(form, "Submit");
		AppHarness.awaitText(results, "Ann");
		assertTrue(AppHarness.texts(results).contains("2 21 black, 13900000000 Lovely tea"));
		assertTrue(AppHarness.read("/content/List.json?ActionID=302").contains("/img/pic1.png"));
	}

	@Test
	public void refusesEmptyTooLongAndMalformedFields() throws Exception {
		Activity form = AppHarness.openZone("Guestbook");
		AppHarness.awaitText(form, "Hangzhou");
		List<EditText> texts = AppHarness.views(form, EditText.class);
		AppHarness.click(form, "Submit");
		assertEquals("Name不能为空", ShadowToast.getTextOfLatestToast());
		texts.get(0).setText("Ann of the West Lake tea gardens");
		AppHarness.click(form, "Submit");
		assertEquals("Name不能超过20个字", ShadowToast.getTextOfLatestToast());
		texts.get(0).setText("Ann");
		texts.get(1).setText("123");
		AppHarness.click(form, "Submit");
		assertEquals("Please enter an 11-digit mobile number", ShadowToast.getTextOfLatestToast());
		AppHarness.waitFor(() -> true);
		assertNull(AppHarness.next(form));
	}

	@Test
	public void sharesAPageToWeibo() throws Exception {
		ContentShowView page = page("How to brew green tea");
		page.findViewById(R.id.share).performClick();
		Activity share = AppHarness.awaitNext(page.context);
		AppHarness.click(share, "微信好友");
		assertEquals("您还没有安装微信客户端", AppHarness.alertMessage());
		AppHarness.press(AlertDialog.BUTTON_NEGATIVE);
		Activity form = AppHarness.open(share, "新浪微博");
		AppHarness.awaitText(form, "提交");
		assertTrue(AppHarness.views(form, EditText.class).get(0).getText().toString().endsWith("/content/Share2ActionItem.json?AIID=1"));
		AppHarness.click(form, "提交");
		reply("Shared");
	}

	@Test
	public void viewsAPictureAndSavesIt() throws Exception {
		ContentShowView page = page("The spring harvest is in");
		tapLink(page, "img");
		ImageViewerActivity viewer = (ImageViewerActivity) AppHarness.awaitNext(page.context);
		assertTrue(shadowOf(AppHarness.views(viewer, WebView.class).get(0)).getLastLoadedUrl().contains("/utility/ImageShow.ashx?LimitWidth="));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		viewer.findViewById(R.id.menuButton).performClick();
		AppHarness.awaitText(viewer, "保存");
		AppHarness.click(viewer, "保存");
		AppHarness.waitFor(() -> ShadowToast.getTextOfLatestToast().toString().startsWith("图片已保存到："));
		File saved = new File(ShadowToast.getTextOfLatestToast().toString().substring(7));
		assertTrue(saved.getPath().endsWith(".png") && saved.length() > 0);
	}

	@Test
	public void playsPausesAndSeeksAVideo() throws Exception {
		ContentShowView page = page("How to brew green tea");
		tapLink(page, "video");
		MediaPlayerActivity player = (MediaPlayerActivity) AppHarness.awaitNext(page.context);
		VideoView video = player.findViewById(R.id.videoView);
		String address = shadowOf(video).getVideoURIString();
		assertTrue(address.endsWith("/media/brewing.mp4"));
		shadowOf(video).setDuration(60000);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(60000, 0));
		MediaPlayer media = new MediaPlayer();
		media.setDataSource(address);
		media.prepare();
		shadowOf(video).getOnPreparedListener().onPrepared(media);
		player.findViewById(R.id.play).performClick();
		assertTrue(video.isPlaying());
		SeekBar seek = player.findViewById(R.id.seekBar);
		shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, seek.getMax() / 2, true);
		assertEquals(30000, video.getCurrentPosition());
		AppHarness.awaitText(player, "00:30 / 01:00");
		player.findViewById(R.id.play).performClick();
		assertFalse(video.isPlaying());
	}

	@Test
	public void opensTheAlbumOfAGoods() throws Exception {
		Activity shop = AppHarness.openZone("Tea House");
		AppHarness.awaitText(shop, "West Lake Longjing");
		Activity goods = AppHarness.open(shop, "West Lake Longjing");
		Gallery pictures = goods.findViewById(R.id.main_image);
		AppHarness.waitFor(() -> pictures.getAdapter() != null);
		pictures.performItemClick(pictures, 0, 0);
		AlbumActivity album = (AlbumActivity) AppHarness.awaitNext(goods);
		AppHarness.awaitText(album, "1/1");
		assertEquals(1, AlbumActivity.getGallery(album).getAdapter().getCount());
	}

	@Test
	public void picksAPayRequestFromTheOptionsAndAttachesAFile() throws Exception {
		Activity options = AppHarness.open(AppHarness.startHome(), "更多");
		Activity form = AppHarness.open(options, "在线支付");
		AppHarness.awaitText(form, "Amount");
		AppHarness.views(form, EditText.class).get(0).setText("9.90");
		AppHarness.click(form, "Submit");
		reply("Receipt is required");
		File folder = new File(Environment.getExternalStorageDirectory(), "receipts");
		folder.mkdirs();
		Files.write(new File(folder, "receipt.txt").toPath(), "paid 9.90".getBytes());
		Activity files = AppHarness.open(form, "选择文件");
		AppHarness.click(files, "receipts");
		AppHarness.awaitText(files, "receipt.txt");
		AppHarness.click(files, "receipt.txt");
		AppHarness.back(files, form);
		assertTrue(AppHarness.texts(form).contains("已选择:receipt.txt,点击清除"));

		Activity results = AppHarness.open(form, "Submit");
		AppHarness.awaitText(results, "9.90");
		assertEquals("paid 9.90", AppHarness.read("/img/pic1.png"));
	}

	@Test
	public void scansAndOpensTheAddressScanned() throws Exception {
		Activity options = AppHarness.open(AppHarness.startHome(), "更多");
		AppHarness.click(options, "扫一扫");
		AppHarness.back(AppHarness.awaitNext(options), options);
		assertNull(AppHarness.next(options));

		CaptureActivity.resultText = options.getString(2131165712) + "/m/about.html";
		AppHarness.click(options, "扫一扫");
		AppHarness.back(AppHarness.awaitNext(options), options);
		Activity page = AppHarness.awaitNext(options);
		AppHarness.waitFor(() -> CaptureActivity.resultText.equals(shadowOf(AppHarness.views(page, WebView.class).get(0)).getLastLoadedUrl()));
	}
}
