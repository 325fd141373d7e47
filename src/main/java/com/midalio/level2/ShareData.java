package com.midalio.level2;

/** Type of GameContext.currentSettings; nothing reads it yet. */
public class ShareData {
}
