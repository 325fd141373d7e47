/*
 * Boss for this level. On each tick it resolves its reversed flag through LevelScene.resolveMode
 * and dies when an active player bullet overlaps it. On defeat it marks the scene, saves a
 * world-unlocked flag in SharedPreferences and unlocks Play Games achievements if the client is
 * connected. It then freezes the player, adds score and shows a level-complete screen. onStart
 * passes a timing pattern and a BossDefeatListener to b, and that listener spawns the shockwaves.
 */
package com.midalio.level2;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.smiix.midalio.R;
import com.midalio.entity.EnemyStats;
import com.midalio.entity.enemy.BossBase;
import com.midalio.level.LevelCompleteScene;
import com.midalio.scene.GameContext;

import org.andengineaa.c.b_2;

final class BossDefeatSprite extends BossBase {
	final LevelScene levelScene;
	final int bossIndex;
	/**
	 * BossDefeatShockwave also writes this field through its listener, so both objects share one
	 * flag.
	 */
	boolean reversed = false;

	BossDefeatSprite(LevelScene levelScene, float pX, float pY, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vertexBufferObjectManager, org.andengineaa.d.a.a.e world, BodyDef.BodyType type,
			FixtureDef boxFixtureDef, org.andengineaa.b.a.a_2 camera, int health, EnemyStats stats, LevelScene ownerScene, int bossIndex) {
		super(pX, pY, textureRegion, vertexBufferObjectManager, world, type, boxFixtureDef, camera, health, stats, ownerScene);
		this.levelScene = levelScene;
		this.bossIndex = bossIndex;
	}

	@Override
	public final void onTick() {
		switch (LevelScene.resolveMode(levelScene, levelScene.player, this, reversed, true)) {
		case NORMAL_MODE:
			reversed = false;
			break;
		case REVERSED_MODE:
			reversed = true;
			break;
		case CORRUPTED_MODE:
			reversed = true;
			break;
		}

		for (int i = 0; i < levelScene.bullets.size(); i++) {
			// hit is read again on every pass. Each active bullet that overlaps the boss causes
			// kill() and then that bullet's activate().
			if (!hit && levelScene.bullets.get(i).body.isActive() && a((b_2) levelScene.bullets.get(i))) {
				// kill myself
				kill();
				levelScene.bullets.get(i).activate();
			}
		}

	}

	@Override
	public final void onBossDefeated() {
		levelScene.bossDefeated = true;
		SharedPreferences prefs = GameContext.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
		// Each run of 21 level indices maps to one world; e.g. index 20 gives 20/21+1 = 1, 21
		// gives 2, and 45 gives 3.
		int world = levelScene.levelIndex / 21 + 1; // starting from 1
		// The key is the prefix followed by the world number, e.g. world 2 gives world_unlocked2.
		// commit() writes the change at once.
		prefs.edit().putBoolean("world_unlocked" + world, true).commit();

		// 0 means there is no achievement. World 1 picks the resource named for world 2, and so
		// on, so any world above 3 unlocks nothing here.
		int achievement_world = 0;
		if (world == 1) {
			achievement_world = R.string.achievement_world_2_unlocked;
		} else if (world == 2) {
			achievement_world = R.string.achievement_world_3_unlocked;
		} else if (world == 3) {
			achievement_world = R.string.achievement_world_4_unlocked;
		}

		// Only bossIndex 1 to 8 selects a per-boss achievement; any other value leaves 0 and the
		// unlock below is skipped.
		int achievement_boss = 0;
		switch (bossIndex) {
		case 1:
			achievement_boss = R.string.achievement_1st_boss_killed;
			break;
		case 2:
			achievement_boss = R.string.achievement_2nd_boss_killed;
			break;
		case 3:
			achievement_boss = R.string.achievement_3rd_boss_killed;
			break;
		case 4:
			achievement_boss = R.string.achievement_4th_boss_killed;
			break;
		case 5:
			achievement_boss = R.string.achievement_5th_boss_killed;
			break;
		case 6:
			achievement_boss = R.string.achievement_6th_boss_killed;
			break;
		case 7:
			achievement_boss = R.string.achievement_7th_boss_killed;
			break;
		case 8:
			achievement_boss = R.string.achievement_8th_boss_killed;
			break;
		}

		// When the client is not connected, both unlocks are skipped for this defeat.
		if (GameContext.getInstance().apiClient.isConnected()) {
			if (achievement_world != 0) {
				Games.Achievements.unlock(GameContext.getInstance().apiClient, GameContext.getInstance().activity.getString(achievement_world));
			}
			if (achievement_boss != 0) {
				Games.Achievements.unlock(GameContext.getInstance().apiClient, GameContext.getInstance().activity.getString(achievement_boss));
			}
		}
		levelScene.finished = true;
		// Boss 8 builds its own LevelCompleteScene and also unlocks the game-finished achievement.
		// Other bosses use the scene's levelCompleteScene. The remaining steps are the same in
		// both branches.
		if (this.bossIndex == 8) {
			// end level
			LevelCompleteScene levelCompleteScene = new LevelCompleteScene(levelScene.vertexBufferObjectManager);
			if (GameContext.getInstance().apiClient.isConnected()) {
				Games.Achievements.unlock(GameContext.getInstance().apiClient, GameContext.getInstance().activity.getString(R.string.achievement_game_finished));
			}
			levelScene.addScore(7000);
			levelScene.player.freeze();
			if (levelScene.scoreboard != null) {
				levelScene.scoreboard.hide();
			}
			if (levelScene.game.victorySound != null) {
				levelScene.game.victorySound.e();
			}
			levelScene.player.levelComplete = true;
			// Added to score directly after addScore(7000); e.g. a multiplier of 3 adds 1500.
			// showLevelComplete reads score after this step, so the shown total includes the
			// bonus.
			levelScene.score += levelScene.player.bonusMultiplier * 500;
			levelCompleteScene.showLevelComplete(this.levelScene, levelScene.camera, levelScene.levelIndex, levelScene.score, levelScene.maxScore, levelScene.coins, levelScene.enemiesKilled, levelScene.bricksBroken,
					levelScene.hiddenBlocksFound);
			// Stores bulletCount in the same levels preferences before finish(true).
			prefs.edit().putInt("bullets", levelScene.bulletCount).commit();
			finish(true);
		} else {
			// Same sequence as the boss-8 branch, minus the game-finished achievement.
			levelScene.addScore(7000);
			levelScene.player.freeze();
			if (levelScene.scoreboard != null) {
				levelScene.scoreboard.hide();
			}
			if (levelScene.game.victorySound != null) {
				levelScene.game.victorySound.e();
			}
			levelScene.player.levelComplete = true;
			levelScene.score += levelScene.player.bonusMultiplier * 500;
			levelScene.levelCompleteScene.showLevelComplete(levelScene, levelScene.camera, levelScene.levelIndex, levelScene.score, levelScene.maxScore, levelScene.coins, levelScene.enemiesKilled,
					levelScene.bricksBroken, levelScene.hiddenBlocksFound);
			prefs.edit().putInt("bullets", levelScene.bulletCount).commit();
			finish(true);
		}
	}

	@Override
	public final void onStart() {
		// active is cleared before b starts the eight-entry pattern. The BossDefeatListener then
		// reacts to its frames, spawning a shockwave at frame 6.
		active = false;
		long pattern[] = { 0, 0, 150, 150, 150, 150, 150, 150 };
		b(pattern, new BossDefeatListener(this));
	}
}
