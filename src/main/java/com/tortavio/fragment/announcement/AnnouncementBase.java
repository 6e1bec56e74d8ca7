/*
 * Empty abstract base type with no members, fields or behaviour of its own.
 */
package com.tortavio.fragment.announcement;

public abstract class AnnouncementBase {
}
