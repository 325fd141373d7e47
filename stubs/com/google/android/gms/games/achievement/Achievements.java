// Stand-in for Google Play Games' Achievements (not served by any registry; sign-in is not rebuilt):
// records increments as "id=steps" and unlocks as "id" in calls.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class Achievements {

	public final List<String> calls = new ArrayList<>();

	/**
	 * Client ignored: recorded even when unconnected, unlike the real call.
	 */
	public void increment(GoogleApiClient client, String id, int steps) {
		calls.add(id + "=" + steps);
	}

	public void unlock(GoogleApiClient client, String id) {
		calls.add(id);
	}

	public Intent getAchievementsIntent(GoogleApiClient client) {
		return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
	}
}
