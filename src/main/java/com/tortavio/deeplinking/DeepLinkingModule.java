/*
 * An empty abstract class with no members; it cannot be instantiated.
 */
package com.tortavio.deeplinking;

public abstract class DeepLinkingModule {
}
