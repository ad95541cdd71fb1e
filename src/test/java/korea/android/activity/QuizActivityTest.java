/*
 * Plays the OX quiz through its buttons and compares what the screen shows with the level files
 * read straight from the assets. Each test starts from a freshly set-up Quiz_Activity. Clicks are
 * followed by draining the main looper, so posted work such as dialogs is done before assertions
 * run. The flipper has three pages here: page 0 is the level choice, page 1 the question and page
 * 2 the result. A level has 15 questions, and passing the last opens a dialog leading to the next
 * level or back to the choice.
 */
package korea.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The OX quiz: levels read from the assets, answers, and the dialog at the end of a level. */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	private Quiz_Activity quiz;

	@Before
	public void open() {
		quiz = Robolectric.buildActivity(Quiz_Activity.class).setup().get();
	}

	private void click(View button) {
		button.performClick();
		// Idling the main looper runs everything the click posted, such as showing a dialog,
		// before the test looks at the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		click(quiz.findViewById(id));
	}

	private String text(int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	private int page() {
		return ((ViewFlipper) quiz.findViewById(R.id.viewFlipper_ox)).getDisplayedChild();
	}

	/** The tab-separated fields of a level file's line, counted from 0. */
	private String[] line(String level, int number) throws IOException {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(quiz.getAssets().open(level + ".txt"), "UTF-8"))) {
			for (int i = 0; i < number; i++) reader.readLine();
			return reader.readLine().split("\t");
		}
	}

	private void assertFirstQuestionOf(String level) throws IOException {
		assertEquals(1, page());
		assertEquals(line(level, 0)[1], text(R.id.ox_quiz));
		// The counter must read question 1 of 15 whenever a level starts or a question is shown
		// again.
		assertEquals("1번문항 / 총15문항", text(R.id.ox_num));
	}

	@Test
	public void eachLevelButtonShowsTheFirstQuestionOfItsFile() throws IOException {
		click(R.id.ox_1);
		assertFirstQuestionOf("low_level");
		click(R.id.ox_2);
		assertFirstQuestionOf("middle_level");
		click(R.id.ox_3);
		assertFirstQuestionOf("high_level");
	}

	@Test
	public void answersShowTheirResultThenTheQuestionAgainOrTheNextOne() throws IOException {
		click(R.id.ox_1);
		String[] answer = line("low_level", 1);
		// The right button is chosen from the file's answer field, and the wrong one is simply the
		// other button.
		int right = answer[0].equals("O") ? R.id.ox_o : R.id.ox_x;
		int wrong = right == R.id.ox_o ? R.id.ox_x : R.id.ox_o;
		View result = quiz.findViewById(R.id.ox_success);

		click(right);
		assertEquals(2, page());
		// Drawables are compared by constant state, because each getDrawable call returns a new
		// object even for the same resource.
		assertSame(quiz.getDrawable(R.drawable.ox_success).getConstantState(), result.getBackground().getConstantState());
		assertEquals(answer[1], text(R.id.ox_answer));

		// ox_see returns to the same question; it does not advance.
		click(R.id.ox_see);
		assertFirstQuestionOf("low_level");

		click(wrong);
		assertEquals(2, page());
		assertSame(quiz.getDrawable(R.drawable.ox_fail).getConstantState(), result.getBackground().getConstantState());

		// ox_next advances whatever the last answer was, so question 2 is expected here.
		click(R.id.ox_next);
		assertEquals(1, page());
		assertEquals(line("low_level", 2)[1], text(R.id.ox_quiz));
		assertEquals("2번문항 / 총15문항", text(R.id.ox_num));
	}

	/** Goes past question 15 and returns the dialog that this opens. */
	private AlertDialog finishLevel() {
		// Starting on question 1, 14 clicks reach question 15 and the 15th goes past it.
		for (int i = 0; i < 15; i++) click(R.id.ox_next);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void theEndOfALevelLeadsToTheNextLevelOrBackToTheChoice() throws IOException {
		click(R.id.ox_1);
		AlertDialog end = finishLevel();
		// A back press must not dismiss the end-of-level dialog.
		end.onBackPressed();
		assertTrue(end.isShowing());
		click(end.getButton(DialogInterface.BUTTON_POSITIVE));
		assertFirstQuestionOf("middle_level");
		click(finishLevel().getButton(DialogInterface.BUTTON_POSITIVE));
		assertFirstQuestionOf("high_level");

		AlertDialog last = finishLevel();
		// After the last level there is no next level, so the negative button is hidden and only
		// the positive one remains.
		assertEquals(View.GONE, last.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		click(last.getButton(DialogInterface.BUTTON_POSITIVE));
		// The positive button returns to the level choice, and the question view keeps the
		// high_level text.
		assertEquals(0, page());
		assertEquals(line("high_level", 0)[1], text(R.id.ox_quiz));

		click(R.id.ox_2);
		click(finishLevel().getButton(DialogInterface.BUTTON_NEGATIVE));
		assertEquals(0, page());
	}
}
