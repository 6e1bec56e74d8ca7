// Stand-in for com.iterable:iterableapi (not served): the SDK configuration the app builds at start.
package com.iterable.iterableapi;

public class IterableConfig {

    final String[] allowedProtocols;

    private IterableConfig(Builder builder) {
        this.allowedProtocols = builder.allowedProtocols;
    }

    public static class Builder {
        private String[] allowedProtocols = new String[0];

        public Builder() {
        }

        public Builder setAllowedProtocols(String[] allowedProtocols) {
            this.allowedProtocols = allowedProtocols;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
