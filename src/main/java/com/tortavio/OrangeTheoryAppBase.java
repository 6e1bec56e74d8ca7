/*
 * Empty abstract class; it declares no fields, constructors or methods.
 */
package com.tortavio;

public abstract class OrangeTheoryAppBase {
}
