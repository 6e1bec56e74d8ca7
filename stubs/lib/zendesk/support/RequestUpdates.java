// Stand-in for the Zendesk Support SDK (not served): how many support replies the member has not read.
package zendesk.support;

public class RequestUpdates {

    private final int totalUpdates;

    public RequestUpdates(int totalUpdates) {
        this.totalUpdates = totalUpdates;
    }

    public int totalUpdates() {
        return totalUpdates;
    }
}
