/*
 * Drives the app's screens under Robolectric and checks how they link together. The launcher must
 * open Common_Sense_Activity on its first page. Each of the five screens must highlight only its
 * own bottom tab, and every tab must start its matching screen. Synthetic touch events move each
 * paged screen's ViewFlipper and must stop at both ends. The test also checks the treatment
 * shortcuts, the quiz's level gate and the dial and e-mail intents from Location_Activity.
 */
package korea.android.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher, the bottom tabs, the paged screens and the directions buttons. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/**
	 * setup() runs the activity through create, start, resume and visible, so its views exist and
	 * can be clicked before the test touches them.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	@Test
	public void launcherIsCommonSenseOnItsFirstPage() {
		// The launch intent is resolved from the manifest, so this also checks which activity is
		// declared as the launcher.
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Common_Sense_Activity.class.getName(), launch.getComponent().getClassName());
		Activity cs = Robolectric.buildActivity(Common_Sense_Activity.class, launch).setup().get();
		assertEquals(0, ((ViewFlipper) cs.findViewById(R.id.cs_viewFlipper)).getDisplayedChild());
	}

	@Test
	public void everyScreenSelectsItsOwnTabAndEveryTabStartsItsScreen() {
		// Screens and tab ids are parallel lists: screen s must have tabs[s] selected, and tab t
		// must start screens.get(t).
		List<Class<? extends Activity>> screens = Arrays.asList(Common_Sense_Activity.class,
				Self_Diagnosis_Activity.class, Quiz_Activity.class, Treatment_Activity.class, Location_Activity.class);
		int[] tabs = {R.id.cs_menu, R.id.self_menu, R.id.ox_menu, R.id.treat_menu, R.id.location_menu};
		for (int s = 0; s < tabs.length; s++) {
			Activity screen = open(screens.get(s));
			for (int t = 0; t < tabs.length; t++) {
				View tab = screen.findViewById(tabs[t]);
				// Only the diagonal, t == s, is expected to be selected; each message names the
				// screen and tab index.
				assertEquals(screen + " tab " + t, t == s, tab.isSelected());
				// Even the current screen's own tab is clicked and must restart that same screen.
				// getNextStartedActivity consumes the intent, so each check sees only this click.
				tab.performClick();
				assertEquals(screens.get(t).getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			}
		}
	}

	/** Touches the flipper's empty lower edge at fromX and lifts at toX. */
	private static void swipe(View flipper, float fromX, float toX) {
		// Both events use the same y, so the gesture is purely horizontal; for example, swiping
		// from 200 to 20 moves 180 pixels to the left.
		float y = flipper.getHeight() - 1;
		flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, y, 0));
	}

	/** Leftward swipes go forward to the last page and stay there, rightward ones back to the first. */
	private static void assertSwipesStopAtBothEnds(Activity screen, int flipperId, int pages) {
		ViewFlipper flipper = screen.findViewById(flipperId);
		// Swipes one more time than there are pages to prove the last page holds. For 3 pages, i =
		// 1, 2, 3 expects pages 1, 2, 2.
		for (int i = 1; i <= pages; i++) {
			swipe(flipper, 200, 20);
			assertEquals(Math.min(i, pages - 1), flipper.getDisplayedChild());
		}
		// A touch that ends where it started must not turn the page.
		swipe(flipper, 20, 20);
		assertEquals(pages - 1, flipper.getDisplayedChild());
		// Walks back one step past the first page. For 3 pages, i = 1, 0, -1 expects pages 1, 0,
		// 0.
		for (int i = pages - 2; i >= -1; i--) {
			swipe(flipper, 20, 200);
			assertEquals(Math.max(i, 0), flipper.getDisplayedChild());
		}
	}

	@Test
	public void commonSenseSwipesThroughEightPages() {
		assertSwipesStopAtBothEnds(open(Common_Sense_Activity.class), R.id.cs_viewFlipper, 8);
	}

	@Test
	public void selfDiagnosisSwipesThroughThreePages() {
		assertSwipesStopAtBothEnds(open(Self_Diagnosis_Activity.class), R.id.sd_viewFlipper, 3);
	}

	@Test
	public void treatmentSwipesThroughEightPagesAndJumpsToPagesOneTwoAndSix() {
		Activity treat = open(Treatment_Activity.class);
		assertSwipesStopAtBothEnds(treat, R.id.viewFlipper_treat, 8);
		ViewFlipper flipper = treat.findViewById(R.id.viewFlipper_treat);
		// Each pair is a shortcut button id and the page index it must show.
		int[][] jumps = {{R.id.treat_1, 1}, {R.id.treat_2, 2}, {R.id.treat_3, 6}};
		for (int[] jump : jumps) {
			// Resetting to page 0 makes every jump start from the same page, so the expected index
			// does not depend on the previous click.
			flipper.setDisplayedChild(0);
			treat.findViewById(jump[0]).performClick();
			assertEquals(jump[1], flipper.getDisplayedChild());
		}
	}

	@Test
	public void quizSwipesThroughThreePagesOnceALevelIsChosen() {
		Activity quiz = open(Quiz_Activity.class);
		ViewFlipper flipper = quiz.findViewById(R.id.viewFlipper_ox);
		// Before a level is chosen, a leftward swipe must leave the flipper on page 0.
		swipe(flipper, 200, 20);
		assertEquals(0, flipper.getDisplayedChild());
		quiz.findViewById(R.id.ox_1).performClick();
		// Choosing a level moves the flipper, so it is put back on page 0 before the walk through
		// all three pages.
		flipper.setDisplayedChild(0);
		assertSwipesStopAtBothEnds(quiz, R.id.viewFlipper_ox, 3);
	}

	@Test
	public void directionsDialAndOfferAChooserForTheInquiry() {
		Activity location = open(Location_Activity.class);
		location.findViewById(R.id.call).performClick();
		// The call button must open the dialer with the number filled in, not place the call.
		Intent dial = shadowOf(location).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:025550100", dial.getDataString());

		location.findViewById(R.id.email).performClick();
		Intent chooser = shadowOf(location).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in EXTRA_INTENT, so the subject, body and
		// recipient are checked there.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("EXTRA_SUBJECT", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("문의사항이 있습니다.", send.getStringExtra(Intent.EXTRA_TEXT));
		assertArrayEquals(new String[] {"inquiry@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
