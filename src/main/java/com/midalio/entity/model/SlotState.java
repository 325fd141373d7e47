package com.midalio.entity.model;

import java.io.Serializable;

/** State held by a SaveSlot; nothing reads it yet. */
public class SlotState implements Serializable {
}
