package cn.ralrotra.client2119934.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2119934.AppHarness;
import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import javax.imageio.ImageIO;

import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
	@Rule
	public final AppHarness.Server server = new AppHarness.Server();

	/** The demo user, signed in to the shop, opens the Tea House's West Lake Longjing. */
	private Activity goods() throws Exception {
		AppHarness.login("demo", "demo123");
		server.shopLogin("13800000001");
		return goodsSignedOut();
	}

	private static Activity goodsSignedOut() throws Exception {
		Activity shop = AppHarness.openZone("Tea House");
		AppHarness.awaitText(shop, "West Lake Longjing");
		Activity goods = AppHarness.open(shop, "West Lake Longjing");
		AppHarness.awaitText(goods, "Tea House");
		return goods;
	}

	/** Opens the options panel, waits until it has slid open (from then on the cart and buy buttons act), taps the option and "+". */
	private static void choose(Activity goods, String option) throws InterruptedException {
		View page = goods.findViewById(R.id.cart_layout);
		page.performClick();
		while (!(page instanceof WeShopDetailPageView)) {
			page = (View) page.getParent();
		}
		WeShopDetailPageView view = (WeShopDetailPageView) page;
		AppHarness.waitFor(() -> !WeShopDetailPageView.getEnabledFlag(view));
		AppHarness.click(goods, option);
		((ViewGroup) goods.findViewById(R.id.quantity_range)).getChildAt(2).performClick();
	}

	@Test
	public void shopHomeListsItsGoodsAndFindsThemByAWord() throws Exception {
		Activity shop = AppHarness.openZone("Tea House");
		AppHarness.awaitText(shop, "Keemun black tea");
		assertTrue(AppHarness.texts(shop).containsAll(List.of("Green and black teas from the West Lake", "West Lake Longjing", "¥68.00")));
		View search = shop.findViewById(R.id.weshop_shop_search_button);
		search.performClick();
		// Robolectric's activity reports no focused view of its own
		shadowOf(shop).setCurrentFocus(shop.findViewById(R.id.weshop_shop_search_input));
		((EditText) shop.findViewById(R.id.weshop_shop_search_input)).setText("black");
		search.performClick();
		AppHarness.waitFor(() -> !AppHarness.texts(shop).contains("West Lake Longjing"));
		assertTrue(AppHarness.texts(shop).contains("Keemun black tea"));
	}

	@Test
	public void touchingTheShopWithAnEmptySearchBoxClosesTheSearch() throws Exception {
		BaseActivity shop = (BaseActivity) AppHarness.openZone("Tea House");
		AppHarness.awaitText(shop, "Keemun black tea");
		shop.touchLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertFalse(shop.findViewById(R.id.weshop_shop_search_input).isFocusable());
	}

	@Test
	public void goodsPageChoosesAnOptionAndACountThenAddsToTheCartAndBuys() throws Exception {
		Activity goods = goods();
		assertTrue(AppHarness.texts(goods).containsAll(List.of("¥88.00", "¥10.00", "Weight:100g\\250g\\500g")));
		choose(goods, "250g");
		assertTrue(AppHarness.texts(goods).containsAll(List.of("库存5件", "2", "¥316.00")));
		AppHarness.click(goods, "加入购物车");
		AppHarness.awaitText(goods, "5");
		Activity order = AppHarness.open(goods, "立即抢购");
		AppHarness.awaitText(order, "Weight:250g");
		assertTrue(AppHarness.texts(order).contains("¥316.00"));
	}

	@Test
	public void favouriteIsAddedAndRemoved() throws Exception {
		Activity goods = goods();
		goods.findViewById(R.id.rate_layout).performClick();
		AppHarness.awaitText(goods, "共有1人收藏");
		assertEquals(1, AppHarness.get("/weshop/item/WsItemDetails.json?ItemId=1").getJSONObject("ItemInfo").getLong("UserFavCount"));
		goods.findViewById(R.id.rate_layout).performClick();
		AppHarness.waitFor(() -> !AppHarness.texts(goods).contains("共有1人收藏"));
		assertEquals(0, AppHarness.get("/weshop/item/WsItemDetails.json?ItemId=1").getJSONObject("ItemInfo").getLong("UserFavCount"));
	}

	@Test
	public void commentsAreListedAddedRepliedToAndDeleted() throws Exception {
		Activity goods = goods();
		AppHarness.click(goods, "评论");
		AppHarness.awaitText(goods, "Fresh and fragrant.");
		EditText input = goods.findViewById(R.id.quantity_input);
		input.setText("Lovely tea");
		AppHarness.click(goods, "发送");
		AppHarness.waitFor(() -> input.length() == 0);
		ListView list = goods.findViewById(R.id.we_shop_detail_page_view_comment_list);
		list.getChildAt(1).findViewById(R.id.replyImageView).performClick();
		input.append("Thank you");
		AppHarness.click(goods, "发送");
		AppHarness.waitFor(() -> input.length() == 0);
		assertEquals(List.of("@Lily:Thank you", "Lovely tea", "Fresh and fragrant."), shownComments(list));
		AppHarness.click(goods, "删除");
		AppHarness.waitFor(() -> list.getChildCount() == 2);
		assertEquals(List.of("Lovely tea", "Fresh and fragrant."), shownComments(list));
		String left = AppHarness.get("/weshop/item/WsCommentList.json?itemid=1").getJSONArray("CommentList").toString();
		assertTrue(left.contains("Lovely tea") && !left.contains("Thank you"));
	}

	private static List<String> shownComments(ListView list) {
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			shown.add(((TextView) list.getChildAt(i).findViewById(R.id.timeTextView)).getText().toString());
		}
		return shown;
	}

	/** The phone's pictures as MediaStore answers the app's queries: one album, "Camera", of two photos. */
	public static class Photos extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor rows = new MatrixCursor(projection[0].startsWith("distinct") ? new String[] {"bucket_display_name"} : projection);
			if (uri.getPath().contains("thumbnails")) {
				rows.addRow(new Object[] {1, 1, "", 12});
				rows.addRow(new Object[] {2, 1, "", 11});
			} else if (projection[0].startsWith("distinct")) {
				rows.addRow(new Object[] {"Camera"});
			} else {
				try {
					File photo = File.createTempFile("photo", ".png");
					ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", photo);
					rows.addRow(new Object[] {photo.getPath()});
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
			return rows;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void reviewWithPicturesIsSent() throws Exception {
		Robolectric.setupContentProvider(Photos.class, "media");
		Activity goods = goods();
		AppHarness.click(goods, "评论");
		Activity comments = AppHarness.open(goods, "更多评论");
		AppHarness.awaitText(comments, "Fresh and fragrant.");
		assertEquals("Fresh and fragrant.", ((TextView) comments.findViewById(R.id.comment_content)).getText().toString());
		Activity review = AppHarness.open(comments, "评价");
		AppHarness.type(review, R.id.order_description, "Great tea");
		review.findViewById(R.id.add_picture).performClick();
		Activity album = AppHarness.next(review);
		((BaseActivity) album).backButton.performClick();
		AppHarness.awaitText(album, "Camera(2)");
		AppHarness.click(album, "Camera(2)");
		GridView photos = album.findViewById(R.id.album_grid);
		AppHarness.waitFor(() -> photos.getChildCount() == 3);
		photos.getChildAt(1).performClick();
		photos.getChildAt(2).performClick();
		assertTrue(AppHarness.texts(album).contains("2/9"));
		album.findViewById(R.id.bottom_bar).performClick();
		assertTrue(album.isFinishing());
		AppHarness.back(album, review);
		AppHarness.waitFor(() -> WeShopEvaluationView.isAllUploaded((WeShopEvaluationView) review.findViewById(R.id.order_description).getParent().getParent()));
		AppHarness.click(review, "提交");
		AppHarness.waitFor(review::isFinishing);
		AppHarness.back(review, comments);
		AppHarness.awaitText(comments, "Great tea");
		assertEquals(2, AppHarness.get("/weshop/item/WsCommentList.json?shopId=1").getJSONArray("CommentList").getJSONObject(0).getJSONArray("PictureList").length());
	}

	@Test
	public void pictureWallShowsTheGoodsDetailPictures() throws Exception {
		Activity goods = goods();
		AppHarness.click(goods, "查看全部图片");
		ViewGroup wall = (ViewGroup) ((ViewGroup) ((BaseActivity) AppHarness.next(goods)).touchLayout.getChildAt(0)).getChildAt(0);
		assertEquals(2, wall.getChildCount());
		assertEquals(2 * wall.getChildAt(0).getLayoutParams().height, wall.getChildAt(1).getLayoutParams().height);
		AppHarness.waitFor(() -> ((ImageView) wall.getChildAt(1)).getDrawable() != null);
	}

	@Test
	public void soldOutOptionIsRefused() throws Exception {
		Activity goods = goods();
		choose(goods, "500g");
		assertTrue(AppHarness.texts(goods).containsAll(List.of("库存0件", "0", "¥0.00")));
		AppHarness.click(goods, "加入购物车");
		AppHarness.awaitToast("West Lake Longjing is sold out");
		assertTrue(AppHarness.texts(goods).contains("3"));
	}

	@Test
	public void emptyCommentIsRefused() throws Exception {
		Activity goods = goods();
		AppHarness.click(goods, "评论");
		AppHarness.click(goods, "发送");
		AppHarness.waitFor(() -> "the comment is empty".equals(AppHarness.alertMessage()));
	}

	@Test
	public void signedOutUserIsAskedToSignInForAFavourite() throws Exception {
		Activity goods = goodsSignedOut();
		goods.findViewById(R.id.rate_layout).performClick();
		assertEquals(200001, ((ActionItem) AppHarness.next(goods).getIntent().getSerializableExtra("ActionItem")).actionType);
	}
}
