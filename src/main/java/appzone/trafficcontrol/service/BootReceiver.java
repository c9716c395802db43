/*
 * On boot completion, re-registers alarms from the default preferences: the nine scheduledTimes
 * sound alarms when "isactive" is set and the thirteen hourlyTimes one-minute alarms when
 * "isOneMin" is set. Each is a one-shot RTC_WAKEUP broadcast to AlarmReceiver at the next
 * occurrence of its clock time, from nextTimeMillis. The context, alarmManager and preferences
 * fields are filled by onReceive and startAlarms, and must be set before either scheduling method
 * runs.
 */
package appzone.trafficcontrol.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import appzone.trafficcontrol.R;

import java.util.Calendar;

public class BootReceiver extends BroadcastReceiver{
	
	private Context context;
	private AlarmManager alarmManager;
	private PendingIntent pendingIntent;
	private SharedPreferences preferences;	
	/**
	 * Static and refilled on each boot; entry i names the sound for scheduledTimes[i], so both
	 * arrays need the same length (nine).
	 */
	public static String[] soundNames;
	/**
	 * 24-hour "HH:mm" strings; entry i uses request code 111+i, so 111 to 123.
	 */
	private String[] hourlyTimes ={
										"08:00",
										"09:00",
										"10:00",
										"11:00",
										"13:00",
										"14:00",
										"15:00",
										"16:00",
										"17:00",
										"18:00",
										"19:00",
										"20:00",
										"21:00"};

    /**
     * Index i is both the request code and the "id" extra that picks the sound.
     */
    private String[] scheduledTimes={
										"03:30",
										"04:00",
										"05:45",
										"07:00",
										"10:30",
										"12:00",
										"17:30",
										"19:30",
										"21:30"
										};


	@Override
	public void onReceive(Context context, Intent intent) {
		this.context= context;
	    // Other broadcast actions are ignored.
	    if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) 
	    	startAlarms();
	}
	
	
	//Load default alarms upon restart
	private void startAlarms()
	{
		alarmManager= (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);	
		preferences= PreferenceManager.getDefaultSharedPreferences(context);
		
		// Filled before scheduleSoundAlarms, which reads it by the same index.
		soundNames=new String[9];
		soundNames[0]= context.getString(R.string.sound1);
		soundNames[1]= context.getString(R.string.sound2);
		soundNames[2]= context.getString(R.string.sound3);
		soundNames[3]= context.getString(R.string.sound4);
		soundNames[4]= context.getString(R.string.sound5);
		soundNames[5]= context.getString(R.string.sound6);
		soundNames[6]= context.getString(R.string.sound7);
		soundNames[7]= context.getString(R.string.sound8);
		soundNames[8]= context.getString(R.string.sound9);
		
		
		boolean isActive =preferences.getBoolean("isactive", false);
		boolean isOneMin=preferences.getBoolean("isOneMin",false);
		
		if(isActive)
			scheduleSoundAlarms();
		
		if(isOneMin)
			scheduleOneMinuteAlarms();
	}
	
	private void scheduleSoundAlarms(){
		for (int i=0;i < scheduledTimes.length; i++)
		{
			int hr= Integer.parseInt(scheduledTimes[i].split(":")[0]);	
			int min= Integer.parseInt(scheduledTimes[i].split(":")[1]);
			
			// A new Intent on every pass, so each PendingIntent keeps its own extras.
			Intent intent = new Intent(context, AlarmReceiver.class);
			intent.putExtra("name", soundNames[i]);
			intent.putExtra("id", i);
			intent.putExtra("isOneMin", false);
				
			// Codes 0 to 8 are distinct, so each alarm keeps its own PendingIntent;
			// FLAG_UPDATE_CURRENT refreshes extras on one already registered with that code.
			pendingIntent= PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);	
			alarmManager.set(AlarmManager.RTC_WAKEUP, nextTimeMillis(hr, min), pendingIntent);		
		}
	}

	private void scheduleOneMinuteAlarms(){
		// One Intent serves every pass; it carries the same two extras each time and no id.
		Intent intent= new Intent(context,AlarmReceiver.class);
		
		for(int i=0;i< hourlyTimes.length;i++)
		{
			int hr= Integer.parseInt(hourlyTimes[i].split(":")[0]);	
			int min= Integer.parseInt(hourlyTimes[i].split(":")[1]);
			
			intent.putExtra("name", "Shanti Ki Shakti Se");
			intent.putExtra("isOneMin", true);
			// Codes start at 111 so they never collide with the sound alarms' 0 to 8.
			pendingIntent= PendingIntent.getBroadcast(context, 111+i, intent, PendingIntent.FLAG_UPDATE_CURRENT);	
			alarmManager.set(AlarmManager.RTC_WAKEUP, nextTimeMillis(hr, min), pendingIntent);		
		}
	}

	
	private long nextTimeMillis(int hour,int min){
		Calendar calendar= Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		int actHour=calendar.get(Calendar.HOUR_OF_DAY);
		int actMin= calendar.get(Calendar.MINUTE);
		
		// A time already reached today, including the current minute, moves to tomorrow: at 10:30,
		// 10:30 and 09:00 land tomorrow while 17:30 stays today.
		if(hour < actHour || (hour == actHour && min <=actMin) )
			calendar.add(Calendar.DAY_OF_YEAR, 1);
		
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, min);
		// Zeroing seconds and milliseconds makes the alarm fire on the exact minute.
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
			
		return calendar.getTimeInMillis();
	}

}
