/*
 * Hidden block opened from below. The constructor hides it and deactivates its ground body, and
 * onTick checks each frame for the opening hit. On that hit it shows itself, makes the body solid,
 * calls triggerFall(false) and counts one found block. It then spawns the reward named by the map
 * object, either straight into the scene's item layer or through spawnQueue.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.FallingPlatform;
import com.midalio.entity.item.CoinSprite;
import com.midalio.scene.GameContext;

/**
 * Hidden block: unseen and not solid until the player hits it from below. Then it shows, counts as a
 * hidden block found and hands out, once, the first entry of blockData's item list: "coin", "mush",
 * "grow", "star", "diamond" or "baloon".
 */
final class ItemBlock extends FallingPlatform {
	final LevelScene levelScene;
	final org.andengineaa.d.b.d blockData;
	private boolean opened = false;

	ItemBlock(LevelScene levelScene, float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom,
			org.andengineaa.d.a.a.e world, FixtureDef fixture, org.andengineaa.d.b.d blockData) {
		super(x, y, region, vbom, world, fixture);
		this.levelScene = levelScene;
		this.blockData = blockData;
		b(false);
		groundBody.setActive(false);
	}

	@Override
	public void onTick() {
		// Together these tests are the hit from below: the player is rising or still, under the
		// block and within half of B() of its centre. canHitBlock allows one block per jump, and
		// LevelScene only sets it again once the player is grounded.
		if (!opened && !a(levelScene.camera) && levelScene.canHitBlock && levelScene.player.a(this)
				&& levelScene.player.body.getLinearVelocity().y >= 0 && levelScene.player.A() < A()
				&& Math.abs(levelScene.player.z() - z()) < B() / 2 && !levelScene.player.dead) {
			opened = true;
			levelScene.canHitBlock = false;
			levelScene.hiddenBlocksFound++;
			b(true);
			groundBody.setActive(true);
			aM = 1;
			triggerFall(false);
			GameContext game = levelScene.game;
			org.andengineaa.opengl.d.e vbom = levelScene.vertexBufferObjectManager;
			// An empty list gives "", which matches no branch: the block still opens and counts,
			// and only the coin sound plays.
			String item = blockData.e.isEmpty() ? "" : blockData.e.get(0).a;
			// The coin sound plays for every item, before any item-specific sound.
			if (game.coinSound != null) game.coinSound.e();
			if (item.equals("coin")) {
				levelScene.coins++;
				levelScene.updateCoinCount();
				a(new org.andengineaa.b.b.b.b(.1f, new ItemSoundListener(this)));
				levelScene.addEntity(new CoinSprite(z(), A() + D() / 2 + 20 + game.coinRegion.c() / 2, game.coinRegion, vbom));
				levelScene.addScore(50);
			} else if (item.equals("mush")) {
				if (game.mushroomSound != null) game.mushroomSound.e();
				// Mask 129 is 128 + 1, so with LevelScene's categories it meets ground and enemy
				// obstacles; category 4 marks it as an item.
				levelScene.addEntity(new LifeTrigger(this, z(), A() + 10, game.mushroomRegion, vbom, levelScene.physicsWorld,
						org.andengineaa.d.a.a.d.a(0, 0, 0, false, (short) 4, (short) 129)));
			} else if (item.equals("grow")) {
				if (game.mushroomSound != null) game.mushroomSound.e();
				// Queued rather than added: LevelScene's update moves spawnQueue into itemLayer
				// before its own update.
				levelScene.spawnQueue.add(new StarTrigger(this, z(), A() + 11, game.flowerShotRegion, vbom));
			} else if (item.equals("star")) {
				if (game.starSound != null) game.starSound.e();
				levelScene.spawnQueue.add(new PowerupTrigger(this, z() + 1, A() + 11, game.starRegion, vbom));
			} else if (item.equals("diamond")) {
				if (game.starSound != null) game.starSound.e();
				levelScene.addEntity(new ScoreTrigger(this, z() + 1, A() + D() / 2 + 20, game.diamondRegion, vbom));
			} else if (item.equals("baloon")) {
				if (game.balloonSound != null) game.balloonSound.e();
				org.andengineaa.c.e.e balloon = new org.andengineaa.c.e.e(z(), 800, game.balloonRegion, vbom);
				// Runs from balloon.A() to this block's A() + 160 over 2 s; 160 is the height
				// Player's JUMP_SPEED comment aims at.
				balloon.a(new org.andengineaa.c.a.l(2, balloon.A(), A() + 160, new BalloonMoveListener(this, balloon)));
				levelScene.addEntity(balloon);
			}
		}
	}
}
