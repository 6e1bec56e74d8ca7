// Stand-in for the Zendesk Support SDK (not served): the support request screen, here a plain intent that carries the new request's subject and tags.
package zendesk.support.requestlist;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import zendesk.configurations.Configuration;
import zendesk.support.request.RequestActivity;

public final class RequestListActivity {

    public static final String ACTION_SHOW_REQUESTS = "zendesk.support.requestlist.SHOW_REQUESTS";
    public static final String EXTRA_SUBJECT = "zendesk.support.request.SUBJECT";
    public static final String EXTRA_TAGS = "zendesk.support.request.TAGS";

    private RequestListActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * No screen is bound to the action; the last request configuration's subject and tags
         * travel as extras.
         */
        public Intent intent(Context context, Configuration... configurations) {
            Intent intent = new Intent(ACTION_SHOW_REQUESTS).setPackage(context.getPackageName());
            for (Configuration configuration : configurations) {
                if (configuration instanceof RequestActivity.RequestConfiguration) {
                    RequestActivity.RequestConfiguration request = (RequestActivity.RequestConfiguration) configuration;
                    intent.putExtra(EXTRA_SUBJECT, request.subject);
                    intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(request.tags));
                }
            }
            return intent;
        }
    }
}
