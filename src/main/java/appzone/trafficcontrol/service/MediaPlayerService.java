package appzone.trafficcontrol.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import appzone.trafficcontrol.MainActivity;
import appzone.trafficcontrol.R;

import java.util.Calendar;

public class MediaPlayerService extends Service {

	private NotificationManager mNM;
	private Notification mNotification;

	/**
	 * Pauses playback while a call rings or is active, and restarts it when the line is idle
	 * again.
	 */
	private PhoneStateListener phoneStateListener = new PhoneStateListener() {
	  @Override
	  public void onCallStateChanged(int state, String incomingNumber) {
	    if (telephonyManager != null) {
	      //ringing or active call in progress
	      if (state != TelephonyManager.CALL_STATE_IDLE) {
	        if ((mediaPlayer != null) && (mediaPlayer.isPlaying()) ) {
	          mediaPlayer.pause();
	        }
	      }
	      //no call activity present
	      else if ((mediaPlayer != null) && (!mediaPlayer.isPlaying()) ) {
	        mediaPlayer.start();
	      }
	    }
	  }
	};

	private TelephonyManager telephonyManager = null;
	private MediaPlayer mediaPlayer = null;
	private SharedPreferences sp= null;

	PowerManager.WakeLock wakeLock  = null;

	@Override
	public IBinder onBind(Intent intent) {return null;}

	@Override
	public void onCreate() {
		super.onCreate();
			try{	
				sp= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				telephonyManager=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
				//listen for in-call activity
				telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

					
			} 
			catch (Exception e) {}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) 
	{
		super.onStartCommand(intent, flags, startId);
		// A sticky restart after the system killed the service brings no intent and nothing to play.
		if(intent == null) {
			stopSelf();
			return START_NOT_STICKY;
		}
		
		// A partial wake lock keeps the CPU running during playback; onDestroy releases it. A start
		// during playback replaces the lock, so the previous one is released first.
		if(wakeLock !=null && wakeLock.isHeld())
			wakeLock.release();
		PowerManager pm=(PowerManager) getSystemService(POWER_SERVICE);
		wakeLock=pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AlarmClockUltra");
		 wakeLock.acquire();

		 Bundle bundle= intent.getExtras();
		 int id= bundle.getInt("id");
		 String name= bundle.getString("name");
		 boolean oMin= bundle.getBoolean("isOneMin");
		 
		 
		 if(oMin)
			 playShantiSound(name);	 
		 else
		 {
			 // id is the scheduledTimes index (0–8) sent by BootReceiver and chooses the sound. A song
			 // still playing is released and replaced.
			 if(mediaPlayer != null)
				 mediaPlayer.release();
			 mediaPlayer= MediaPlayer.create(this, MainActivity.songRawIds[id]);
			    mediaPlayer.start();
			    // "isPlaying" stays true until the completion listener clears it.
			    sp.edit().putBoolean("isPlaying", true).commit();
			    
			    mediaPlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer arg0) {
						// Clearing notifications and stopping the service leads to onDestroy,
						// which frees the player and the wake lock.
						sp.edit().putBoolean("isPlaying", false).commit();
						mNM.cancelAll();
						stopSelf();
					}
				});
			    
			    
			    showNotification(name);
		 }
		 return START_STICKY;
	}
	
	private void playShantiSound(String name){
		
	 	// One-minute alarms play only on days enabled in "days", replacing a song still playing. On
	 	// other days nothing plays, no notification is shown, and a service with no song stops.
	 	if(isDayEnabled())
	 	{
			if(mediaPlayer != null)
				mediaPlayer.release();
			mediaPlayer= MediaPlayer.create(this, R.raw.shanti_ki_shakti_se);
		
			mediaPlayer.start();
			sp.edit().putBoolean("isPlaying", true).commit();
			
		    mediaPlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				sp.edit().putBoolean("isPlaying", false).commit();
				mNM.cancelAll();
				stopSelf();
			}
		});
		    
		showNotification(name);
	 	}
	 	else if(mediaPlayer == null)
	 		stopSelf();
	}

	private boolean isDayEnabled()
	{
		// "days" is a comma list indexed Monday=0 to Sunday=6, as the Days dialog stores it. An empty or
		// short list, or any entry other than exactly "true", disables that day.
		String days[]= sp.getString("days", "").split(",");
		Calendar calendar= Calendar.getInstance();
		int today= (calendar.get(Calendar.DAY_OF_WEEK)+5)%7;
		if(days !=null && today < days.length && days[today] !=null && !days[today].equals(""))
		if(days[today].equals("true")) 
			return true;
		return false;
	}
	
	private void showNotification(String name) {
		
		Intent mIntent = new Intent(this, MainActivity.class);
	
		// The time-based request code gives each notification its own PendingIntent.
		PendingIntent contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), mIntent, 0);
	    
		  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	        @SuppressWarnings("deprecation")
			Notification.Builder builder = new Notification.Builder(this)
	           .setContentTitle(name+" is playing")
	        .setContentText("Tap to stop sound")
	        .setSmallIcon(R.mipmap.ic_launcher)
	        .setContentIntent(contentIntent);
	        mNotification = builder.build();
	      
	    }
		// The fixed id 0 means a new notification replaces the previous one.
		mNM.notify(0, mNotification);
	}
	 
	 @Override
	 public void onDestroy()
	 {		 
		 if(mediaPlayer != null){
			 mediaPlayer.release();
			 mediaPlayer = null;
		 }
		 // isHeld is checked first because releasing a lock that is not held throws.
		 if(wakeLock !=null)
			 if(wakeLock.isHeld())
			  wakeLock.release();
		 if(telephonyManager != null)
			 telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
	 }  
}
