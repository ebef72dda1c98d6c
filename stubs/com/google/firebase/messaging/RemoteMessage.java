package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's message: a() the sender, b() the data payload, c() the
 * notification, or null when the message carries none.
 */
public class RemoteMessage {
	private final String from;
	private final Map<String, String> data;
	private final Notification notification;

	public RemoteMessage(String from, Map<String, String> data, String notificationBody) {
		this.from = from;
		this.data = data;
		this.notification = (notificationBody == null ? null : new Notification(notificationBody));
	}

	public String a() {
		return from;
	}

	public Map<String, String> b() {
		return data;
	}

	public Notification c() {
		return notification;
	}

	public static class Notification {
		private final String body;

		Notification(String body) {
			this.body = body;
		}

		/** getBody */
		public String a() {
			return body;
		}
	}
}
