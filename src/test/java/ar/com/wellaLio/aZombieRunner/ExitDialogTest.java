/*
 * Drives the activity's exit flow. Back on the menu shows exitAlert; Yes there leads to likeAlert,
 * whose No finishes the activity and whose Yes leads to rateAlert. The positive button of
 * rateAlert starts a view intent for the activity's URL, and both its buttons finish the activity.
 * The helpers click a button and then advance the looper, so that the next dialog is showing
 * before the following assertion.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ar.com.zenvidor.MainClass;

/** Back on the menu and the exit, like and rate dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

	static void click(GameRunner runner, AlertDialog dialog, int button) {
		// The dialog must be showing first, so a click on a hidden dialog fails here instead of
		// passing silently.
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		runner.run(0.05f);
	}

	static void assertShowsIcon(AlertDialog dialog) {
		// Looks up the platform's standard icon view inside the dialog and requires it to hold a
		// drawable.
		assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
	}

	/** Back on the menu, then Yes on the exit and the like dialogs. */
	static GameRunner toTheRateDialog() {
		GameRunner runner = new GameRunner();
		runner.back();
		click(runner, runner.activity.exitAlert, DialogInterface.BUTTON_POSITIVE);
		click(runner, runner.activity.likeAlert, DialogInterface.BUTTON_POSITIVE);
		return runner;
	}

	@Test
	public void noOnTheExitDialogClosesItAndTheGameGoesOn() {
		GameRunner runner = new GameRunner();
		runner.back();
		assertEquals("Exit", shadowOf(runner.activity.exitAlert).getTitle().toString());
		assertShowsIcon(runner.activity.exitAlert);

		click(runner, runner.activity.exitAlert, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(runner.activity.exitAlert.isShowing());
		assertFalse(runner.activity.isFinishing());
		// 427,185 is the New Game button in stage units, the same tap startGame makes; reaching
		// PROGRESS shows that input still works after the dialog closes.
		runner.tap(427, 185);
		assertEquals(MainClass.Screens.PROGRESS, runner.game().getActualScreen());
	}

	@Test
	public void yesThenNoExits() {
		GameRunner runner = new GameRunner();
		runner.back();
		click(runner, runner.activity.exitAlert, DialogInterface.BUTTON_POSITIVE);
		assertShowsIcon(runner.activity.likeAlert);
		click(runner, runner.activity.likeAlert, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(runner.activity.isFinishing());
	}

	@Test
	public void yesYesRateOpensThisGamesListingAndExits() {
		GameRunner runner = toTheRateDialog();
		assertShowsIcon(runner.activity.rateAlert);
		click(runner, runner.activity.rateAlert, DialogInterface.BUTTON_POSITIVE);

		Intent intent = shadowOf(runner.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(runner.activity.URL, intent.getDataString());
		assertTrue(runner.activity.isFinishing());
	}

	@Test
	public void yesYesExitExitsWithoutTheListing() {
		GameRunner runner = toTheRateDialog();
		click(runner, runner.activity.rateAlert, DialogInterface.BUTTON_NEGATIVE);

		// A null here means no activity was started at all.
		assertNull(shadowOf(runner.activity).getNextStartedActivity());
		assertTrue(runner.activity.isFinishing());
	}
}
