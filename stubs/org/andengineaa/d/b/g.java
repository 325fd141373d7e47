// Stand-in for the engine's TMXObjectProperty: a name and a value.
package org.andengineaa.d.b;

public class g {
    /** Name. */
    public final String a;
    public final String value;

    public g(String name, String value) {
        this.a = name;
        this.value = value;
    }
}
