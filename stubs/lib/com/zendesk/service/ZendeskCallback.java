// Stand-in for the Zendesk Support SDK (not served): the result callback of its requests.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
