/*
 * Serializable pairing of a string key with a SlotState, both set by the two-argument constructor
 * and left null by the no-argument one.
 */
package com.midalio.level;

import com.midalio.entity.model.SlotState;

import java.io.Serializable;

public final class SaveSlot implements Serializable {
	public SlotState state;
	String key;
	public SaveSlot(){}
	public SaveSlot(String key, SlotState state) {
		this.key = key;
		this.state = state;
	}
}
