/*
 * Receives push broadcasts from JPushInterface. onReceive logs each action with a text dump of
 * every extra, then branches on the action. Registration, custom message, notification received,
 * rich push callback and connection change actions are only logged. An opened notification starts
 * AppStart and passes along the whole extras bundle.
 */
package com.galvaza.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	
	/**
	 * Builds one line per bundle key and reads each value with the getter that fits its type: int
	 * for the notification id, boolean for the connection flag and string for the rest. The JSON
	 * extra is expanded into one line per JSON key, so {"a":"1","b":"2"} yields "[a - 1]" and "[b
	 * - 2]" under the same key.
	 */
	private static String buildExtrasString(Bundle bundle){
	    StringBuilder sb = new StringBuilder();
	    for (String key: bundle.keySet()) {
	        if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)){
	            sb.append( "\nkey:" + key+ ", value:" + bundle.getInt(key));
	        }else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
	            sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
	        }else if (key.equals(JPushInterface.EXTRA_EXTRA)){
	            // An empty or missing extra string adds no line, and the loop moves on to the next
	            // key.
	            if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))){
	                Log.i("JPush", "This message has no Extra data");
	                continue;
	            }
	            try {
	                JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
	                Iterator<String> it =  json.keys();
	                while (it.hasNext()){
	                    String myKey = it.next();
	                    sb.append("\nkey:" + key+", value: [" +myKey+" - " +json.optString(myKey)+"]");
	                }
	            } catch (JSONException e) {
	                // A parse failure only logs: lines from earlier keys are kept, and this key
	                // adds none.
	                Log.e("JPush", "Get message extra JSON error!");
	            }
	        }
	        else{
	        	sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
	        }
	     }
	    return sb.toString();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + buildExtrasString(bundle));
			if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
			}else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			}else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
				int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
				Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
			}else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 用户点击打开了通知");
				Intent i = new Intent(context, AppStart.class);
				i.putExtras(bundle);
				// NEW_TASK is needed because the start comes from a receiver's context rather than
				// an activity. CLEAR_TOP removes activities stacked above an existing AppStart in
				// that task.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
			} else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
				// The connection state is read straight from the intent and defaults to false when
				// the extra is absent.
				boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
				Log.w("JPush", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){
			
		}

	}



}
