package com.midalio.level2;

/** Type of GameContext.profile; nothing reads it yet. */
public class UserProfile {
}
