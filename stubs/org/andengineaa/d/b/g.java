// Stand-in for the engine's TMXObjectProperty: a property name.
package org.andengineaa.d.b;

/**
 * Only a name is kept; the engine's TMX property also carries a value.
 */
public class g {
    /** Name. */
    public final String a;

    public g(String name) {
        this.a = name;
    }
}
