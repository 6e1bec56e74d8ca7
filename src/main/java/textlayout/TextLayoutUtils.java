/*
 * Works out width limits and line counts for text layout from packed constraints, a wrap flag and
 * an overflow mode.
 */
package textlayout;

import D.O_2;

import U0.t_2;

public abstract class TextLayoutUtils {

    public static final long buildConstraints(long constraints, boolean wrap, int overflow, float width) {
        // The new constraints use 0 and the computed limit as the width bounds, and 0 and b_2.k of
        // the input as the other bounds.
        return W0.b_2.b.b(0, computeLineLimit(constraints, wrap, overflow, width), 0, W0.b_2.k(constraints));
    }

    public static final int computeLineLimit(long constraints, boolean wrap, int overflow, float width) {
        int limit;
        // The constraint's own limit applies only when wrapping or using one of the three
        // ellipsis-like overflows, and when b_2.h holds. Otherwise the limit is Integer.MAX_VALUE.
        if (!wrap && !isEllipsisOverflow(overflow) || !W0.b_2.h(constraints)) {
            limit = Integer.MAX_VALUE;
        } else {
            limit = W0.b_2.l(constraints);
        }
        // When b_2.n already equals the limit, that value is returned without looking at width.
        if (W0.b_2.n(constraints) == limit) {
            return limit;
        }
        return W6.h_2.o(O_2.a(width), W0.b_2.n(constraints), limit);
    }

    public static final int computeMaxLines(boolean wrap, int overflow, int maxLines) {
        // Without wrapping, an ellipsis-like overflow allows just one line. In every other case
        // maxLines goes through W6.h_2.f with 1.
        if (!wrap && isEllipsisOverflow(overflow)) {
            return 1;
        }
        return W6.h_2.f(maxLines, 1);
    }

    public static final boolean isEllipsisOverflow(int overflow) {
        t_2.a_2 overflows = t_2.a;
        // True for three overflow values of t_2.a. Any other value gives false.
        return t_2.g(overflow, overflows.b()) || t_2.g(overflow, overflows.d()) || t_2.g(overflow, overflows.c());
    }
}
