/*
 * ViewPump interceptor that lets inflation run first and then, for framework or androidx Toolbar
 * views, localizes the titles and subtitles declared in the XML. Each attribute whose value is a
 * resource reference is matched by name. Title and subtitle ids go straight to
 * Translations.applyTitle or applySubtitle. A style reference is resolved for android:title and
 * android:subtitle, and those are applied when they are set. The inflated response is returned
 * unchanged.
 */
package sydalio.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ToolbarAttributeInterceptor implements io.github.inflationx.viewpump.Interceptor {

    @Override
    public io.github.inflationx.viewpump.InflateResult intercept(io.github.inflationx.viewpump.Interceptor.Chain chain) {
        // Proceeding first ensures the view exists before its title is changed.
        io.github.inflationx.viewpump.InflateResult response = chain.proceed(chain.request());

        View view = response.view();
        AttributeSet attrs = response.attrs();
        Context context = response.context();

        if (view != null && (isFrameworkToolbar(view) || isAndroidxToolbar(view)) && attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String value = attrs.getAttributeValue(i);
                String name = attrs.getAttributeName(i);
                // Only values starting with @ are resource references that carry an id; literal
                // text is left as inflated.
                if (value != null && value.startsWith("@")) {
                    switch (name) {
                        case "android:subtitle":
                        case "app:subtitle":
                        case "subtitle":
                            Translations.applySubtitle(view, attrs.getAttributeResourceValue(i, 0));
                            break;
                        case "android:title":
                        case "app:title":
                        case "title":
                            Translations.applyTitle(view, attrs.getAttributeResourceValue(i, 0));
                            break;
                        case "style":
                            int[] attrsToResolve = new int[]{android.R.attr.title, android.R.attr.subtitle};
                            TypedArray ta = context.obtainStyledAttributes(attrs.getAttributeResourceValue(i, 0), attrsToResolve);
                            try {
                                // -1 marks an unset attribute, and only positive ids are applied.
                                int title = ta.getResourceId(0, -1);
                                if (title > 0) {
                                    Translations.applyTitle(view, title);
                                }
                                int subtitle = ta.getResourceId(1, -1);
                                if (subtitle > 0) {
                                    Translations.applySubtitle(view, subtitle);
                                }
                            } catch (Exception ignored) {
                            } finally {
                                ta.recycle();
                            }
                            break;
                    }
                }
            }
        }
        return response;
    }

    public final boolean isFrameworkToolbar(View view) {
        if (view instanceof android.widget.Toolbar) {
            return true;
        }
        return false;
    }

    public final boolean isAndroidxToolbar(View view) {
        if (view instanceof Toolbar) {
            return true;
        }
        return false;
    }
}
