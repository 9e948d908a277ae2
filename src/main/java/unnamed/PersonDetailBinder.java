/*
 * Fills the person detail page from a loaded profile model. It sets the header (avatar, name,
 * gender, location, description, counters and two action buttons), then the timeline list and its
 * footer button. All of this goes through the page view's static accessors, and each click
 * listener wired here holds this binder to reach its activity. Because it changes views, it must
 * run on the UI thread. A missing user hides the header, and a missing timeline hides the list and
 * footer.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.PersonDetailPageView;

public final class PersonDetailBinder implements Runnable {
	private PersonDetailPageView view;
	private UserProfilePage model;

	/**
	 * Package-visible so the listeners created here can start actions from this activity.
	 */
	final BaseActivity activity;

	public PersonDetailBinder(PersonDetailPageView paramPersonDetailPageView,
			UserProfilePage paramUserProfilePage, BaseActivity paramBaseActivity) {
		this.view = paramPersonDetailPageView;
		this.model = paramUserProfilePage;
		this.activity = paramBaseActivity;
	}

	@Override
	public final void run() {
		// With no model yet, nothing is changed, not even hidden.
		if (this.model == null)
			return;
		UserInfo localUserInfo1 = this.model.userProfile.user;
		if (localUserInfo1 != null) {
			PersonDetailPageView.getHeaderLayout(this.view).setVisibility(View.VISIBLE);
			if (localUserInfo1 != null) {
				// Each text field follows the same rule: an empty string hides its view, and
				// anything else shows the view and fills it.
				if (!localUserInfo1.profileImageBig.equals("")) {
					PersonDetailPageView.getAvatarView(this.view).setVisibility(View.VISIBLE);
					// The avatar is 64 dp converted to pixels for this screen. That one size
					// serves as the thumbnail request's width and height and as the load's target
					// size, so a square image is fetched at display size.
					int i = AppUtils.dpToPx(this.activity, 64.0F);
					PersonDetailPageView.getActivity(this.view).resourceManager
							.loadImage(this.activity, ApiClient.buildThumbnailUrl(
									this.activity, localUserInfo1.profileImageBig, i, i),
									PersonDetailPageView.getAvatarView(this.view),
									PersonDetailPageView.getActivity(this.view).leftShadowBitmap,
									i, i, null,
									0);
				} else {
					PersonDetailPageView.getAvatarView(this.view).setVisibility(View.GONE);
				}
				if (!localUserInfo1.nick.equals("")) {
					PersonDetailPageView.getNameView(this.view).setVisibility(View.VISIBLE);
					PersonDetailPageView.getNameView(this.view).setText(
							localUserInfo1.nick);
				} else {
					PersonDetailPageView.getNameView(this.view).setVisibility(View.GONE);
				}
				// Gender only picks between two background drawables for the photo view.
				if (localUserInfo1.gender)
					PersonDetailPageView.getPhotoView(this.view).setBackgroundResource(
							2130837980);
				else
					PersonDetailPageView.getPhotoView(this.view).setBackgroundResource(
							2130837979);
				if (!localUserInfo1.location.equals("")) {
					PersonDetailPageView.getAgeView(this.view).setVisibility(View.VISIBLE);
					PersonDetailPageView.getAgeView(this.view).setText(
							localUserInfo1.location);
				} else {
					PersonDetailPageView.getAgeView(this.view).setVisibility(View.GONE);
				}
				if (!localUserInfo1.description.equals("")) {
					PersonDetailPageView.getInfoView1(this.view).setVisibility(View.VISIBLE);
					PersonDetailPageView.getInfoView1(this.view).setText(
							localUserInfo1.description);
				} else {
					PersonDetailPageView.getInfoView1(this.view).setVisibility(View.GONE);
				}
				// Each of the three counter blocks gets a third of getType minus 10; with getType
				// at 1080, each is 360 - 10 = 350 pixels wide. Integer division drops any
				// remainder.
				PersonDetailPageView.getLayout3(this.view).getLayoutParams().width = PersonDetailPageView
						.getType(this.view) / 3 - 10;
				PersonDetailPageView.getLayout2(this.view).getLayoutParams().width = PersonDetailPageView
						.getType(this.view) / 3 - 10;
				PersonDetailPageView.getLayout4(this.view).getLayoutParams().width = PersonDetailPageView
						.getType(this.view) / 3 - 10;
				// Counts are turned into strings with + "" because setText with an int would be
				// read as a resource id.
				PersonDetailPageView.getValue2(this.view).setText(
						localUserInfo1.tweetItem.count + "");
				PersonDetailPageView.getValue1(this.view).setText(
						localUserInfo1.tweetItem.text);
				PersonDetailPageView.getLabel1(this.view).setText(
						localUserInfo1.friendItem.count + "");
				PersonDetailPageView.getLabel2(this.view).setText(
						localUserInfo1.friendItem.text);
				PersonDetailPageView.getLabel3(this.view).setText(
						localUserInfo1.followerItem.count + "");
				PersonDetailPageView.getValue3(this.view).setText(
						localUserInfo1.followerItem.text);
				// The three blocks open the tweet, friend and follower actions through listeners
				// A, B and C.
				PersonDetailPageView.getLayout3(this.view).setOnClickListener(
						new PersonDetailActionListenerA(this, localUserInfo1));
				PersonDetailPageView.getLayout2(this.view).setOnClickListener(
						new PersonDetailActionListenerB(this, localUserInfo1));
				PersonDetailPageView.getLayout4(this.view).setOnClickListener(
						new PersonDetailActionListenerC(this, localUserInfo1));
			}
			// The friendship button stays clickable in both states; enabled only changes its
			// background and text color.
			ActionButton localActionButton1 = this.model.userProfile.friendship;
			if (localActionButton1 != null) {
				PersonDetailPageView.getInfoView2(this.view).setVisibility(View.VISIBLE);
				PersonDetailPageView.getInfoView2(this.view).setText(
						localActionButton1.text);
				if (localActionButton1.enabled) {
					PersonDetailPageView.getInfoView2(this.view).setBackgroundResource(
							2130837537);
					PersonDetailPageView.getInfoView2(this.view).setTextColor(-1);
				} else {
					PersonDetailPageView.getInfoView2(this.view).setBackgroundResource(
							2130837546);
					PersonDetailPageView.getInfoView2(this.view).setTextColor(
							this.view.getResources()
									.getColor(2131230773));
				}
				PersonDetailPageView.getInfoView2(this.view).setOnClickListener(
						new PersonDetailButtonListener(this, localActionButton1));
			} else {
				PersonDetailPageView.getInfoView2(this.view)
						.setVisibility(View.GONE);
			}
			// When the direct message button is disabled it stays visible but not enabled, and its
			// text and listener are not set here, so whatever they held before remains.
			ActionButton localActionButton2 = this.model.userProfile.directMessage;
			if (localActionButton2 != null) {
				PersonDetailPageView.getSexView(this.view).setVisibility(View.VISIBLE);
				if (localActionButton2.enabled) {
					PersonDetailPageView.getSexView(this.view).setEnabled(true);
					PersonDetailPageView.getSexView(this.view).setText(
							localActionButton2.text);
					PersonDetailPageView.getSexView(this.view)
							.setOnClickListener(
									new OpenLinkClickListener(this,
											localActionButton2));
				} else {
					PersonDetailPageView.getSexView(this.view).setEnabled(false);
				}
			} else {
				PersonDetailPageView.getSexView(this.view).setVisibility(View.GONE);
			}
		} else {
			PersonDetailPageView.getHeaderLayout(this.view).setVisibility(View.GONE);
		}
		// The timeline is handled separately from the user, so it is shown even when the header
		// was hidden.
		Timeline localTimeline = this.model.timeline;
		if (localTimeline != null) {
			PersonDetailPageView.getListView(this.view).setVisibility(View.VISIBLE);
			PersonDetailAdapter localPersonDetailAdapter = new PersonDetailAdapter(
					this.view, this.activity, localTimeline.tweets);
			PersonDetailPageView.getListView(this.view).setAdapter(
					localPersonDetailAdapter);
			// A non-null more part gives the footer button a listener holding the timeline;
			// otherwise the button is hidden.
			if (localTimeline.more != null) {
				PersonDetailPageView.getActionButton(this.view).setVisibility(View.VISIBLE);
				PersonDetailPageView.getActionButton(this.view)
						.setOnClickListener(
								new FooterLinkClickListener(this,
										localTimeline));
			} else {
				PersonDetailPageView.getActionButton(this.view).setVisibility(View.GONE);
			}
		} else {
			PersonDetailPageView.getListView(this.view).setVisibility(View.GONE);
			PersonDetailPageView.getActionButton(this.view).setVisibility(View.GONE);
		}
	}
}
