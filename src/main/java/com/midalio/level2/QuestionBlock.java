/*
 * Reacts in onTick when the living player meets the block with vertical velocity zero or more,
 * with A() below the block's and z() within half of B(), while scene.canHitBlock is set. A tile
 * with a second item pays out that item. Coins keep paying while fresh holds, and
 * QuestionBlockCoinExpire clears fresh on a 3-second timer. A star, diamond, mushroom or balloon
 * spawns once and spends the block. With no second item, the block breaks for a powered player and
 * only bumps otherwise. Rewards and timers keep this block to reach the scene.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.FallingPlatform;
import com.midalio.entity.item.CoinEffect;
import com.midalio.entity.item.DiamondItem;
import com.midalio.entity.item.MushroomItem;
import com.midalio.entity.item.PowerUpItem;
import com.midalio.entity.item.StarItem;

import org.andengineaa.c.a.l;
import org.andengineaa.c.a.o;
import org.andengineaa.c.a.p;

final class QuestionBlock extends FallingPlatform {
	final LevelScene scene;
	/**
	 * Tile whose e list is read on every accepted hit. Index 1, when present, holds the reward tag
	 * in its a field.
	 */
	final org.andengineaa.d.b.d tile;
	/**
	 * Grid position. row-2 indexes scene.blockGrid when the block breaks.
	 */
	final int row, col;
	/**
	 * Once true, the hit test in onTick fails, so the block never reacts again.
	 */
	private boolean hit = false;

	/**
	 * True until QuestionBlockCoinExpire runs. While true, each coin hit pays without spending the
	 * block.
	 */
	boolean fresh = true;
	/**
	 * Makes the last coin, given on the first hit after fresh ends, pay out only once.
	 */
	private boolean coinSpawned = false;
	private float restY;
	QuestionBlock(LevelScene scene, float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom,
			org.andengineaa.d.a.a.e world, FixtureDef fixture,
			org.andengineaa.d.b.d tile, int row, int col) {
		super(x, y, region, vbom, world, fixture);
		this.scene = scene;
		this.tile = tile;
		this.row = row;
		this.col = col;
		// Captured at construction. A hit is accepted only while A() equals this exact float
		// again.
		restY = A();
		
	}
	
	@Override
	public void onTick() {
		if (!a(scene.camera)) {
			if (scene.canHitBlock) {
				// For any powerLevel of zero or more, both halves reduce to hit being false and
				// A() equal to restY. A negative powerLevel never passes.
				if (((scene.player.powerLevel > 0 && !hit && A() == restY) || (scene.player.powerLevel == 0 && !hit && A() == restY))
						&& scene.player.a(this)) {
					if (scene.player.body.getLinearVelocity().y >= 0) {
						// Example: block z() 400 and B() 64 accept player z() strictly between 368
						// and 432.
						if (scene.player.A() < A() && Math.abs(scene.player.z()-z()) < B()/2) {
							if (!scene.player.dead) {
								org.andengineaa.d.b.i<org.andengineaa.d.b.g> items = tile.e;
								// Cleared on every accepted hit, so no block reacts again until
								// canHitBlock is true once more.
								scene.canHitBlock = false;
								// A powered player striking a block whose tile has exactly one
								// item marks it hit here, and the brick branch below then breaks
								// it.
								if (scene.player.powerLevel > 0 && items.size() == 1) {
									hit = true;
								}
								if (items.size() > 1) {
									if (items.get(1).a.equals("coin")) {
										// While fresh, each hit adds a coin and updates the count.
										// It schedules the coin sound 0.1 seconds later, shows a
										// CoinEffect above the block and adds 50 points.
										if (fresh) {
											if (scene.game.bumpSound != null) scene.game.bumpSound.e();
											scene.coins++;
											scene.updateCoinCount();
											QuestionBlockPopSound sound = new QuestionBlockPopSound(this);
											a(new org.andengineaa.b.b.b.b(0.1f, sound));
											scene.c(new CoinEffect(z(),
													A()+D()/2 + 20 + scene.game.coinRegion.c()/2,
													scene.game.coinRegion, scene.vertexBufferObjectManager));
											scene.addScore(50);
										}
										else {
											// Example: state 0 gives 1 and state 1 gives 4, the
											// same values that state*3+1 gives further down.
											aM = (state+1)*3-2;
											hit = true;
											
											// Only the first hit after fresh ends pays this final
											// coin. hit is already true, so the block stops
											// reacting afterwards.
											if (!coinSpawned) {
												scene.coins++;
												scene.updateCoinCount();
												if (scene.game.bumpSound != null) scene.game.bumpSound.e();
												QuestionBlockPopSoundRepeat sound = new QuestionBlockPopSoundRepeat(this);
												a(new org.andengineaa.b.b.b.b(0.1f, sound));
												scene.c(new CoinEffect(z(),
														A()+D()/2 + 20 + scene.game.coinRegion.c()/2,
														scene.game.coinRegion, scene.vertexBufferObjectManager));
												scene.addScore(50);
												coinSpawned = true;
											}
										}
									}
									else {
										// Every non-coin item plays the bump sound first. The
										// matching reward then spawns, and the block is marked hit
										// in the second pass below.
										if (scene.game.bumpSound != null) scene.game.bumpSound.e();
										if (items.get(1).a.equals("star")) {
											if (scene.game.itemSound != null) scene.game.itemSound.e();
											StarItem star = new StarReward(this, z()+1, A()+11,
													scene.game.starRegion, scene.vertexBufferObjectManager);
											scene.itemLayer.c(star);
										}
										else if (items.get(1).a.equals("diamond")) {
											if (scene.game.itemSound != null) scene.game.itemSound.e();
											DiamondItem diamond = new DiamondReward(this, z()+1, A()+D()/2 + 20,
													scene.game.diamondRegion, scene.vertexBufferObjectManager);
											scene.c(diamond);
										}
										else if (items.get(1).a.equals("mush")) {
											if (scene.game.mushroomSound != null) scene.game.mushroomSound.e();
											// An unpowered player gets a physics MushroomReward. A
											// powered one gets a MushroomGrowReward drawn with
											// flowerShotRegion.
											if (scene.player.powerLevel == 0) {
												MushroomItem mushroom = new MushroomReward(this, z(), A()+10,
														scene.game.mushroomRegion, scene.vertexBufferObjectManager,
														scene.physicsWorld, org.andengineaa.d.a.a.d.a(0, 0, 0, false,
																(short) 4, (short) 129));
												scene.itemLayer.c(mushroom);
											}
											else {
												PowerUpItem powerUp = new MushroomGrowReward(this, z(), 11+A(),
														scene.game.flowerShotRegion, scene.vertexBufferObjectManager);
												scene.itemLayer.c(powerUp);
											}
										}
										else if (items.get(1).a.equals("baloon")) {
											// The balloon is created at 800 on its second
											// coordinate. Its first l modifier carries a
											// BalloonReward, whose two-argument a attaches the
											// BalloonReleaseAction that lets the player ride.
											org.andengineaa.c.e.e balloon = new org.andengineaa.c.e.e(z(), 800,
													scene.game.balloonRegion, scene.vertexBufferObjectManager);
											balloon.J();
											if (scene.game.balloonSound != null) scene.game.balloonSound.e();
											balloon.a(new l(2, balloon.A(), A()+160, new BalloonReward(this, balloon)));
											// Two o modifiers with the 0.95 and 1.05 arguments
											// swapped are passed to p, wrapped in i and given to
											// the balloon as a single modifier.
											org.andengineaa.c.a.h [] mods = {
													new o(1, 0.95f, 1.05f),
													new o(1, 1.05f, 0.95f)
											};
											org.andengineaa.c.a.i loop = new org.andengineaa.c.a.i(new p(mods));
											balloon.a(loop);
											scene.c(balloon);
										}
									}
								}
								// Second pass, run after the payout above. Coin blocks schedule a
								// QuestionBlockCoinExpire on every coin hit, fresh ones included,
								// so the earliest timer ends fresh 3 seconds after the first coin
								// hit.
								if (items.size() > 1) {
									if (items.get(1).a.equals("coin")) {
										triggerFall(false);
										QuestionBlockCoinExpire expire = new QuestionBlockCoinExpire(this);
										a(new org.andengineaa.b.b.b.b(3, expire));
									}
									else {
										hit = true;
										triggerFall(false);
										// Gives the same value as (state+1)*3-2 in the coin
										// branch.
										aM = state*3+1;
									}
								}
								else if (scene.player.powerLevel > 0) {
									scene.bricksBroken++;
									scene.addScore(10);
									triggerFall(true);
									if (scene.game.breakSound != null) scene.game.breakSound.e();
									scene.spawnBrickDebris(z(), A(), state);
									scene.removeBlock(this, false);
									// row > 1 keeps row-2 a valid index. The 64 by 32 static body
									// tagged "enemy_obstacle" is placed only when that grid cell
									// is null.
									if (row > 1) {
										if (scene.blockGrid[row-2][col] == null) {
											org.andengineaa.d.a.a.d.a(scene.physicsWorld, z(), A()+B()/2+16, 64, 32,
													BodyDef.BodyType.StaticBody, LevelScene.staticFixtureDef)
											.setUserData("enemy_obstacle");
										}
									}
								}
								else {
									// Unpowered player and no second item: only a bump and
									// triggerFall(false). hit stays false, so the block can be
									// struck again.
									if (scene.game.bumpSound != null) scene.game.bumpSound.e();
									triggerFall(false);
								}
							}
						}
					}
				}
			}
		}
	}	
}
