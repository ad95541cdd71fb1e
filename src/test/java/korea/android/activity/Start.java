/*
 * Launches the manifest's launcher activity under Robolectric and prints its visible view tree to
 * standard output, one view per line. Each line shows the view's class and, where they exist, its
 * resource id name, its text and a selected marker. Nested views are indented by two more spaces
 * for each level.
 */
package korea.android.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command, not a test: plays the host's part under Robolectric by launching the activity
 * that the manifest names as launcher, then prints the views that its screen shows.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is taken from the manifest rather than hard-coded, and asSubclass fails if the
		// named class is not an Activity.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		System.out.println(activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
		// android.R.id.content is the parent of the layout given to setContentView, so the
		// window's decoration is not printed.
		print(activity.findViewById(android.R.id.content), "  ");
	}

	private static void print(View v, String indent) {
		// An invisible or gone view is skipped together with all of its children.
		if (v.getVisibility() != View.VISIBLE) return;
		String line = indent + v.getClass().getSimpleName();
		// Only views that have an id get a name; looking up View.NO_ID would fail.
		if (v.getId() != View.NO_ID) line += " @id/" + v.getResources().getResourceEntryName(v.getId());
		if (v instanceof TextView) line += " \"" + ((TextView) v).getText() + "\"";
		if (v.isSelected()) line += " (selected)";
		System.out.println(line);
		// Recurses into every child with the indent two spaces deeper.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
