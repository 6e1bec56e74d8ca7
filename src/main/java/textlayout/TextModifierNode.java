/*
 * An abstract node that subclasses complete. They supply the drawing and a modifier, and accept
 * new coordinates and new layout results.
 */
package textlayout;

import J0.O_2;

import androidx.compose.runtime.O0_2;

import x0.s_2;

public abstract class TextModifierNode implements O0_2 {
    public abstract void draw(j0.f_2 scope);

    public abstract androidx.compose.ui.d_2 getModifier();

    public abstract void updatePosition(s_2 coordinates);

    public abstract void updateLayout(O_2 layoutResult);
}
