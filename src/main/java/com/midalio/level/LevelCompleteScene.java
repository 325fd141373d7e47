/*
 * Builds the end-of-level overlay. showLevelComplete merges the level's score into the per-world
 * record in the "levels" preferences and adds this run's counts to lifetime totals in
 * "play_games". When a client is connected it sends those totals to Play Games leaderboards and
 * achievements, then adds two labels and five buttons. Retry, menu and next act only after
 * showLevelComplete sets canAdvance, and each ends by calling levelScene.l() and switching scenes
 * through SceneManager. The constructor lays out only the background, and every call to
 * showLevelComplete adds a new set of labels and buttons.
 */
package com.midalio.level;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.smiix.midalio.R;
import com.midalio.level2.LevelScene;
import com.midalio.scene.GameContext;
import com.midalio.scene.SceneManager;

import org.andengineaa.c.f.b_2;

public final class LevelCompleteScene extends org.andengineaa.c.b.b
{
    private org.andengineaa.c.e.f titleText;
    /**
     * Best score for this level as stored before the current call, kept as the raw text of the
     * record's first field; it stays "0" when no record exists.
     */
    private String previousBestScore;
    /**
     * Gates retry, menu and next; it is false until showLevelComplete runs.
     */
    boolean canAdvance;
    GoogleApiClient googleApiClient;
    private Activity activity;
    /**
     * Horizontal centre of the screen, used to place both labels and the row of buttons.
     */
    private float centerX;

    public LevelCompleteScene(final org.andengineaa.opengl.d.e vertexBufferObject)
    {
        // Sized to the full screen reported by GameContext, with its origin at 0,0.
        super(0.0f, 0.0f, GameContext.getInstance().screenWidth, GameContext.getInstance().screenHeight, vertexBufferObject);
        this.previousBestScore = "0";
        this.canAdvance = false;
        this.a(org.andengineaa.g.a.c.a_2.i);
        googleApiClient = GameContext.getInstance().apiClient;
        activity = GameContext.getInstance().activity;
        final GameContext instance = GameContext.getInstance();
        final float screenWidth = instance.screenWidth;
        final float screenHeight = instance.screenHeight;
        this.centerX = screenWidth / 2.0f;
        final org.andengineaa.c.b.b background = new org.andengineaa.c.b.b(this.B() / 2.0f, this.D() / 2.0f, screenWidth, screenHeight, vertexBufferObject);
        background.a(org.andengineaa.g.a.c.a_2.b_3);
        background.h(0.5f);
        this.c(background);
        this.h(0.0f);
    }

    /**
     * level is 1-based across all worlds, and maxScore is the reference used to grade stars.
     * enemiesKilled, blocksDestroyed and hiddenBlocks are added to the stored totals, while coins
     * is written as given.
     */
    public final void showLevelComplete(final LevelScene levelScene, final org.andengineaa.b.a.b camera, final int level, final int score, final int maxScore, final int coins, final int enemiesKilled, final int blocksDestroyed, final int hiddenBlocks)
    {
        this.canAdvance = true;
        GameContext.getInstance().vibrationEnabled = true;
        this.previousBestScore = "0";
        final SharedPreferences sharedPreferences = GameContext.getInstance().activity.getSharedPreferences("levels", 0);
        // Each world of 20 levels is stored as "score,stars;" entries
        String levelPoints = sharedPreferences.getString("points" + (level - 1) / 20, "");
        // Example: level 23 reads "points1". An unset world gives "", and splitting that yields a
        // single empty entry, which the entries[0] check below treats as having no records.
        final String[] entries = levelPoints.split(";");
        final SharedPreferences playGamesPreferences = GameContext.getInstance().activity.getSharedPreferences("play_games", 0);
        final SharedPreferences.Editor edit = playGamesPreferences.edit();
        // Each counter is the stored value plus this run's amount; for example, a stored
        // totalScoreGP of 4200 plus a score of 800 gives 5200.
        final int previousTotalScore = playGamesPreferences.getInt("totalScoreGP", 0);
        final int totalScore = previousTotalScore + score;
        final int previousEnemiesKilled = playGamesPreferences.getInt("enemiesKilledGP", 0);
        final int totalEnemiesKilled = previousEnemiesKilled + enemiesKilled;
        final int previousBlocksDestroyed = playGamesPreferences.getInt("blocksDestroyedGP", 0);
        final int totalBlocksDestroyed = previousBlocksDestroyed + blocksDestroyed;
        final int previousHiddenBlocks = playGamesPreferences.getInt("hiddenBlocksGP", 0);
        final int totalHiddenBlocks = previousHiddenBlocks + hiddenBlocks;
        // Counts the stored entries in worlds 0 to 3 by splitting each world's string on ";". An
        // empty world is skipped rather than split, so it adds nothing.
        int levelsFinished = 0;
        for (int i = 0; i < 4; ++i) {
            final String worldPoints = sharedPreferences.getString("points" + i, "");
            if (!worldPoints.equals(""))
                levelsFinished += worldPoints.split(";").length;
        }
        edit.putInt("levelsFinishedGP", levelsFinished);
        edit.putInt("totalScoreGP", totalScore);
        // Unlike the other counters, coins replaces the stored value instead of being added to it.
        edit.putInt("coinsCollectedGP", coins);
        edit.putInt("enemiesKilledGP", totalEnemiesKilled);
        edit.putInt("blocksDestroyedGP", totalBlocksDestroyed);
        edit.putInt("hiddenBlocksGP", totalHiddenBlocks);
        // commit() writes synchronously, so the local totals are saved before any Play Games call.
        edit.commit();
        // Play Games is updated only when the client exists and is connected. Offline, the totals
        // are still saved locally, and a later connected completion submits the accumulated values
        // to the leaderboards.
        if (googleApiClient != null && googleApiClient.isConnected())
        {
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_total_score), totalScore);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_collected_coins), coins);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_destroyed_blocks), totalBlocksDestroyed);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_killed_enemies), totalEnemiesKilled);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_finished_levels), levelsFinished);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_hidden_blocks_found), totalHiddenBlocks);
            // Increments are skipped for zero counts. Otherwise the same amount is added to every
            // tier of the achievement at once.
            if (coins > 0)
            {
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_100_coins_collected), coins);
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_1000_coins_collected), coins);
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_10000_coins_collected), coins);
            }
            if (enemiesKilled > 0) {
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_10_enemies_killed), enemiesKilled);
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_100_enemies_killed), enemiesKilled);
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_1000_enemies_killed), enemiesKilled);
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_5000_enemies_killed), enemiesKilled);
            }
            if (hiddenBlocks > 0) {
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_5_hidden_blocks_found), hiddenBlocks);
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_10_hidden_blocks_found), hiddenBlocks);
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_25_hidden_blocks_found), hiddenBlocks);
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_50_hidden_blocks_found), hiddenBlocks);
                Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_100_hidden_blocks_found), hiddenBlocks);
            }
        }
        // Position of the level within its world, from 1 to 20: level 23 gives 3, level 20 gives
        // 20 and level 21 gives 1.
        final int levelInWorld = (level - 1) % 20 + 1;
        // The existing-record path is taken only when the world already holds at least
        // levelInWorld entries. Otherwise the new record is appended at the end, so it lands at
        // index levelInWorld-1 only if every earlier level of the world is already stored.
        if (entries.length >= levelInWorld && !entries[0].equals("")) {
            this.previousBestScore = entries[(level - 1) % 20].split(",")[0];
            // Only a higher score rewrites the record. An equal or lower score leaves levelPoints
            // as read, and it is still written back below.
            if (score > Integer.valueOf(this.previousBestScore)) {
                String stars = "1";
                // Improvement grading with maxScore 1000: below 600 gives 1 star, 600 to 749 gives
                // 2, and 750 or more gives 3.
                if (score >= maxScore * 6.0f / 10.0f) {
                    stars = "2";
                    if (score >= maxScore * 7.5f / 10.0f) {
                        stars = "3";
                    }
                }
                entries[(level - 1) % 20] = score + "," + stars;
                levelPoints = "";
                final int count = entries.length;
                // Rejoins every entry with a trailing ";", the form the split above reads back;
                // the trailing empty piece is dropped on the next split.
                for (int i = 0; i < count; i++) {
                    levelPoints = levelPoints + entries[i] + ";";
                }
            }
        }
        else {
            String stars = "1";
            // First-record grading uses 60% and 80%: with maxScore 1000, a score of 600 gives 2
            // stars and 800 gives 3.
            if (score >= maxScore * 6.0f / 10.0f) {
                stars = "2";
                if (score >= maxScore * 8.0f / 10.0f) {
                    stars = "3";
                }
            }
            levelPoints = levelPoints + score + "," + stars + ";";
        }
        // Written back on every call, under the same world key that was read at the start.
        sharedPreferences.edit().putString("points" + (level - 1) / 20, levelPoints).commit();
        // The title sits at y 400 and the message at y 220, both centred on centerX.
        final b_2 titleLabel = new b_2(centerX, 400.0f, GameContext.getInstance().font, GameContext.getInstance().activity.getString(R.string.game_finished_title), new org.andengineaa.c.f.c(org.andengineaa.g.a.a.a_2.CENTER), GameContext.getInstance().vertexBufferObjectManager);
        titleLabel.g(0.75f);
        this.c(titleLabel);
        final b_2 messageLabel = new b_2(centerX, 220.0f, GameContext.getInstance().font, GameContext.getInstance().activity.getString(R.string.game_finished), new org.andengineaa.c.f.c(org.andengineaa.g.a.a.a_2.CENTER), GameContext.getInstance().vertexBufferObjectManager);
        messageLabel.g(0.6f);
        this.c(messageLabel);
        final GameContext instance = GameContext.getInstance();
        final org.andengineaa.opengl.d.e vertexBufferObjectManager = instance.vertexBufferObjectManager;
        // Retry, menu and next form one row at y -20, placed at centerX-200, centerX and
        // centerX+200.
        final org.andengineaa.c.e.c retryButton = new org.andengineaa.c.e.c(this.centerX - 200.0f, -20.0f, instance.restartButtonRegion, vertexBufferObjectManager) {
            // Set on an e() event, so the f() branch acts only after an e() event has reached this
            // same button.
            boolean pressed = false;
            @Override
			public final boolean a(final org.andengineaa.e.b.a_2 touchEvent, final float touchX, final float touchY) {
                super.a(touchEvent, touchX, touchY);
                if (touchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    this.pressed = true;
                }
                else if (touchEvent.f() && this.pressed && canAdvance) {
                    // Restarts the same level number. Unlike next and menu, retry does not call
                    // GameContext.reset() first.
                    instance.camera.a(0.0f, 1200.0f, 704.0f);
                    instance.camera.p = null;
                    instance.camera.a(600.0f, 352.0f);
                    levelScene.l();
                    GameContext.getInstance().isLoading = false;
                    SceneManager.getInstance().startLevel(instance.engine, level);
                }
                return true;
            }
        };
        final org.andengineaa.c.e.c menuButton = new org.andengineaa.c.e.c(this.centerX, -20.0f, instance.selectLevelButtonRegion, vertexBufferObjectManager) {
            boolean pressed = false;
            @Override
			public final boolean a(final org.andengineaa.e.b.a_2 touchEvent, final float touchX, final float touchY) {
                super.a(touchEvent, touchX, touchY);
                if (touchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    this.pressed = true;
                }
                else if (touchEvent.f() && this.pressed && canAdvance) {
                    instance.camera.a((org.andengineaa.b.a.a.a_2)null);
                    instance.camera.a(0.0f, 1200.0f, 704.0f);
                    instance.camera.p = null;
                    instance.camera.a(600.0f, 240.0f);
                    // Points level selection at this level's world; for example, level 23 selects
                    // index 1.
                    GameContext.getInstance().selectedIndex = (level - 1) / 20;
                    GameContext.getInstance().reset();
                    levelScene.l();
                    GameContext.getInstance().isLoading = false;
                    // Returns to the intro instead of starting a level; the camera centre is set
                    // to y 240 here, not the 352 used by retry and next.
                    SceneManager.getInstance().loadIntro(instance.engine);
                }
                return true;
            }
        };
        final org.andengineaa.c.e.c nextButton = new org.andengineaa.c.e.c(this.centerX + 200.0f, -20.0f, instance.arrow150Region, vertexBufferObjectManager) {
            boolean pressed = false;
            @Override
			public final boolean a(final org.andengineaa.e.b.a_2 touchEvent, final float touchX, final float touchY) {
                super.a(touchEvent, touchX, touchY);
                if (touchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    this.pressed = true;
                }
                else if (touchEvent.f() && this.pressed && canAdvance) {
                    instance.camera.a(0.0f, 1200.0f, 704.0f);
                    instance.camera.p = null;
                    instance.camera.a(600.0f, 352.0f);
                    GameContext.getInstance().reset();
                    levelScene.l();
                    GameContext.getInstance().isLoading = false;
                    // Starts level + 1; after level 20 this is 21, the first level of the next
                    // world.
                    SceneManager.getInstance().startLevel(instance.engine, level + 1);
                }
                return true;
            }
        };
        float achievementsX;
        float leaderboardsX;
        // Hidden Play Games buttons are still created, attached and registered, but are placed at
        // x -1000, off screen.
        if (GameContext.getInstance().playGamesButtonsHidden) {
            achievementsX = -1000.0f;
            leaderboardsX = -1000.0f;
        }
        else {
            achievementsX = this.centerX - 60.0f;
            leaderboardsX = this.centerX + 60.0f;
        }
        final org.andengineaa.c.e.c achievementsButton = new org.andengineaa.c.e.c(achievementsX, 520.0f, instance.achievementsButtonRegion, vertexBufferObjectManager) {
            boolean pressed = false;
            @Override
			public final boolean a(final org.andengineaa.e.b.a_2 touchEvent, final float touchX, final float touchY) {
                super.a(touchEvent, touchX, touchY);
                if (touchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    this.pressed = true;
                }
                else if (touchEvent.f() && this.pressed) {
                    if (GameContext.getInstance().apiClient.isConnected()) {
                        // The result comes back through the activity's onActivityResult with
                        // request code 1234567; the leaderboards button uses 123456.
                        GameContext.getInstance().activity.startActivityForResult(Games.Achievements.getAchievementsIntent(googleApiClient), 1234567);
                    }
                    else {
                        GameContext.getInstance().apiClient.connect();
                    }
                }
                return true;
            }
        };
        final org.andengineaa.c.e.c leaderboardsButton = new org.andengineaa.c.e.c(leaderboardsX, 520.0f, instance.leaderboardsButtonRegion, vertexBufferObjectManager) {
            boolean pressed = false;
            @Override
			public final boolean a(final org.andengineaa.e.b.a_2 touchEvent, final float touchX, final float touchY) {
                super.a(touchEvent, touchX, touchY);
                if (touchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    this.pressed = true;
                }
                else if (touchEvent.f() && this.pressed) {
                    if (GameContext.getInstance().apiClient.isConnected()) {
                        GameContext.getInstance().activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(GameContext.getInstance().apiClient), 123456);
                    }
                    else {
                        GameContext.getInstance().apiClient.connect();
                    }
                }
                return true;
            }
        };
        // Each button is added to this overlay and also passed to levelScene.a, the same pattern
        // PauseScene uses for its buttons.
        c(menuButton);
        c(retryButton);
        c(nextButton);
        achievementsButton.g(0.6f);
        leaderboardsButton.g(0.6f);
        c(achievementsButton);
        c(leaderboardsButton);
        levelScene.a((org.andengineaa.c.c.d)menuButton);
        levelScene.a((org.andengineaa.c.c.d)retryButton);
        levelScene.a((org.andengineaa.c.c.d)nextButton);
        levelScene.a((org.andengineaa.c.c.d)achievementsButton);
        levelScene.a((org.andengineaa.c.c.d)leaderboardsButton);
        camera.a((org.andengineaa.b.a.a.a_2)null);
        camera.p = null;
        this.b(camera.m(), camera.n() + 80.0f);
        if (this.titleText != null) {
            levelScene.a((org.andengineaa.c.c.d)this.titleText);
        }
        // This overlay is handed to levelScene last, after every child and button is in place.
        levelScene.c(this);
    }
}
