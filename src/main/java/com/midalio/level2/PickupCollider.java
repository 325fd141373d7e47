/*
 * Block that opens once when the player strikes it while moving with non-negative y velocity. The
 * player's A() must be below the block's and its z() within half the block's width. It reads the
 * first item in its block data and gives a coin, star, diamond, mushroom or balloon reward, each
 * with its own sound, score and spawn path. It then calls startSequence.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.DropPlatform;
import com.midalio.entity.item.CoinSprite;
import com.midalio.entity.item.RewardSprite;

import org.andengineaa.c.a.l;
import org.andengineaa.c.a.o;
import org.andengineaa.c.a.p;

final class PickupCollider extends DropPlatform {
	/**
	 * Set when the block opens; from then on onFrame does nothing.
	 */
	private boolean	collected	= false;
	final LevelScene levelScene;
	/**
	 * The e list holds the block's items; only the a string of the first entry picks the reward.
	 */
	final org.andengineaa.d.b.d blockData;

	PickupCollider(LevelScene levelScene, float pX, float pY, org.andengineaa.opengl.c.c.c textureRegion,
			org.andengineaa.opengl.d.e vertexBufferObjectManager, org.andengineaa.d.a.a.e world,
			FixtureDef boxFixtureDef, org.andengineaa.d.b.d blockData) {
		super(pX, pY, textureRegion, vertexBufferObjectManager, world, boxFixtureDef);
		this.levelScene = levelScene;
		this.blockData = blockData;
	}

	@Override
	public final void onFrame() {
		// The block reacts only while a(camera) is false, while the scene-wide canHitBlock is
		// true, and while this block has not opened yet.
		if (!a(levelScene.camera) && levelScene.canHitBlock && !collected) {
			// Horizontal test: the z() distance must be under half of B(); e.g. B 64 means within
			// 32 of the block's z().
			if (levelScene.player.a(this) && levelScene.player.body.getLinearVelocity().y >= 0 && levelScene.player.A() < this.A() && Math.abs(levelScene.player.z() - this.z()) < B() / 2 && !levelScene.player.dead) {
				// Both flags are set before any reward code, so later frames skip this block
				// whatever the item is; canHitBlock is scene-wide, so other blocks using it stay
				// shut until it is set again.
				collected = true;
				levelScene.canHitBlock = false;
				// open block
				// check type
				org.andengineaa.d.b.i<org.andengineaa.d.b.g> items = blockData.e;
				// An empty item list opens the block with no reward, but startSequence still runs.
				if (items.size() != 0) {
					// A coin is counted at once and spawned as a CoinSprite. Any other item plays
					// the coin sound first and then its own sound.
					if (items.get(0).a.equals("coin")) {
						levelScene.coins++;
						levelScene.updateCoinCount();
						if (levelScene.game.coinSound != null) {
							levelScene.game.coinSound.e();
						}
						// A 0.1 s timer holding a BrickBlockPopSound is registered on this block
						// right after the coin sound.
						org.andengineaa.b.b.b.b timer = new org.andengineaa.b.b.b.b(.1f, new BrickBlockPopSound(this));
						this.a(timer);
						// y is the block's A() plus half its D(), plus 20, plus half of the coin
						// region's c().
						levelScene.addEntity(new CoinSprite(this.z(), this.A() + this.D() / 2 + 20 + levelScene.game.coinRegion.c() / 2, levelScene.game.coinRegion,
								levelScene.vertexBufferObjectManager));
						levelScene.addScore(50);
					} else {
						if (levelScene.game.coinSound != null) {
							levelScene.game.coinSound.e();
						}
						if (items.get(0).a.equals("star")) {
							if (levelScene.game.starSound != null) {
								levelScene.game.starSound.e();
							}
							// The star goes into spawnQueue rather than straight into the scene,
							// unlike the coin and the diamond.
							levelScene.spawnQueue.add(new BrickBlockStarReward(this, this.z() + 1, this.A() + 11, levelScene.game.starRegion, levelScene.vertexBufferObjectManager));
						} else if (items.get(0).a.equals("diamond")) {
							if (levelScene.game.starSound != null) {
								levelScene.game.starSound.e();
							}
							levelScene.addEntity(new BrickBlockDiamondReward(this, this.z() + 1, this.A() + D() / 2 + 20, levelScene.game.diamondRegion, levelScene.vertexBufferObjectManager));
						} else if (items.get(0).a.equals("mush")) {
							if (levelScene.game.mushroomSound != null) {
								levelScene.game.mushroomSound.e();
							}
							// At power level 0, a physics mushroom with direction 0 is added at
							// once and refreshLives runs. At any other level, a
							// BrickBlockMushroomGrowReward goes into spawnQueue instead.
							if (levelScene.player.powerLevel == 0) {
								RewardSprite reward = new BrickBlockMushroomReward(this, this.z(), this.A() + 10, levelScene.game.mushroomRegion, levelScene.vertexBufferObjectManager,
										levelScene.physicsWorld, org.andengineaa.d.a.a.d.a(0, 0, 0, false, (short) 4, (short) 129));
								reward.setDirection(0);
								levelScene.addEntity(reward);
								levelScene.refreshLives();
							} else {
								levelScene.spawnQueue.add(new BrickBlockMushroomGrowReward(this, this.z(), this.A() + 11, levelScene.game.flowerShotRegion, levelScene.vertexBufferObjectManager));
							}
						} else if (items.get(0).a.equals("baloon")) {
							{
								// The balloon starts at y 800 at the block's z(), and J() is
								// called on it before it is added to the scene.
								org.andengineaa.c.e.e balloon = new org.andengineaa.c.e.e(this.z(), 800, levelScene.game.balloonRegion,
										levelScene.vertexBufferObjectManager);
								balloon.J();
								if (levelScene.game.balloonSound != null) {
									levelScene.game.balloonSound.e();
								}

								float fromY = balloon.A();
								// The balloon moves over 2 s from its start A() to the block's A()
								// plus 160. BrickBlockBalloonReward receives the callbacks of that
								// modifier.
								float toY = A() + 160;
								final BrickBlockBalloonReward moveListener = new BrickBlockBalloonReward(this, balloon);
								balloon.a(new l(2.f, fromY, toY, moveListener));
								org.andengineaa.c.a.h[] mods = new org.andengineaa.c.a.h[2];
								mods[0] = new o(1.f, .95f, 1.05f);
								mods[1] = new o(1.f, 1.05f, .95f);
								p sequence = new p(mods);
								balloon.a(new org.andengineaa.c.a.i(sequence));
								levelScene.addEntity(balloon);
							}
						}
					}
				}
				// Runs for every block that opens, whatever the item is and even when there is
				// none.
				startSequence();
			}
		}
	}
}
