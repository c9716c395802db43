/*
 * Robolectric tests of the playback path: from a fired alarm, through the started
 * MediaPlayerService, to its player, its notification and the isPlaying preference. Alarms are set
 * through MainActivity's buttons, fire sends a chosen alarm's PendingIntent and captures the
 * service Intent, and start runs that Intent through a service controller. setUp gives every sound
 * a length of 500 ms, so advancing the looper by that much reaches the end of playback. Further
 * tests cover phone-call pauses, the weekday filter for the one-minute song, a sticky restart with
 * no Intent, and rescheduling on boot.
 */
package appzone.trafficcontrol;

import static appzone.trafficcontrol.Host.alarms;
import static appzone.trafficcontrol.Host.app;
import static appzone.trafficcontrol.Host.main;
import static appzone.trafficcontrol.Host.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;

import appzone.trafficcontrol.service.BootReceiver;
import appzone.trafficcontrol.service.MediaPlayerService;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * Fetched anew in each setUp, so each test reads only its own notifications.
     */
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // The host's media: every sound lasts 500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Fires the alarm with this request code and returns the Intent AlarmReceiver started. */
    private static Intent fire(int requestCode) throws Exception {
        // Throws a NullPointerException if no alarm has this code. Idling the looper lets the
        // receiver start the service before it is read.
        alarms().get(requestCode).operation.send();
        ShadowLooper.idleMainLooper();
        return shadowOf(app()).getNextStartedService();
    }

    private static ServiceController<MediaPlayerService> start(Intent intent) {
        // Creates the service and delivers the Intent once, with flags 0 and start id 1.
        return Robolectric.buildService(MediaPlayerService.class, intent).create().startCommand(0, 1);
    }

    private static MediaPlayer playerOf(MediaPlayerService service) throws Exception {
        // The player is a private field and may be null when the service chooses not to play.
        Field field = MediaPlayerService.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(service);
    }

    @Test
    public void alarmStartsServiceWhichPlaysItsSongNotifiesAndStopsAtTheEnd() throws Exception {
        main().findViewById(R.id.btn).performClick();
        // Code 2 is the third of the nine daily alarms, which activation scheduled in the line
        // above.
        Intent intent = fire(2);
        assertEquals(MediaPlayerService.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", -1));
        assertEquals("Satya Hi Shiv", intent.getStringExtra("name"));
        assertFalse(intent.getBooleanExtra("isOneMin", true));

        MediaPlayerService service = start(intent).get();
        MediaPlayer player = playerOf(service);
        assertEquals(R.raw.satya_hi_shiv, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        assertTrue(prefs().getBoolean("isPlaying", false));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Satya Hi Shiv is playing", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to stop sound", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // Advancing 500 ms, the length set in setUp, completes playback. The service then clears
        // isPlaying, removes the notification and stops itself.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(prefs().getBoolean("isPlaying", true));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void callPausesPlaybackAndIdleResumesIt() throws Exception {
        main().findViewById(R.id.btn).performClick();
        MediaPlayer player = playerOf(start(fire(0)).get());
        TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing and off-hook pause the player, and idle resumes it. The order checks both ways.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(player.isPlaying());
    }

    /** Ticks one day in MainActivity's Days dialog, turns the one-minute songs on, fires one. */
    private MediaPlayerService oneMinuteSongWithOnly(int day) throws Exception {
        MainActivity activity = main();
        activity.findViewById(R.id.daysbtn).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(day);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.onminbtn).performClick();
        // Code 115 is one of the 13 one-minute alarms, 111 through 123.
        Intent intent = fire(115);
        assertEquals("Shanti Ki Shakti Se", intent.getStringExtra("name"));
        assertTrue(intent.getBooleanExtra("isOneMin", false));
        return start(intent).get();
    }

    @Test
    public void oneMinuteSongPlaysOnlyOnATickedWeekday() throws Exception {
        // The US locale keeps the day names in English. The index follows the dialog's
        // Monday-first order, so Monday is 0 and Sunday is 6.
        String today = new SimpleDateFormat("EEEE", Locale.US).format(new Date());
        int index = Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
                "Saturday", "Sunday").indexOf(today);

        MediaPlayer player = playerOf(oneMinuteSongWithOnly(index));
        assertEquals(R.raw.shanti_ki_shakti_se, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        assertEquals("Shanti Ki Shakti Se is playing", shadowOf(notifications).getAllNotifications()
                .get(0).extras.getString(Notification.EXTRA_TITLE));

        // Clearing the preferences makes the next clicks tick only the new day and turn the
        // one-minute songs on again, not off.
        prefs().edit().clear().commit();
        notifications.cancelAll();
        // (index + 6) % 7 is yesterday. For example, Monday 0 gives 6, Sunday, so the only ticked
        // day is not today and the service stops without a player.
        MediaPlayerService idle = oneMinuteSongWithOnly((index + 6) % 7);
        assertNull(playerOf(idle));
        assertFalse(prefs().getBoolean("isPlaying", false));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(shadowOf(idle).isStoppedBySelf());
    }

    @Test
    public void stickyRestartWithoutAnIntentStopsTheService() {
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        // A null Intent with the retry flag is how the system restarts a sticky service. The
        // service must stop itself rather than play.
        service.onStartCommand(null, Service.START_FLAG_RETRY, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void bootCompletedReschedulesTheActiveSetsAndOtherActionsDoNothing() {
        prefs().edit().putBoolean("isactive", true).putBoolean("isOneMin", true).commit();
        // Called directly with a different action, the receiver schedules nothing even with both
        // flags on.
        new BootReceiver().onReceive(app(), new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        assertTrue(alarms().isEmpty());

        prefs().edit().putBoolean("isOneMin", false).commit();
        // This time the broadcast goes through the system, so it reaches the receiver as a real
        // boot would. With only isactive set, the nine daily alarms return.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals(9, alarms().size());
        int[] names = { R.string.sound1, R.string.sound2, R.string.sound3, R.string.sound4,
                R.string.sound5, R.string.sound6, R.string.sound7, R.string.sound8, R.string.sound9 };
        for (int i = 0; i < 9; i++) {
            Intent intent = shadowOf(alarms().get(i).operation).getSavedIntent();
            assertEquals(i, intent.getIntExtra("id", -1));
            assertEquals(app().getString(names[i]), intent.getStringExtra("name"));
            assertFalse(intent.getBooleanExtra("isOneMin", true));
        }

        prefs().edit().putBoolean("isOneMin", true).commit();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // 22 is the 9 daily alarms on codes 0 to 8 plus the 13 one-minute alarms on codes 111 to
        // 123.
        assertEquals(22, alarms().size());
        for (int code = 111; code <= 123; code++) {
            Intent intent = shadowOf(alarms().get(code).operation).getSavedIntent();
            assertEquals("Shanti Ki Shakti Se", intent.getStringExtra("name"));
            assertTrue(intent.getBooleanExtra("isOneMin", false));
        }
    }
}
