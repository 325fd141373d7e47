// Stand-in for the engine's TMXProperties: a list of properties in file order.
package org.andengineaa.d.b;

import java.util.ArrayList;

public class i<T> extends ArrayList<T> {
}
