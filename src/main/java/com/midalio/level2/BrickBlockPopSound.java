/*
 * Timer callback used with PickupCollider that plays the scene's coinSound, and skips it when
 * coinSound is null.
 */
package com.midalio.level2;

final class BrickBlockPopSound implements org.andengineaa.b.b.b.a_2 {
	final PickupCollider pickup;
	BrickBlockPopSound(PickupCollider pickup) {
		this.pickup = pickup;
	}
	@Override
	public void a(org.andengineaa.b.b.b.b timerHandler) {
		if (pickup.levelScene.game.coinSound != null)
			pickup.levelScene.game.coinSound.e();
	}
}
