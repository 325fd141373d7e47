// Stand-in for Google Play Games' Games entry point (not served by any registry; sign-in is not rebuilt).
package com.google.android.gms.games;

import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {

	public static final Leaderboards Leaderboards = new Leaderboards();

	public static final Achievements Achievements = new Achievements();

	private Games() {
	}
}
