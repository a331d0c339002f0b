/*
 * Receives JPush broadcasts, logs each one with its extras, and acts only on custom messages.
 * handleMessage parses the message as JSON with an integer "event" and a "body" object. By event
 * type it posts a status-bar notification that shows body.msg in a custom layout, shows a dialog
 * over the current activity, shows the offline dialog, or does nothing. All posted notifications
 * draw their IDs from the static notificationId counter, which rises by one per post. showDialog
 * keeps the dialog it opens in the dialog field, and ReceiverDialogListener reads that field to
 * dismiss it.
 */
package braneto.com.sighome.sigguanjia.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.LoginActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.model.activity.ApproveDetailActivity;

public class JpushMessageReceiver extends BroadcastReceiver {

	/**
	 * Log tag shared by every log call in this receiver, including bundleToString's own messages.
	 */
	private static final String TAG = "JPush";

	/**
	 * 通知的编号
	 */
	private static int notificationId = 1;

	/**
	 * Holds the dialog most recently opened by showDialog; ReceiverDialogListener dismisses
	 * whatever this field holds when its button is clicked.
	 */
	AlertDialogBuilder dialog;

	/**
	 * Builds a log text with one "\nkey:..., value:..." line per bundle key. Notification ID is
	 * read as int, connection change as boolean, and any other key as a string. The JPush extra is
	 * expanded to one line per inner JSON key: extra {"a":"1","b":"2"} gives the lines
	 * "key:cn.jpush.android.EXTRA, value: [a - 1]" and "... [b - 2]".
	 */
	private static String bundleToString(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty extra string adds no line for that key; only an info message is logged.
				if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Malformed extra JSON is only logged; lines already appended for other keys
					// stay in the result.
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	// 获取消息内容
	private void handleMessage(Context context, Bundle bundle) {
		// Expects the message text to be JSON holding an integer "event" and an object "body". If
		// either key is missing or the text is not JSON, a JSONException jumps to the catch at the
		// end and nothing is shown.
		String json = bundle.getString("cn.jpush.android.MESSAGE");
		bundle.getString("cn.jpush.android.EXTRA");
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject m = jsonObject.getJSONObject("body");

			int eventType = jsonObject.getInt("event");
			// The shared notification built here has no content intent; cases 2, 4, 6, 10 and
			// default reuse it, and case 100 builds its own.
			NotificationManager manager = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
			Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.mipmap.ic_launcher);
			Notification notification = new Notification.Builder(BaseApplication.getInstance())
					.setSmallIcon(R.mipmap.ic_launcher)
					.setLargeIcon(bitmap)
					.setTicker(BaseApplication.getInstance().getResources().getString(R.string.app_name))
					.setContentTitle(BaseApplication.getInstance().getResources().getString(R.string.app_name))
					.getNotification();
			// Assigning rather than OR-ing replaces all flags with auto-cancel, so the
			// notification is removed when tapped.
			notification.flags = Notification.FLAG_AUTO_CANCEL;// 点击通知

			switch (eventType) {
				case 2:
					// Event 2: in the foreground, body.msg is posted as a notification; otherwise
					// it is shown in a dialog via showDialog.
					if (BaseActivity.isForeground) {
						Intent intent2 = new Intent(context, BaseApplication.getInstance().getAppManager().currentActivity().getClass());
						intent2.putExtra("name", "name:" + notificationId);
						RemoteViews remoteViews2 = new RemoteViews(BaseApplication.getInstance().getPackageName(),
								R.layout.customer_notitfication_layout);
						remoteViews2.setTextViewText(R.id.text, m.getString("msg"));
						notification.contentView = remoteViews2;
						// Post-increment gives each post a new ID, so earlier notifications are
						// not replaced: the first post uses 1, the next 2.
						manager.notify(notificationId++,notification);
					}else {
						showDialog(m.getString("msg"));
					}
					break;

				case 4:
					// Event 4 shows the offline dialog with body.msg unless LoginActivity is
					// already current, and additionally posts a notification when in the
					// foreground.
					if (!BaseApplication.getInstance().getAppManager().currentActivity().getClass().equals(LoginActivity.class)) {
						BaseApplication.getInstance().getAppManager().showOfflineDialog(true,m.getString("msg"));
					}
					if (BaseActivity.isForeground) {
						Intent intent3 = new Intent(context, BaseApplication.getInstance().getAppManager().currentActivity().getClass());
						intent3.putExtra("name", "name:" + notificationId);
						RemoteViews remoteViews3 = new RemoteViews(BaseApplication.getInstance().getPackageName(),
								R.layout.customer_notitfication_layout);
						remoteViews3.setTextViewText(R.id.text,  m.getString("msg"));
						notification.contentView = remoteViews3;
						manager.notify(notificationId++,notification);
					}
					break;

				// Events 10 and 6 always post a notification, whatever the foreground state.
				case 10:
					Intent intent5 = new Intent(context, BaseApplication.getInstance().getAppManager().currentActivity().getClass());
					intent5.putExtra("name", "name:" + notificationId);
					RemoteViews remoteViews5 = new RemoteViews(BaseApplication.getInstance().getPackageName(),
							R.layout.customer_notitfication_layout);
					remoteViews5.setTextViewText(R.id.text,  m.getString("msg"));
					notification.contentView = remoteViews5;
					manager.notify(notificationId++,notification);
					break;

				case 6:
					Intent intent6 = new Intent(context, BaseApplication.getInstance().getAppManager().currentActivity().getClass());
					intent6.putExtra("name", "name:" + notificationId);
					RemoteViews remoteViews6 = new RemoteViews(BaseApplication.getInstance().getPackageName(),
							R.layout.customer_notitfication_layout);
					remoteViews6.setTextViewText(R.id.text,  m.getString("msg"));
					notification.contentView = remoteViews6;
					manager.notify(notificationId++,notification);
					break;
				// Events 7, 8 and 9 are received but produce nothing.
				case 7:
				case 8:
				case 9:
					break;

				case 100:
					Intent intent100;

					// An empty session ID sends the tap to LoginActivity; otherwise it goes to
					// ApproveDetailActivity with apartName, apartId and buildName from the body as
					// extras.
					if (TextUtils.isEmpty(BaseApplication.getInstance().getSessionId())) {
						intent100 = new Intent(context, LoginActivity.class);
					} else {
						intent100 = new Intent(context, ApproveDetailActivity.class);
						intent100.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						intent100.putExtra("name", m.getString("apartName") == null ? "" : m.getString("apartName"));
						intent100.putExtra("apartId", m.getString("apartId") == null ? "" : m.getString("apartId"));
						intent100.putExtra("buildName", m.getString("buildName") == null ? "" : m.getString("buildName"));
					}

					// The request code is the notificationId value before the increment at the
					// notify call, so it matches this notification's ID. FLAG_UPDATE_CURRENT makes
					// a matching pending intent take the new extras.
					PendingIntent pendingIntent5 = PendingIntent.getActivity(BaseApplication.getInstance(), notificationId, intent100, PendingIntent.FLAG_UPDATE_CURRENT);

					// Built separately from the shared notification because this one needs the
					// content intent that opens the chosen activity.
					Notification notification5 = new Notification.Builder(BaseApplication.getInstance())
							.setSmallIcon(R.mipmap.ic_launcher)
							.setLargeIcon(bitmap)
							.setTicker(BaseApplication.getInstance().getResources().getString(R.string.app_name))
							.setContentTitle(BaseApplication.getInstance().getResources().getString(R.string.app_name))
							.setContentIntent(pendingIntent5)
							.build();
					notification5.flags = Notification.FLAG_AUTO_CANCEL;
					// 设置自定义视图
					RemoteViews layout = new RemoteViews(BaseApplication.getInstance().getPackageName(), R.layout.customer_notitfication_layout);

					layout.setTextViewText(R.id.text, m.getString("msg"));
					notification5.contentView = layout;

					manager.notify(notificationId++, notification5);
					break;
				// Any other event type behaves like event 2: a notification in the foreground, a
				// dialog otherwise.
				default:
					if (BaseActivity.isForeground) {
						Intent intent = new Intent(context, BaseApplication.getInstance().getAppManager().currentActivity().getClass());
						intent.putExtra("name", "name:" + notificationId);
						RemoteViews remoteViews = new RemoteViews(BaseApplication.getInstance().getPackageName(),
								R.layout.customer_notitfication_layout);
						remoteViews.setTextViewText(R.id.text, m.getString("msg"));
						notification.contentView = remoteViews;
						manager.notify(notificationId++,notification);
					}else {
						showDialog(m.getString("msg"));
					}
					break;
			}
		} catch (JSONException e) {
			// A JSON error only prints the stack trace; no notification or dialog is shown for
			// that message.
			e.printStackTrace();
		}
	}

	/**
	 * Opens a cancelable dialog with the message on the app manager's current activity. It stores
	 * the dialog in the field before showing it so the positive button's listener can dismiss it.
	 */
	private void showDialog(String msg) {
		dialog = new AlertDialogBuilder(BaseApplication.getInstance().getAppManager().currentActivity())
				.builder()
				.setCancelable(true)
				.setMessage(msg)
				.setPositiveButton(BaseApplication.getInstance().getAppManager().currentActivity().getResources().getString(R.string.str_knowned),new ReceiverDialogListener(this));

		dialog.show();

	}

	/**
	 * Logs every broadcast with its extras, then branches on the action. Only MESSAGE_RECEIVED
	 * leads to handleMessage; registration, notification, rich-push and connection actions are
	 * only logged.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Log.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
			handleMessage(context, bundle);
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

		} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
			// Connection state is read from the intent with false as the default when the extra is
			// absent.
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}
}
