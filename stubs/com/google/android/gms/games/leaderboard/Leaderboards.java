// Stand-in for Google Play Games' Leaderboards (not served by any registry; sign-in is not rebuilt):
// records each submitted score as "id=score" in calls.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class Leaderboards {

	public final List<String> calls = new ArrayList<>();

	/**
	 * Client ignored: recorded even when unconnected, unlike the real submit.
	 */
	public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
		calls.add(leaderboardId + "=" + score);
	}

	public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
		return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
	}
}
