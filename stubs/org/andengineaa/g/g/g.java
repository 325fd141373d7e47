// Stand-in for the engine's IModifier (marker type passed to modifier listeners).
package org.andengineaa.g.g;

/**
 * Declares no methods, while the engine's IModifier declares update, reset and finished checks.
 */
public interface g {
}
