/*
 * Robolectric tests that drive MainActivity through the Host helpers. Each test builds the
 * activity, clicks its views or presses back, and then reads the results from labels, background
 * resource ids, toasts, dialogs, scheduled alarms keyed by request code, and the default
 * preferences under "isactive", "isPlaying", "isOneMin" and "days". Connectivity and content
 * providers are set before the code that reads them runs. The last tests open the exit dialog
 * through onBackPressed and check the Intents that its rate, more and share buttons start.
 */
package appzone.trafficcontrol;

import static appzone.trafficcontrol.Host.alarms;
import static appzone.trafficcontrol.Host.app;
import static appzone.trafficcontrol.Host.main;
import static appzone.trafficcontrol.Host.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The expected time labels in row order. Index i goes with soundNames[i], and in the activate
     * test it also goes with alarm request code i.
     */
    private static final String[] TIMES = { "03:30", "04:00", "05:45", "07:00", "10:30", "12:00",
            "17:30", "19:30", "21:30" };

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
     * activity has no such view.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Compares the resource id that the background was inflated from, so the check is on which
     * drawable is used, not on how it looks.
     */
    private static int backgroundOf(MainActivity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * A null active network is what the activity reads as offline. It has to be set before main()
     * builds the activity or dialog that checks it.
     */
    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void homeScreenShowsTracksTimesButtonsAndBanner() {
        // Host.main clears the started activities but not the permission record, so the request
        // made during setup can still be asserted below.
        MainActivity activity = main();
        int[] names = { R.id.tv_tr_t1, R.id.tv_tr_t2, R.id.tv_tr_t3, R.id.tv_tr_t4, R.id.tv_tr_t5,
                R.id.tv_tr_t6, R.id.tv_tr_t7, R.id.tv_tr_t8, R.id.tv_tr_t9 };
        int[] times = { R.id.tv_tr_tm1, R.id.tv_tr_tm2, R.id.tv_tr_tm3, R.id.tv_tr_tm4,
                R.id.tv_tr_tm5, R.id.tv_tr_tm6, R.id.tv_tr_tm7, R.id.tv_tr_tm8, R.id.tv_tr_tm9 };
        for (int i = 0; i < 9; i++) {
            assertEquals(MainActivity.soundNames[i], text(activity, names[i]));
            assertEquals(TIMES[i], text(activity, times[i]));
        }
        assertEquals("Amritvela", MainActivity.soundNames[0]);
        assertEquals("Traffic Control", text(activity, R.id.tv_title));
        assertEquals("1 Min Song", text(activity, R.id.onminbtn));
        assertEquals("Days", text(activity, R.id.daysbtn));
        assertEquals("Activate", text(activity, R.id.btn));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertArrayEquals(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE },
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void labelFollowsPrefsWithPlayingFirstAndOfflineHidesBanner() {
        // Both flags are stored before the activity is built, so onCreate and onResume read them.
        // The "Stop Sound" label shows that isPlaying takes priority over isactive.
        prefs().edit().putBoolean("isactive", true).putBoolean("isPlaying", true).commit();
        goOffline();
        MainActivity activity = main();
        assertEquals("Stop Sound", text(activity, R.id.btn));
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        prefs().edit().putBoolean("isPlaying", false).commit();
        // Calling onResume directly makes the activity read the changed preference again. Without
        // it the label would still say "Stop Sound".
        activity.onResume();
        assertEquals("Deactivate", text(activity, R.id.btn));
        assertEquals(R.drawable.selectbutton_bg, backgroundOf(activity, R.id.btn));
    }

    @Test
    public void activateSchedulesNineAlarmsAndDeactivateCancelsThem() {
        MainActivity activity = main();
        activity.findViewById(R.id.btn).performClick();
        Map<Integer, ScheduledAlarm> alarms = alarms();
        assertEquals(9, alarms.size());
        // now is taken after the click, so each alarm has to land after it. For example, at
        // 12:00:05 the 12:00 alarm falls on the next day at 12:00:00, which is still within 24
        // hours.
        long now = System.currentTimeMillis();
        for (int i = 0; i < 9; i++) {
            ScheduledAlarm alarm = alarms.get(i);
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(MainActivity.soundNames[i], intent.getStringExtra("name"));
            assertEquals(i, intent.getIntExtra("id", -1));
            assertFalse(intent.getBooleanExtra("isOneMin", true));
            // The next occurrence of the time: after now, within a day, at second 0.
            assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + 24 * 3600_000L);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            assertEquals(TIMES[i], String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY),
                    at.get(Calendar.MINUTE)));
            // The sum of seconds and milliseconds is zero only if both are zero, so one assertion
            // covers both.
            assertEquals(0, at.get(Calendar.SECOND) + at.get(Calendar.MILLISECOND));
        }
        assertTrue(prefs().getBoolean("isactive", false));
        assertEquals("Deactivate", text(activity, R.id.btn));
        assertEquals("Traffic Control Songs Has Been Enabled", ShadowToast.getTextOfLatestToast());

        // A second click on the same button deactivates. It cancels all nine alarms and clears
        // isactive.
        activity.findViewById(R.id.btn).performClick();
        assertTrue(alarms().isEmpty());
        assertFalse(prefs().getBoolean("isactive", true));
        assertEquals("Activate", text(activity, R.id.btn));
    }

    @Test
    public void stopSoundWhilePlayingStopsServiceAndLeavesAlarms() {
        MainActivity activity = main();
        activity.findViewById(R.id.btn).performClick();
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification with id 0 is posted so the stop click can be seen to remove it.
        nm.notify(0, new Notification());
        prefs().edit().putBoolean("isPlaying", true).commit();
        activity.onResume();
        assertEquals("Stop Sound", text(activity, R.id.btn));

        // While isPlaying is set, the button stops the service and the notification only. The nine
        // alarms and isactive stay.
        activity.findViewById(R.id.btn).performClick();
        Intent stopped = shadowOf(app()).getNextStoppedService();
        assertEquals("appzone.trafficcontrol.service.MediaPlayerService", stopped.getComponent().getClassName());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        assertFalse(prefs().getBoolean("isPlaying", true));
        assertTrue(prefs().getBoolean("isactive", false));
        assertEquals("Deactivate", text(activity, R.id.btn));
        assertEquals(9, alarms().size());
    }

    @Test
    public void oneMinuteButtonSchedulesThirteenAlarmsAndCancelsThem() {
        MainActivity activity = main();
        activity.findViewById(R.id.onminbtn).performClick();
        Map<Integer, ScheduledAlarm> alarms = alarms();
        // Request codes 111 through 123 inclusive give 123 - 111 + 1 = 13 alarms.
        assertEquals(13, alarms.size());
        for (int code = 111; code <= 123; code++) {
            Intent intent = shadowOf(alarms.get(code).operation).getSavedIntent();
            assertEquals("Shanti Ki Shakti Se", intent.getStringExtra("name"));
            assertTrue(intent.getBooleanExtra("isOneMin", false));
        }
        assertTrue(prefs().getBoolean("isOneMin", false));
        assertEquals(R.drawable.selectbutton_bg, backgroundOf(activity, R.id.onminbtn));

        activity.findViewById(R.id.onminbtn).performClick();
        assertTrue(alarms().isEmpty());
        assertFalse(prefs().getBoolean("isOneMin", true));
        assertEquals(R.drawable.button_bg, backgroundOf(activity, R.id.onminbtn));
    }

    @Test
    public void daysDialogStartsFromSavedDaysAndSavesTicks() {
        MainActivity activity = main();
        activity.findViewById(R.id.daysbtn).performClick();
        // Idling the main looper lets queued work run before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Days Selection", shadowOf(dialog).getTitle());
        for (int i = 0; i < 7; i++) {
            assertFalse(dialog.getListView().isItemChecked(i));
        }
        dialog.dismiss();

        // Days are stored as seven comma-separated booleans, Monday first, each followed by a
        // comma. This value ticks item 0 and item 6 only.
        prefs().edit().putString("days", "true,false,false,false,false,false,true,").commit();
        activity.findViewById(R.id.daysbtn).performClick();
        ShadowLooper.idleMainLooper();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.getListView().isItemChecked(0));
        assertFalse(dialog.getListView().isItemChecked(1));
        assertTrue(dialog.getListView().isItemChecked(6));
        // Clicking item 1 toggles it on, and the positive button saves the list, so only the
        // second entry changes in the stored string.
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("true,true,false,false,false,false,true,", prefs().getString("days", ""));
    }

    @Test
    public void adsIconShowsTheLoadedInterstitialAndClosingLoadsTheNext() throws Exception {
        MainActivity activity = main();
        // The ad is a private field, so it is read by reflection. The test fails with
        // NoSuchFieldException if the field is renamed.
        Field field = MainActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(activity);
        assertTrue(ad.isLoaded());
        ad.show();
        assertTrue(ad.isLoaded());

        boolean[] closed = new boolean[1];
        ad.setAdListener(new AdListener() {
            public void onAdClosed() {
                closed[0] = true;
            }
        });
        // Clicking the ads icon has to end with the listener's onAdClosed called and the ad no
        // longer loaded.
        activity.findViewById(R.id.iv_ads).performClick();
        assertTrue(closed[0]);
        assertFalse(ad.isLoaded());
    }

    /**
     * Every call presses back again and returns the newest dialog, so each caller works with a
     * freshly opened exit dialog.
     */
    private static Dialog exitDialog(MainActivity activity) {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsExitDialogWhoseNoDismissesIt() {
        Dialog dialog = exitDialog(main());
        assertTrue(dialog.isShowing());
        assertEquals("Are You Sure leave this App...?",
                ((TextView) dialog.findViewById(R.id.txt_dia)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.adView).getVisibility());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());

        // Going offline before the second main() makes that dialog hide its banner.
        goOffline();
        dialog = exitDialog(main());
        assertEquals(View.GONE, dialog.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void rateAndMoreOpenTheStoreOrToastWithoutIt() {
        MainActivity activity = main();
        exitDialog(activity).findViewById(R.id.btn_rate).performClick();
        Intent rate = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(AppConfig.playStoreUrl, rate.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, rate.getFlags());

        exitDialog(activity).findViewById(R.id.btn_More).performClick();
        Intent more = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(AppConfig.moreAppsUrl, more.getDataString());

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an Intent that
        // no activity handles. That is how the test reaches the toast for a missing Play Store.
        shadowOf(app()).checkActivities(true);
        for (int button : new int[] { R.id.btn_rate, R.id.btn_More }) {
            // Resetting before each click ensures the toast that is read came from this button.
            ShadowToast.reset();
            exitDialog(activity).findViewById(button).performClick();
            assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The host's image store: keeps what is written to it in a file. */
    public static class MediaProvider extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public Uri insert(Uri uri, ContentValues values) {
            // Appends "1" to the given uri, so the share test can predict the stream Uri.
            return Uri.withAppendedPath(uri, "1");
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // Each call opens a new empty temp file for reading and writing, so nothing
                // written persists between calls.
                return ParcelFileDescriptor.open(File.createTempFile("media", ".jpg"),
                        ParcelFileDescriptor.MODE_READ_WRITE);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so an IOException from creating
                // the temp file is rethrown as one.
                throw new FileNotFoundException(e.getMessage());
            }
        }

        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 1;
        }

        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        public String getType(Uri uri) {
            return null;
        }

        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }
    }

    /** The image store when the storage permission is denied: no image can be written. */
    public static class DeniedMediaProvider extends MediaProvider {
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every open fails, so nothing can be written to the store.
            throw new FileNotFoundException("Permission denied");
        }
    }

    @Test
    public void shareSendsTheBannerImageWithTheAppTextOrTheTextAloneWithoutStorage() {
        // With the failing provider under "media", sharing has to fall back to the text alone. The
        // test reads the inner Intent from the chooser that was started.
        Robolectric.setupContentProvider(DeniedMediaProvider.class, "media");
        MainActivity activity = main();
        exitDialog(activity).findViewById(R.id.btn_Share).performClick();
        Intent textOnly = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Traffic Control Developed By :" + AppConfig.playStoreUrl,
                textOnly.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(textOnly.hasExtra(Intent.EXTRA_STREAM));

        // Registering the working provider under the same authority lets the second share write
        // the image. Its stream then has to be the external images Uri with "1" appended, as
        // returned by insert.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        exitDialog(activity).findViewById(R.id.btn_Share).performClick();
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Traffic Control Developed By :" + AppConfig.playStoreUrl,
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
