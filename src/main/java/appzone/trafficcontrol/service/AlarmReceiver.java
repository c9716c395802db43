/*
 * Relays an alarm broadcast to MediaPlayerService, copying its id, name and isOneMin extras
 * unchanged into the start intent.
 */
package appzone.trafficcontrol.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// One-minute alarms carry no id extra, so getInt returns 0 for them.
		int id = bundle.getInt("id");
		String name = bundle.getString("name");
		boolean oMin = bundle.getBoolean("isOneMin");
		
		Intent servIntent = new Intent(context, MediaPlayerService.class);	
		servIntent.putExtra("id", id);
		servIntent.putExtra("name", name);
		servIntent.putExtra("isOneMin", oMin);
		context.startService(servIntent);
	}
}
