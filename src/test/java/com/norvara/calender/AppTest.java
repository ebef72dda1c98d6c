/*
 * Robolectric tests that drive the whole app: they start MainActivity, move the month pager and a
 * month's tab pager, then inspect the fragments, views, log lines and notifications that result.
 * The helpers set a pager's item without animation, idle the main looper so pending fragment
 * transactions and layout run, then find the page's fragment by its FragmentPagerAdapter tag.
 * rows() sees only laid-out list children, so the h800dp qualifier gives a screen tall enough for
 * a month's entries.
 */
package com.norvara.calender;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.norvara.calendar2019.R;
import com.norvara.calender.fcm.MyFirebaseMessagingService;
import com.norvara.calender.fragment.AuspiciousFragment;
import com.norvara.calender.fragment.LeavesFragment;
import com.norvara.calender.fragment.PhotoFragment;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class AppTest {

	@Before
	public void createPicassoProvider() {
		// Android creates the manifest's providers; under Robolectric the test does.
		Robolectric.setupContentProvider(PicassoProvider.class);
	}

	@Test
	public void startsOnTheMonthsOf2019WithThreeTabsEach() {
		Fragment january = start(0);
		var months = ((ViewPager) january.getActivity().findViewById(R.id.pager)).getAdapter();
		assertEquals(12, months.getCount());
		assertEquals("January 2019", months.getPageTitle(0));
		TabLayout tabs = january.getView().findViewById(R.id.sliding_tabs);
		assertEquals(3, tabs.getTabCount());
		// Index 2 is the third month_tabs title, the one that MonthPagerAdapter fills with
		// AuspiciousFragment.
		assertEquals("Auspicious", tabs.getTabAt(2).getText());
		// The analytics stub logs the event name followed by Bundle.toString, so the expected text
		// carries Bundle's own formatting.
		assertTrue(logged("FirebaseAnalytics", "tab_visit Bundle[{tab=2019_January}]"));
	}

	@Test
	public void monthOfAFinishingActivityLogsToTheCrashLogInsteadOfTabs() {
		var controller = Robolectric.buildActivity(MainActivity.class).create();
		// Finishing right after create, before start and resume, means the January page is made
		// while the activity is already finishing.
		controller.get().finish();
		controller.start().resume().visible();
		shadowOf(Looper.getMainLooper()).idle();
		View january = page(controller.get().getSupportFragmentManager(), R.id.pager, 0).getView();
		// A null adapter on the inner pager shows that the month page skipped building its tabs.
		assertNull(((ViewPager) january.findViewById(R.id.pager_month)).getAdapter());
		assertTrue(logged("Crashlytics", "Activity is Null"));
	}

	@Test
	public void calendarPageShowsTheMonthsImageAtTheAspectRatio() throws InterruptedException {
		ImageView photo = tab(start(2), 0).findViewById(R.id.photo_view);
		// Picasso decodes on its own threads.
		for (int i = 0; i < 100 && photo.getDrawable() == null; i++) {
			// Up to 100 rounds of a 20 ms sleep plus a looper idle give the decode about 2 s; if
			// no drawable arrives, the lines below fail.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		Bitmap bitmap = ((BitmapDrawable) photo.getDrawable()).getBitmap();
		// The shadow bitmap's description names its source resource, here the drawable that
		// PhotoResolver picks for March 2019.
		assertTrue(shadowOf(bitmap).getDescription().contains("drawable/calendar_march_2019"));
		assertEquals(photo.getResources().getDisplayMetrics().widthPixels, bitmap.getWidth());
		// The height must be three quarters of the width: a 480 px wide view is 360 px high, and
		// the int cast drops any fraction.
		assertEquals((int) (photo.getWidth() * 0.75f), photo.getHeight());
	}

	@Test
	public void tabsShowTheMonthsEntriesAndOnlyTheSectionsThatHaveSome() {
		Fragment march = start(2);
		// The leaves tab lists March's entries with no heading rows.
		assertEquals(asList("04 Mar  Maha Shivaratri", "21 Mar  Holi"), rows(tab(march, 1)));
		// March has no auspicious times in the data file.
		assertEquals(asList("Festivals", "20 Mar  Holika Dahan", "21 Mar  Holi", "Vratas", "04 Mar  Maha Shivaratri Vrat",
				"Fasts", "02 Mar  Vijaya Ekadashi", "17 Mar  Amalaki Ekadashi"), rows(tab(march, 2)));
	}

	@Test
	public void tabsGivenNoArgumentsShowNoEntriesAndDoNotFail() {
		FragmentManager fragments = start(0).getActivity().getSupportFragmentManager();
		// Null arguments reach each fragment directly, outside any pager; commitNow adds it at
		// once, so a failure during its creation fails the test right here.
		List<Fragment> tabs = asList(LeavesFragment.newInstance(null), AuspiciousFragment.newInstance(null), PhotoFragment.newInstance(null));
		for (Fragment tab : tabs) {
			fragments.beginTransaction().add(android.R.id.content, tab).commitNow();
		}
		shadowOf(Looper.getMainLooper()).idle();
		// Only the two list tabs are checked; the photo tab only has to get through creation.
		assertEquals(0, rows(tabs.get(0).getView()).size());
		assertEquals(0, rows(tabs.get(1).getView()).size());
	}

	@Test
	public void messageWithABodyPostsANotificationThatOpensTheCalendarAndADataOnlyOneNone() {
		MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
		ShadowNotificationManager notifications = shadowOf(service.getSystemService(NotificationManager.class));
		// A null body makes the stub carry no notification, so the service only logs the data
		// payload, using the map's toString.
		service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("month", "03"), null));
		assertTrue(notifications.getAllNotifications().isEmpty());
		assertTrue(logged("MyFirebaseMsgService", "Message data payload: {month=03}"));

		service.onMessageReceived(new RemoteMessage("sender", Collections.emptyMap(), "Holi is on 21 March"));
		// The notification is looked up by id 0 with no tag, so the service must post it under
		// that id.
		Notification notification = notifications.getNotification(0);
		assertEquals(service.getString(R.string.fcm_message), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Holi is on 21 March", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(service.getString(R.string.default_notification_channel_id), notification.getChannelId());
		assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void refreshedTokenIsLogged() {
		// The stub base's onNewToken does nothing, so this log line comes from the subclass.
		Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token");
		assertTrue(logged("MyFirebaseMsgService", "Refreshed token"));
	}

	/** Starts the app on a month and returns that month's MonthFragment. */
	private static Fragment start(int month) {
		// setup() runs create, start, postCreate, resume and visible, so the pager is attached and
		// laid out before its item changes.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(month, false);
		shadowOf(Looper.getMainLooper()).idle();
		return page(activity.getSupportFragmentManager(), R.id.pager, month);
	}

	private static View tab(Fragment month, int position) {
		((ViewPager) month.getView().findViewById(R.id.pager_month)).setCurrentItem(position, false);
		shadowOf(Looper.getMainLooper()).idle();
		return page(month.getChildFragmentManager(), R.id.pager_month, position).getView();
	}

	/** The fragment of a pager's page, found by the tag that FragmentPagerAdapter gives it. */
	private static Fragment page(FragmentManager fragments, int pager, int position) {
		// Gives null when the pager has not created that page yet.
		return fragments.findFragmentByTag("android:switcher:" + pager + ":" + position);
	}

	/** The text of the rows that the tab's list shows. */
	private static List<String> rows(View tab) {
		RecyclerView list = tab.findViewById(R.id.recycler_view);
		List<String> rows = new ArrayList<>();
		// getChildCount counts only attached item views, not the adapter's full item count.
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(((TextView) list.getChildAt(i)).getText().toString());
		}
		return rows;
	}

	private static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
	}
}
