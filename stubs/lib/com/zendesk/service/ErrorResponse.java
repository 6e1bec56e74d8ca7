// Stand-in for the Zendesk Support SDK (not served): the error handed to a failed callback.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
