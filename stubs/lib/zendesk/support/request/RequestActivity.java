// Stand-in for the Zendesk Support SDK (not served): the settings of a new support request (subject and tags).
package zendesk.support.request;

import java.util.ArrayList;
import java.util.List;
import zendesk.configurations.Configuration;

/**
 * In the SDK this is the request screen; here it only holds a builder and its configuration.
 */
public final class RequestActivity {

    private RequestActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class RequestConfiguration implements Configuration {
        public final String subject;
        public final List<String> tags;

        RequestConfiguration(String subject, List<String> tags) {
            this.subject = subject;
            this.tags = tags;
        }
    }

    public static final class Builder {
        private String subject = "";
        private List<String> tags = new ArrayList<>();

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withTags(List<String> tags) {
            this.tags = new ArrayList<>(tags);
            return this;
        }

        public Configuration config() {
            return new RequestConfiguration(subject, tags);
        }
    }
}
