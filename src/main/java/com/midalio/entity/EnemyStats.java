/*
 * An empty settings object with no fields; enemies receive one and pass it along.
 */
package com.midalio.entity;

/**
 * Settings handed to an enemy when it is built; the enemies only pass it through.
 */
public class EnemyStats {
    public EnemyStats() {
    }
}
