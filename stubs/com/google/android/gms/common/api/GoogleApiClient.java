// Stand-in for Google Play Games' GoogleApiClient (not served by any registry; sign-in is not rebuilt):
// never connected unless a test calls setConnected(true).
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

	private boolean connected;

	/**
	 * The real class is abstract, built with GoogleApiClient.Builder.
	 */
	public GoogleApiClient(Context context) {
	}

	public boolean isConnected() {
		return connected;
	}

	/** Does not connect: there is no sign-in service. */
	public void connect() {
	}

	/** For tests only. */
	public void setConnected(boolean connected) {
		this.connected = connected;
	}
}
