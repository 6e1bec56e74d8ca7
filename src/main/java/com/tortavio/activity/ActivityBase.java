/*
 * Empty abstract class with no fields, constructors or methods of its own.
 */
package com.tortavio.activity;

public abstract class ActivityBase {
}
