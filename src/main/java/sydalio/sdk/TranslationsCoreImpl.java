package sydalio.sdk;

/**
 * The value of Translations.coreImpl.
 */
public class TranslationsCoreImpl implements TranslationsCore {
}
