// Stand-in for the Zendesk Support SDK (not served): the member's support requests, kept on the device only.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

public class RequestProvider {

    /**
     * Nothing answers the requests here, so there are never unread updates.
     */
    public void getUpdatesForDevice(ZendeskCallback<RequestUpdates> callback) {
        callback.onSuccess(new RequestUpdates(0));
    }
}
