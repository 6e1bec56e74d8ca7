// Stand-in for the Zendesk Support SDK (not served): the settings handed from one support screen to the next.
package zendesk.configurations;

public interface Configuration {
}
