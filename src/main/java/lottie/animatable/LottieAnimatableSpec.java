/*
 * Declares no members of its own; it only extends A1_2.
 */
package lottie.animatable;

import androidx.compose.runtime.A1_2;

public interface LottieAnimatableSpec extends A1_2 {
}
