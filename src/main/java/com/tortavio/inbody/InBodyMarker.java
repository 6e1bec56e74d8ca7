package com.tortavio.inbody;

/**
 * Empty interface with no methods, so implementing it only adds the type.
 */
public interface InBodyMarker {
}
