/*
 * Main screen that switches on and off two sets of daily sound alarms and stores which weekdays
 * the user picked. Button taps in onClick flip boolean flags in the default SharedPreferences.
 * They also schedule or cancel AlarmManager broadcasts to AlarmReceiver, and onResume redraws the
 * buttons from those same flags. The alarm methods depend on initViews having set prefs,
 * alarmManager and soundNames, which onCreate does. Banner and interstitial ads load in onCreate,
 * and the interstitial is shown after the action button, the days dialog, the ads image and the
 * exit dialog.
 */
package appzone.trafficcontrol;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import appzone.trafficcontrol.service.AlarmReceiver;
import appzone.trafficcontrol.service.MediaPlayerService;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

import unnamed.AppConfig;

public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * Labels for the days dialog, Monday first; their order fixes the position of each flag in
     * selectedDays and in the stored "days" string.
     */
    protected CharSequence[] dayNames = { "Monday", "Tuesday", "Wednesday",
	    "Thursday", "Friday", "Saturday", "Sunday"};
    /**
     * Checked state per day, the same length as dayNames. The dialog writes into this array
     * directly as items are ticked, and loadSelectedDays and saveSelectedDays move it to and from
     * preferences.
     */
    protected boolean[] selectedDays = new boolean[dayNames.length];
    private AlarmManager alarmManager;
    private Intent serviceIntent;
    /**
     * Holds the last PendingIntent built by the schedule or cancel methods; each loop pass
     * overwrites it.
     */
    private PendingIntent pendingIntent;
    private NotificationManager notificationManager;
    private Typeface typeface;
    private TextView actionButton, daysButton, oneMinButton;

    /**
     * Display names for the nine daily alarms, filled in initViews. scheduleAlarms reads entry i
     * for the alarm at alarmTimes[i], so it must run after initViews.
     */
    public static String[] soundNames;

    /**
     * Nine raw sound resources, the same count as alarmTimes and soundNames.
     */
    public static int songRawIds[] = {
        R.raw.amritvela,
        R.raw.shiv_ki_yaad,
        R.raw.satya_hi_shiv,
        R.raw.antarman,
        R.raw.nitya_yaad,
        R.raw.shiv_pita,
        R.raw.yogi_bano,
        R.raw.shiv_ki_yaad_2,
        R.raw.prem_se_do_ghadi
    };

    /**
     * Thirteen daily "HH:mm" times for the one-minute alarms. Index i becomes request code i +
     * 111, so the codes run from 111 to 123 and never meet the 0 to 8 used for alarmTimes.
     */
    private String[] oneMinTimes = { "08:00", "09:00", "10:00", "11:00",
	    "13:00", "14:00", "15:00", "16:00", "17:00","18:00","19:00","20:00","21:00"};
    /**
     * Default SharedPreferences, set in initViews. It holds the flags "isactive", "isOneMin" and
     * "isPlaying" and the "days" string, and is null until initViews runs, so onClick and onResume
     * rely on onCreate having run first.
     */
    private SharedPreferences prefs = null;

    /**
     * Nine daily "HH:mm" times for the main alarms; index i is both the request code and the "id"
     * extra, and it picks soundNames[i].
     */
    private String[] alarmTimes = { "03:30", "04:00", "05:45", "07:00",
            "10:30", "12:00", "17:30", "19:30", "21:30" };

    private TextView trackText1,trackText2,trackText3,trackText4,trackText5,trackText6,trackText7,trackText8,trackText9,trackTitle,trackTime;

 private TextView trackTime1,trackTime2,trackTime3,trackTime4,trackTime5,trackTime6,trackTime7,trackTime8,trackTime9,title;
 private ImageView adsImage,privacyImage;


    /**
     * Created and first loaded in onCreate, before any click handler can call showInterstitial.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        // On API 23 and above, asks at run time for both storage permissions if either one is
        // missing, with request code 10. onCreate does not wait for the answer; the setup below
        // goes on at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            if (getApplicationContext().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || getApplicationContext().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        10);
            }
        }
               loadBannerAd();

        // Order matters: loadInterstitial uses this field, so the object must be assigned first.
        interstitialAd=createInterstitial();
         loadInterstitial();
        initViews();
    }
    /**
     * Loads and shows the banner only when isOnline reports a network; otherwise it sets the
     * banner to GONE so the layout gives up its space.
     */
    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);
        if(isOnline()){
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        }else{
            adView.setVisibility(View.GONE);
        }

    }

    /**
     * True only when an active network exists and is connected or connecting; a null NetworkInfo,
     * meaning no network, gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    /**
     * Binds the buttons and labels and applies the AppConfig typeface to them. It also wires the
     * click listeners, fetches the notification and alarm services and preferences that onClick
     * needs, and fills soundNames from string resources.
     */
    private void initViews() {
        typeface = AppConfig.getTypeface(this);
	oneMinButton = findViewById(R.id.onminbtn);
	daysButton = findViewById(R.id.daysbtn);
	actionButton = findViewById(R.id.btn);

    adsImage = findViewById(R.id.iv_ads);
    adsImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showInterstitial();
        }
    });
    privacyImage = findViewById(R.id.iv_privecy);
    privacyImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            startActivity(new Intent(MainActivity.this,WebviewActivity.class));
        }
    });

    oneMinButton.setTypeface(typeface);
	daysButton.setTypeface(typeface);
	actionButton.setTypeface(typeface);
	actionButton.setOnClickListener(this);
	oneMinButton.setOnClickListener(this);
	daysButton.setOnClickListener(this);
	notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
	prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // A new array each time the activity is created; because the field is static, any code
        // reading MainActivity.soundNames sees the latest one.
        soundNames=new String[9];

    soundNames[0]=getString(R.string.sound1);
    soundNames[1]=getString(R.string.sound2);
    soundNames[2]=getString(R.string.sound3);
    soundNames[3]=getString(R.string.sound4);
    soundNames[4]=getString(R.string.sound5);
    soundNames[5]=getString(R.string.sound6);
    soundNames[6]=getString(R.string.sound7);
    soundNames[7]=getString(R.string.sound8);
    soundNames[8]=getString(R.string.sound9);




    title=findViewById(R.id.tv_title);
    title.setTypeface(typeface);

    trackTitle=findViewById(R.id.tv_tr_title);
    trackTitle.setTypeface(typeface);

    trackTime=findViewById(R.id.tv_tr_time);
    trackTime.setTypeface(typeface);

    trackText1=findViewById(R.id.tv_tr_t1);
    trackText1.setTypeface(typeface);


    trackText2=findViewById(R.id.tv_tr_t2);
    trackText2.setTypeface(typeface);

    trackText3=findViewById(R.id.tv_tr_t3);
    trackText3.setTypeface(typeface);

    trackText4=findViewById(R.id.tv_tr_t4);
    trackText4.setTypeface(typeface);

    trackText5=findViewById(R.id.tv_tr_t5);
    trackText5.setTypeface(typeface);

    trackText6=findViewById(R.id.tv_tr_t6);
    trackText6.setTypeface(typeface);

    trackText7=findViewById(R.id.tv_tr_t7);
    trackText7.setTypeface(typeface);

    trackText8=findViewById(R.id.tv_tr_t8);
    trackText8.setTypeface(typeface);

    trackText9=findViewById(R.id.tv_tr_t9);
    trackText9.setTypeface(typeface);


        trackTime1=findViewById(R.id.tv_tr_tm1);
        trackTime1.setTypeface(typeface);

        trackTime2=findViewById(R.id.tv_tr_tm2);
        trackTime2.setTypeface(typeface);

        trackTime3=findViewById(R.id.tv_tr_tm3);
        trackTime3.setTypeface(typeface);

        trackTime4=findViewById(R.id.tv_tr_tm4);
        trackTime4.setTypeface(typeface);

        trackTime5=findViewById(R.id.tv_tr_tm5);
        trackTime5.setTypeface(typeface);

        trackTime6=findViewById(R.id.tv_tr_tm6);
        trackTime6.setTypeface(typeface);

        trackTime7=findViewById(R.id.tv_tr_tm7);
        trackTime7.setTypeface(typeface);

        trackTime8=findViewById(R.id.tv_tr_tm8);
        trackTime8.setTypeface(typeface);

        trackTime9=findViewById(R.id.tv_tr_tm9);
        trackTime9.setTypeface(typeface);


    }

    @Override
    public void onClick(View v) {
	// All three buttons share this listener. The days button opens the dialog, the one-minute
	// button toggles its flag, and any other view (the action button) falls through to the last
	// branch.
	if (v == daysButton) {
	    showDaysDialog();
	} else if (v == oneMinButton) {
	    // Toggle: when the flag is set, clear it and cancel the thirteen one-minute alarms;
	    // otherwise schedule them and then set it. commit() writes synchronously, so onResume
	    // reads the new value.
	    boolean isOneMin = prefs.getBoolean("isOneMin", false);
	    if (isOneMin) {
		Toast.makeText(getApplicationContext(),
			"1 Min Song has Been Disabled", Toast.LENGTH_LONG)
			.show();
		oneMinButton.setBackgroundResource(R.drawable.button_bg);
		prefs.edit().putBoolean("isOneMin", false).commit();
		cancelOneMinAlarms();
	    } else {
		Toast.makeText(getApplicationContext(),
			"1 Min Song has Been Enabled", Toast.LENGTH_LONG)
			.show();
		oneMinButton.setBackgroundResource(R.drawable.selectbutton_bg);
		scheduleOneMinAlarms();
		prefs.edit().putBoolean("isOneMin", true).commit();
	    }
	} else {
	    // The action button has three states. With "isPlaying" set, it acts as a stop button: it
	    // clears notifications, stops MediaPlayerService and relabels itself from "isactive".
	    // Otherwise it toggles "isactive" and schedules or cancels the nine daily alarms.
	    boolean isPlaying = prefs.getBoolean("isPlaying", false);
	    boolean isActive = prefs.getBoolean("isactive", false);
	    if (isPlaying) {
		// cancelAll removes every notification this app has posted, not only the playback one.
		notificationManager.cancelAll();
		if (isActive) {
		    actionButton.setText("Deactivate");
		    actionButton.setBackgroundResource(R.drawable.selectbutton_bg);
		} else {
		    actionButton.setText("Activate");
		    actionButton.setBackgroundResource(R.drawable.button_bg);
		}
		prefs.edit().putBoolean("isPlaying", false).commit();
		serviceIntent = new Intent(this, MediaPlayerService.class);
		stopService(serviceIntent);
        showInterstitial();
	    } else {
		if (isActive) {
		    Toast.makeText(getApplicationContext(),
			    "Traffic Control Songs Has Been Disabled",
			    Toast.LENGTH_LONG).show();
		    cancelAlarms();
		    actionButton.setText("Activate");
		    actionButton.setBackgroundResource(R.drawable.button_bg);
		    prefs.edit().putBoolean("isactive", false).commit();
            showInterstitial();
		} else {
		    Toast.makeText(getApplicationContext(),
			    "Traffic Control Songs Has Been Enabled",
			    Toast.LENGTH_LONG).show();
		    actionButton.setText("Deactivate");
		    actionButton.setBackgroundResource(R.drawable.selectbutton_bg);
		    prefs.edit().putBoolean("isactive", true).commit();
		    scheduleAlarms();
            showInterstitial();
		}
	    }
	}
    }

    @Override
    protected void onResume() {
	super.onResume();
	// Redraws both buttons from preferences each time the screen comes back. "isPlaying" takes
	// priority: while it is set, the label reads "Stop Sound" whatever "isactive" holds.
	boolean isActive = prefs.getBoolean("isactive", false);
	boolean isOneMin = prefs.getBoolean("isOneMin", false);
	boolean isPlaying = prefs.getBoolean("isPlaying", false);
	if (isOneMin) {
	    oneMinButton.setBackgroundResource(R.drawable.selectbutton_bg);
	} else {
	    oneMinButton.setBackgroundResource(R.drawable.button_bg);
	}
	if (isPlaying) {
	    actionButton.setText("Stop Sound");
	    actionButton.setBackgroundResource(R.drawable.selectbutton_bg);
	} else {
	    if (isActive) {
		actionButton.setText("Deactivate");
		actionButton.setBackgroundResource(R.drawable.selectbutton_bg);
	    } else {
		actionButton.setText("Activate");
		actionButton.setBackgroundResource(R.drawable.button_bg);
	    }
	}
    }
    /**
     * Reloads the saved days into selectedDays before building the dialog. The dialog is not
     * cancelable, so only OK closes it, and a loaded interstitial may then show on top of it.
     */
    protected void showDaysDialog() {
	loadSelectedDays();
	AlertDialog.Builder builder = new AlertDialog.Builder(
		this);
	builder.setTitle("Days Selection");
	builder.setCancelable(false);
	builder.setMultiChoiceItems(dayNames, selectedDays, new DayChoiceListener());
	builder.setPositiveButton("OK", new SaveDaysListener());

	AlertDialog dialog = builder.create();
	dialog.show();
    showInterstitial();
    }
    /**
     * Only logs each tick; the dialog itself has already written the checked state into
     * selectedDays.
     */
    public class DayChoiceListener implements
	    DialogInterface.OnMultiChoiceClickListener {
	// Here we get a call when the user chooses items. We just log what
	// happened
	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
	    Log.i("ME", dayNames[which] + " selected: " + isChecked);
	}
    }
    public class SaveDaysListener implements DialogInterface.OnClickListener {
	// Here we get a call when the user presses the OK button.
	@Override
	public void onClick(DialogInterface dialog, int which) {
	    // Only the positive button is wired, so the days are saved on OK and any other button code
	    // is ignored.
	    switch (which) {
	    case DialogInterface.BUTTON_POSITIVE:
		saveSelectedDays();
		break;
	    }
	}
    }
    private void loadSelectedDays() {
	// The stored form is one "true" or "false" per day, each followed by a comma, e.g.
	// "true,false,false,false,false,false,true,". split drops the trailing empty piece, which
	// leaves seven entries. An empty or missing string gives one empty piece, which is skipped, so
	// selectedDays keeps its current values.
	String days = prefs.getString("days", "");
	String[] daysArr = days.split(",");
	if (daysArr != null) {
	    for (int i = 0; i < daysArr.length; i++) {
		if (daysArr[i] != null && !daysArr[i].equals("")) {
		    selectedDays[i] = daysArr[i].equals("true");
		}
	    }
	}
    }
    // Logs the selected items and stores them in the preferences as a
    // comma-separated list.
    protected void saveSelectedDays() {
	for (int i = 0; i < dayNames.length; i++) {
	    Log.i("ME", dayNames[i] + " selected: " + selectedDays[i]);
	}
	// write to preferences
	String daysStr = "";
	// Puts a comma after every entry, the last one included; loadSelectedDays relies on split
	// ignoring the trailing empty piece.
	for (boolean day : selectedDays) {
	    daysStr += (day ? "true" : "false") + ",";
	}
	prefs.edit().putString("days", daysStr).commit();
    }
    private void scheduleOneMinAlarms() {
	// One Intent is reused for all thirteen alarms. Extras do not count when PendingIntents are
	// matched, so the distinct request code is what keeps the alarms apart.
	Intent intent = new Intent(this, AlarmReceiver.class);
	// Loop counter `i` plus 111 is used as a `requestCode`
	for (int i = 0; i < oneMinTimes.length; i++) {
	    int hour = Integer.parseInt(oneMinTimes[i].split(":")[0]);
	    int minute = Integer.parseInt(oneMinTimes[i].split(":")[1]);
	    intent.putExtra("name", "Shanti Ki Shakti Se");
	    intent.putExtra("isOneMin", true);
	    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same code
	    // instead of creating a duplicate.
	    pendingIntent = PendingIntent.getBroadcast(this, i + 111, intent,
		    PendingIntent.FLAG_UPDATE_CURRENT);
	    // set() schedules a one-shot alarm that wakes the device at the next occurrence of that
	    // time; nothing here repeats it.
	    alarmManager.set(AlarmManager.RTC_WAKEUP,
		    nextTriggerMillis(hour, minute), pendingIntent);
	}
    }
    private void cancelOneMinAlarms() {
	// Cancelling needs an equal PendingIntent: the same receiver component and the same request
	// code (i + 111). Extras are ignored in that match, so a bare Intent is enough.
	Intent intent = new Intent(this, AlarmReceiver.class);
	// Loop counter `i` plus 111 is used as a `requestCode`
	for (int i = 0; i < oneMinTimes.length; i++) {
	    pendingIntent = PendingIntent.getBroadcast(this, i + 111, intent,
		    PendingIntent.FLAG_UPDATE_CURRENT);
	    alarmManager.cancel(pendingIntent);
	}
    }
    private void scheduleAlarms() {
	// Loop counter `i` is used as a `requestCode`
	for (int i = 0; i < alarmTimes.length; i++) {
	    // A new Intent per alarm: "name" is soundNames[i], "id" is i, and "isOneMin" is false,
	    // while the one-minute alarms pass true.
	    Intent intent = new Intent(this, AlarmReceiver.class);
	    int hour = Integer.parseInt(alarmTimes[i].split(":")[0]);
	    int minute = Integer.parseInt(alarmTimes[i].split(":")[1]);
	    intent.putExtra("name", soundNames[i]);
	    intent.putExtra("id", i);
	    intent.putExtra("isOneMin", false);
	    pendingIntent = PendingIntent.getBroadcast(this, i, intent,
		    PendingIntent.FLAG_UPDATE_CURRENT);
	    alarmManager.set(AlarmManager.RTC_WAKEUP,
		    nextTriggerMillis(hour, minute), pendingIntent);
	}
    }
    private void cancelAlarms() {
	// Matches the request codes 0 to 8 used by scheduleAlarms; a bare Intent works here for the
	// same reason as in cancelOneMinAlarms.
	Intent intent = new Intent(this, AlarmReceiver.class);
	// Loop counter `i` is used as a `requestCode`
	for (int i = 0; i < alarmTimes.length; i++) {
	    pendingIntent = PendingIntent.getBroadcast(this, i, intent,
		    PendingIntent.FLAG_UPDATE_CURRENT);
	    alarmManager.cancel(pendingIntent);
	}
    }
    /**
     * Returns the epoch millis of the next hour:minute in local time: today, or tomorrow if that
     * time has already come. Example: at 10:45, both 10:30 and 10:45 go to tomorrow, because an
     * equal minute counts as passed. 17:30 stays today, at 17:30:00.000.
     */
    private long nextTriggerMillis(int hour, int minute) {
	Calendar cal = Calendar.getInstance();
	cal.setTimeInMillis(System.currentTimeMillis());
	int nowHour = cal.get(Calendar.HOUR_OF_DAY);
	int nowMinute = cal.get(Calendar.MINUTE);
	// The check runs while cal still holds the current time, so the day is added before the fields
	// are overwritten; cal.add carries over month and year ends.
	if (hour < nowHour || (hour == nowHour && minute <= nowMinute)) {
	    cal.add(Calendar.DAY_OF_YEAR, 1);
	}
	cal.set(Calendar.HOUR_OF_DAY, hour);
	cal.set(Calendar.MINUTE, minute);
	cal.set(Calendar.SECOND, 0);
	cal.set(Calendar.MILLISECOND, 0);

	return cal.getTimeInMillis();
    }


    @Override
    public void onBackPressed() {


        showExitDialog();
    }



    /**
     * Shows a non-cancelable custom dialog with a banner ad and five buttons. NO dismisses it, and
     * YES finishes the activity and ends the process with System.exit. Rate, share and more apps
     * each start their action and then dismiss the dialog.
     */
    private void showExitDialog() {

        final Dialog dialog = new Dialog(MainActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dailog);

        dialog.setCancelable(false);
        // A transparent window background, so that only the custom layout's own shape is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        TextView info = dialog.findViewById(R.id.txt_dia);
        info.setTypeface(typeface);
        info.setText("Are You Sure leave this App...?");

        AdView mAdView = dialog.findViewById(R.id.adView);
        if(isOnline()){
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(new AdRequest.Builder().build());
        }else{
            mAdView.setVisibility(View.GONE);
        }


        TextView no = dialog.findViewById(R.id.btn_no);
        no.setText("NO");
        no.setTypeface(typeface);
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        TextView yes = dialog.findViewById(R.id.btn_yes);
        yes.setText("YES");
        yes.setTypeface(typeface);
        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                System.exit(0);
                dialog.dismiss();
            }
        });

        TextView rate = dialog.findViewById(R.id.btn_rate);
        rate.setVisibility(View.VISIBLE);
        rate.setTypeface(typeface);
        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                rateApp();
                dialog.dismiss();
            }
        });


        TextView share = dialog.findViewById(R.id.btn_Share);
        share.setVisibility(View.VISIBLE);
        share.setTypeface(typeface);
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                shareImage();
                dialog.dismiss();
            }
        });

        TextView more = dialog.findViewById(R.id.btn_More);
        more.setVisibility(View.VISIBLE);
        more.setTypeface(typeface);
        more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openMoreApps();
                dialog.dismiss();
            }
        });


        dialog.show();

        // If an interstitial is loaded, it opens over the dialog that was just shown.
        showInterstitial();
    }

    private void shareImage() {
        // Shares AppConfig's app name and store link as text, with the banner image attached when
        // it can be saved.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_TEXT, AppConfig.appName + " Developed By :"+AppConfig.playStoreUrl);


        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
        // Each share inserts a new copy of the banner into the shared image store. Without storage
        // access the insert gives no path and only the text is shared.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null);

        if (path != null)
            i.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        startActivity(Intent.createChooser(i, "Share Image using"));
    }

    private void openMoreApps() {

        // Opens AppConfig.moreAppsUrl in whatever app handles it; the toast covers the case where
        // no app does.
        String url = AppConfig.moreAppsUrl;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public void rateApp() {
        String url = AppConfig.playStoreUrl;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK together with CLEAR_TASK opens the store page in its own fresh task instead of
        // on top of this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds an interstitial for the R.string.AdMob_Insti ad unit; it does not load it, which
     * loadInterstitial does.
     */
    private InterstitialAd createInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(MainActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.AdMob_Insti));
        // Every object created here carries a listener whose onAdClosed() starts another load.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                loadInterstitial();
            }



            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {

            }
        });
        return interstitialAd;
    }
    /**
     * Requests a new ad into the current interstitialAd; it is called at start and after each
     * close.
     */
    private void loadInterstitial() {
        // Load the ad.

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Does nothing while the ad is still loading or has failed to load, so callers invoke it after
     * actions without any checks of their own.
     */
    private void showInterstitial() {

        if (interstitialAd != null && interstitialAd.isLoaded() ) {
            interstitialAd.show();
        }
    }


}
