/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package renverio.activity;

public abstract class ActivityModule {
}
