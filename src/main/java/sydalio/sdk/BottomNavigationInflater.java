/*
 * ViewPump interceptor that lets inflation finish first through chain.proceed. It then looks for a
 * view that is a FrameLayout and whose class SdkUtils.isClassNamed accepts as
 * BottomNavigationView, and passes that view's menu resource id and its live Menu to
 * Translations.localizeMenu. The result is returned unchanged in every case, so menu items are
 * only edited in place.
 */
package sydalio.sdk;

import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class BottomNavigationInflater implements Interceptor {

    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        InflateResult res = chain.proceed(chain.request());
        View view = res.view();
        AttributeSet attributeSet = res.attrs();
        res.context();

        if (view != null && isBottomNavigation(view)) {
            if(attributeSet != null){
            for (int i = 0; i < attributeSet.getAttributeCount(); ++i) {
                attributeSet.getAttributeValue(i);
                String attName = attributeSet.getAttributeName(i);

                // Only the menu attribute is acted on. getAttributeResourceValue yields 0 when the
                // value is not a resource reference.
                switch (attName) {
                    case "menu":
                        try {
                            // the menu is fetched reflectively through the view's getMenu()
                            Menu menu;
                            menu = (Menu) view.getClass().getMethod("getMenu").invoke(view);
                            int id = attributeSet.getAttributeResourceValue(i, 0);
                            Translations.localizeMenu(id, menu);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }}

        return res;
    }

    /**
     * The FrameLayout check runs first, so the name lookup is skipped for every other view.
     */
    public final boolean isBottomNavigation(View view)
    {
        if (view instanceof FrameLayout) {
            Class super_class = view.getClass();
            return SdkUtils.isClassNamed(super_class, "BottomNavigationView");
        }
        return false;
    }

}
