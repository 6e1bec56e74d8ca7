// Stand-in for the Zendesk Support SDK core (not served): the instance that holds the member's identity.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
