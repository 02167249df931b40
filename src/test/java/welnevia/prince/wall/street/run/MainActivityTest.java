/*
 * Robolectric tests of MainActivity's interstitial pacing and its +1 button: each test builds the
 * activity through setup, drives Launch or lifecycle calls, then checks adcount, the content
 * view's children, or the intent started for a result. Idling the main looper lets posted work run
 * before later checks.
 */
package welnevia.prince.wall.street.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startShowsTheFirstAdAsSoonAsItLoads() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Setup alone is expected to produce one show, before any Launch call.
    assertEquals(1, activity.adcount);
  }

  @Test
  public void launchShowsOnEverySecondCallAndNothingWhileNoAdIsLoaded() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activity.Launch();
    assertEquals(1, activity.adcount);
    activity.Launch();
    assertEquals(2, activity.adcount);
    // With no looper idle since the last show, no new ad can be ready, so these two calls leave
    // the count at 2 and log under the tag checked below.
    activity.Launch();
    activity.Launch();
    assertEquals(2, activity.adcount);
    assertTrue(ShadowLog.getLogsForTag("admob not yet").size() > 0);
  }

  @Test
  public void noAdIsLoadedAfterTheFifthShow() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Ten rounds of two calls, idling after each, allow up to ten shows; the count must stop at 5.
    for (int i = 0; i < 10; i++) {
      activity.Launch();
      activity.Launch();
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(5, activity.adcount);
  }

  @Test
  public void plusOneButtonIsLaidOnceBesideTheGameAndOpensTheStore() throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    waitPastATick();
    assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    assertEquals(2, content.getChildCount());

    activity.findViewById(R.id.plus_one_medium_button).performClick();
    IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("https://market.android.com/details?id=welnevia.prince.wall.street.run",
        opened.intent.getDataString());
    assertEquals(0, opened.requestCode);

    // Pause then resume must not add a second button: the child count stays 2.
    controller.pause().resume();
    waitPastATick();
    assertEquals(2, content.getChildCount());
  }

  private static void waitPastATick() throws InterruptedException {
    // The real sleep lets time-based delays pass; idle then runs what they posted.
    Thread.sleep(1500);
    shadowOf(Looper.getMainLooper()).idle();
  }
}
