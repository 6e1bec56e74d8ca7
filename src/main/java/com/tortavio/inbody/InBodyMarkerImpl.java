package com.tortavio.inbody;

/**
 * Final class with no members that implements the empty InBodyMarker interface.
 */
public final class InBodyMarkerImpl implements InBodyMarker {
}
