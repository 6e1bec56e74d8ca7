/*
 * Declares a measure call on top of W0.d_2 that takes constraints, a text and an offset.
 */
package textlayout;

import J0.O_2;

public interface TextMeasurer extends W0.d_2 {
    O_2 measure(long constraints, J0.d_2 text, long offset);
}
