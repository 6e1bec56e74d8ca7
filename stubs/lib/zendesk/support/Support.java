// Stand-in for the Zendesk Support SDK (not served): the entry point to the support providers.
package zendesk.support;

public enum Support {
    INSTANCE;

    private final ProviderStore providerStore = new ProviderStore();

    public ProviderStore provider() {
        return providerStore;
    }
}
