/*
 * Robolectric tests drive MainActivity and ExActivity through their fields and views: the
 * seven-row list, opening the tapped exercise, an exercise screen started without extras, the
 * consent dialog with its stored choice, and Metrica launch tracking. They run against the stubs,
 * where ad loads fail and consent answers are posted to the main looper, so tests idle that looper
 * before checking what those posts cause.
 */
package com.ixrera.palace.exersises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {
    @Test
    public void listShowsTheSevenExercises() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(7, main.rv.getAdapter().getItemCount());
        // Child 1 exists because setupActivity has already laid the list out; its text must equal
        // names[1].
        assertEquals(main.names[1], ((TextView) main.rv.getChildAt(1)).getText().toString());
    }

    @Test
    public void tapOpensThatExerciseOnceTheAdAnswers() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.rv.getChildAt(2).performClick();
        // Runs tasks posted to the main looper, such as the stub interstitial's failed-load
        // callback, before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so the exercise screen sees exactly the extras the main
        // screen sent.
        ExActivity ex = Robolectric.buildActivity(ExActivity.class, intent).setup().get();
        assertEquals(main.names[2], text(ex, R.id.txtDel));
        assertEquals(main.techniques[2], text(ex, R.id.txtRec));
        assertEquals(R.drawable.otzhimaniyasgantelyami, intent.getIntExtra("drawable", 0));
        assertNotNull(((ImageView) ex.findViewById(R.id.imagDel)).getDrawable());
    }

    @Test
    public void exerciseScreenWithoutExtrasOpensEmpty() {
        ExActivity ex = Robolectric.setupActivity(ExActivity.class);
        assertEquals("", text(ex, R.id.txtDel));
        assertEquals("", text(ex, R.id.txtRec));
        assertNull(((ImageView) ex.findViewById(R.id.imagDel)).getDrawable());
    }

    @Test
    public void consentFormShowsUntilAChoiceIsStored() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("try", ShadowToast.getTextOfLatestToast());
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Picking personalized ads stores PERSONALIZED in the stub's "consent" preferences and
        // calls the form listener's closed callback at once.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.adRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        // Preferences, toasts and dialogs reset only between tests, so this second launch finds
        // the stored choice; counts still at 1 show neither the toast nor the form came again.
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(main.adRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void launchIsTrackedByMetrica() {
        Robolectric.setupActivity(MainActivity.class);
        // Matches the line the YandexMetrica stub logs on resume, which is registered only if
        // Metrica was activated before auto-tracking was enabled.
        assertTrue(ShadowLog.getLogsForTag("YandexMetrica").stream().anyMatch(log -> log.msg.startsWith("resumed MainActivity")));
    }

    private static String text(ExActivity ex, int id) {
        return ((TextView) ex.findViewById(id)).getText().toString();
    }
}
