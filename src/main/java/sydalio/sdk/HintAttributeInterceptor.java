/*
 * Lets the rest of the view inflation chain create the view first, then scans the layout
 * attributes it was inflated with for a hint given as a resource reference and passes that
 * resource id to Translations.applyHint.
 */
package sydalio.sdk;

import android.util.AttributeSet;
import android.view.View;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

/**
 * Localizes the hint of an inflated view whose layout gives it as a string resource.
 */
public class HintAttributeInterceptor implements Interceptor {

    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        // Proceeds first, so the view exists before its hint is replaced.
        InflateResult result = chain.proceed(chain.request());
        View view = result.view();
        AttributeSet attrs = result.attrs();
        if (view != null && attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                // Matches both the plain and the prefixed attribute name; a literal hint text does
                // not start with "@" and is left as inflated.
                if (("hint".equals(name) || "android:hint".equals(name)) && value != null && value.startsWith("@")) {
                    int resId = attrs.getAttributeResourceValue(i, 0);
                    // 0 is the default returned when the attribute holds no resource id, so those
                    // are skipped.
                    if (resId != 0) {
                        Translations.applyHint(view, resId);
                    }
                }
            }
        }
        return result;
    }
}
