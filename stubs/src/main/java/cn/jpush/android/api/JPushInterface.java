/*
 * These action and extra names differ from the real JPush SDK's, and that SDK's methods, such as
 * init, are absent.
 */
package cn.jpush.android.api;

/**
 * Stand-in for the push SDK, which no registry here serves: only the action and extra names that
 * MyReceiver reads. The values are this project's own; a push sender of this app uses them.
 */
public class JPushInterface {

	public static final String ACTION_REGISTRATION_ID = "stub.push.action.REGISTRATION_ID";
	public static final String ACTION_MESSAGE_RECEIVED = "stub.push.action.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "stub.push.action.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "stub.push.action.NOTIFICATION_OPENED";
	public static final String ACTION_RICHPUSH_CALLBACK = "stub.push.action.RICHPUSH_CALLBACK";
	public static final String ACTION_CONNECTION_CHANGE = "stub.push.action.CONNECTION_CHANGE";

	public static final String EXTRA_REGISTRATION_ID = "stub.push.extra.REGISTRATION_ID";
	public static final String EXTRA_MESSAGE = "stub.push.extra.MESSAGE";
	public static final String EXTRA_EXTRA = "stub.push.extra.EXTRA";
	public static final String EXTRA_NOTIFICATION_ID = "stub.push.extra.NOTIFICATION_ID";
	public static final String EXTRA_CONNECTION_CHANGE = "stub.push.extra.CONNECTION_CHANGE";
}
