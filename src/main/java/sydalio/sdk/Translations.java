/*
 * Static facade that passes each call on to the StringLocalizer singleton. Plain, formatted and
 * quantity translations by resource id go to its localizer. Menus, toolbars, hints, text views,
 * and framework and androidx AlertDialog builders go to the StringLocalizer's view helpers. Every
 * dialog method returns a builder, so the calls can be chained. The class keeps no state apart
 * from the coreImpl instance.
 */
package sydalio.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public abstract class Translations {

    public static String translate(Object context, int key, int locale) {
        return StringLocalizer.getInstance().localizer.translate(context, key, null, locale);
    }

    public static String translateFormatted(Object context, int key, int locale, Object... args) {
        return StringLocalizer.getInstance().localizer.translate(context, key, null, locale, args);
    }

    public static String translateResource(int key, Object context, int locale) {
        return StringLocalizer.getInstance().localizer.translateKey(null, key);
    }

    public static String translateArgs(int key, Object[] args, Object source, int locale) {
        return StringLocalizer.getInstance().localizer.translateFormatted(null, key, null, args);
    }

    public static String translateObject(Object object, int key) {
        return StringLocalizer.getInstance().localizer.translateKey(object, key);
    }


    public static String translateWithArgs(Object object, int key, Object... parameter) {
        return StringLocalizer.getInstance().localizer.translateFormatted(object, key, null, parameter);
    }

    /**
     * The quantity is passed to localizeQuantity together with the format arguments.
     */
    public static String translateQuantity(Object object, int key, int quantity, Object... parameter) {
        return StringLocalizer.getInstance().localizer.localizeQuantity(object, key, quantity, parameter);
    }

    /**
     * Localizes the items of the given Menu, using the menu resource id.
     */
    public static void localizeMenu(int menu, Menu item) {
        StringLocalizer.getInstance().localizeMenuById(menu, item);
    }


    /**
     * Updates the localizer's locale configuration from the given context.
     */
    public static void initView(String name, Context context, AttributeSet attributeSet) {
        StringLocalizer.getInstance().updateLocaleConfig(context);
    }

    /**
     * Takes an Object so that either an action bar or a toolbar can be passed; the object is
     * handed to StringLocalizer unchanged.
     */
    public static void applyTitle(Object actionBarOrToolbar, int title) {
        StringLocalizer.getInstance().localizeToolbar(actionBarOrToolbar, title);
    }

    public static void applySubtitle(Object actionBarOrToolbar, int subtitle) {
        StringLocalizer.getInstance().localizeToolbarSubtitle(actionBarOrToolbar, subtitle);
    }

    /**
     * Only View instances are localized; any other object only logs a warning and is left
     * unchanged.
     */
    public static void applyHint(Object view, int resId) {
        if (view instanceof View) {
            StringLocalizer.getInstance().localizeViewHint((View)view, resId);
        } else {
            Logger2.warn("Sydalio: SetHint error (2). Contact support and/or use @NoSydalio for your class");
        }
    }

    public static AlertDialog.Builder translateDialogTitle(AlertDialog.Builder dialogBuilder, int resId){
        return StringLocalizer.getInstance().localizeDialogTitle(dialogBuilder, resId);
    }

    public static androidx.appcompat.app.AlertDialog.Builder translateDialogTitleBuilder(androidx.appcompat.app.AlertDialog.Builder dialogBuilder, int resId){
        return StringLocalizer.getInstance().localizeSupportDialogTitle(dialogBuilder, resId);
    }

    public static AlertDialog.Builder translateDialogButton(AlertDialog.Builder dialogBuilder, int resId, DialogInterface.OnClickListener listener){
        return StringLocalizer.getInstance().localizeDialogNegative(dialogBuilder, resId, listener);
    }

    public static androidx.appcompat.app.AlertDialog.Builder translateDialogButtonBuilder(androidx.appcompat.app.AlertDialog.Builder dialogBuilder, int resId, DialogInterface.OnClickListener listener){
        return StringLocalizer.getInstance().localizeSupportDialogPositive(dialogBuilder, resId, listener);
    }

    public static androidx.appcompat.app.AlertDialog.Builder translateDialogNegativeButton(androidx.appcompat.app.AlertDialog.Builder dialogBuilder, int resId, DialogInterface.OnClickListener listener){
        return StringLocalizer.getInstance().localizeSupportDialogNeutral(dialogBuilder, resId, listener);
    }

    public static AlertDialog.Builder translateDialogNeutralButton(AlertDialog.Builder dialogBuilder, int resId, DialogInterface.OnClickListener listener){
        // Localizes the id with the builder's own context and sets the neutral button with the
        // given listener.
        return dialogBuilder.setNeutralButton(StringLocalizer.getInstance().localizer.localize(dialogBuilder.getContext(), resId), listener);
    }

    public static androidx.appcompat.app.AlertDialog.Builder translateDialogNegativeBuilder(androidx.appcompat.app.AlertDialog.Builder dialogBuilder, int resId, DialogInterface.OnClickListener listener){
        return StringLocalizer.getInstance().localizeSupportDialogNegative(dialogBuilder, resId, listener);
    }

    /**
     * Only TextView instances are localized; any other object only logs a warning.
     */
    public static void applyText(Object textView, int resId) {
        if (textView instanceof TextView) {
            StringLocalizer.getInstance().localizeTextView((TextView)textView, resId);
        } else {
            Logger2.warn("Sydalio: SetText error (1). Contact support and/or use @NoSydalio for your class");
        }
    }

    public static AlertDialog.Builder translateDialogMessage(AlertDialog.Builder dialogBuilder, int resId){
        return StringLocalizer.getInstance().localizeDialogMessage(dialogBuilder, resId);
    }

    public static androidx.appcompat.app.AlertDialog.Builder translateDialogMessageBuilder(androidx.appcompat.app.AlertDialog.Builder dialogBuilder, int resId){
        return StringLocalizer.getInstance().localizeSupportDialogMessage(dialogBuilder, resId);
    }

    /**
     * Wraps the given context.
     * @param context context to wrap
     * @return wrapped context */
    public static LocalizedContextWrapper createContextWrapper(Context context) {
        // Each call creates a new wrapper, and its constructor initializes the localizer again.
        return new LocalizedContextWrapper(context);
    }

    /**
     * Created once when Translations is first loaded, and shared through this public static field.
     */
    public static TranslationsCore coreImpl = new TranslationsCoreImpl();
}
