package sydalio.sdk;

/**
 * The value of Translations.coreImpl.
 */
public class BodyCompListViewModelKey implements PermissionUtils {
}
