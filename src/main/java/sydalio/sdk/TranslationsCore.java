package sydalio.sdk;

/**
 * The type of Translations.coreImpl.
 */
public interface TranslationsCore {
}
