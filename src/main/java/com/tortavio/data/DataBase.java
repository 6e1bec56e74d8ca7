/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.tortavio.data;

public abstract class DataBase {

}
