// Stand-in for the Zendesk Support SDK core (not served): who a support request comes from.
package zendesk.core;

public interface Identity {
}
