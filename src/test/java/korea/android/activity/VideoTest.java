/*
 * Covers the path from the treatment screen to video playback. The treat_movie button must start
 * Video_Activity. Once the test reports the surface as created, the activity's private player must
 * be playing and looping. PlayMedia must show a toast when no app can view the file, and otherwise
 * start a view intent carrying the file's URI and MIME type. The media length and the surface
 * creation are both supplied by the test, because Robolectric provides neither on its own.
 */
package korea.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** The exercise video: opening Video_Activity, its playback, and PlayMedia's hand-over. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

	@Test
	public void treatMovieOpensTheVideoScreen() {
		Treatment_Activity treat = Robolectric.buildActivity(Treatment_Activity.class).setup().get();
		treat.findViewById(R.id.treat_movie).performClick();
		assertEquals(Video_Activity.class.getName(), shadowOf(treat).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theVideoLoopsOnTheSurfaceOnceItExists() throws Exception {
		// The host's part: the media's length, and telling the callbacks that the surface exists.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		Video_Activity video = Robolectric.buildActivity(Video_Activity.class).setup().get();
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) video.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
		// Robolectric never creates a real surface, so the test calls each registered callback
		// itself, including Video_Activity's.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);

		// The player is a private field, so reflection is the only way to inspect it.
		Field field = Video_Activity.class.getDeclaredField("mp");
		field.setAccessible(true);
		MediaPlayer player = (MediaPlayer) field.get(video);
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
	}

	@Test
	public void playMediaHandsTheFileToAVideoAppOrSaysThereIsNone() {
		Treatment_Activity treat = Robolectric.buildActivity(Treatment_Activity.class).setup().get();
		// With activity checking on, starting an intent that nothing resolves fails, and PlayMedia
		// is expected to show the toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		treat.PlayMedia(treat, "/sdcard/exercise.mp4");
		assertEquals("application not available", ShadowToast.getTextOfLatestToast());

		// This must match the intent PlayMedia builds, with the same action, file URI and type, or
		// the registered resolver would not apply.
		Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File("/sdcard/exercise.mp4")), "video/mp4");
		ResolveInfo player = new ResolveInfo();
		player.activityInfo = new ActivityInfo();
		player.activityInfo.packageName = "player";
		player.activityInfo.name = "player.Play";
		shadowOf(treat.getPackageManager()).addResolveInfoForIntent(view, player);
		treat.PlayMedia(treat, "/sdcard/exercise.mp4");
		// Once a matching app is registered, the same call must start the intent instead of
		// showing the toast.
		Intent started = shadowOf(treat).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(view.getData(), started.getData());
		assertEquals("video/mp4", started.getType());
	}
}
