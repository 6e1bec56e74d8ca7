/*
 * Exposes a context of type B0_2 on top of the two interfaces it extends.
 */
package lanvera;

import T7.B0_2;
import T7.v0_2;

public interface ContextProvider extends v0_2, V7.c_2 {

    B0_2 getContext();
}
