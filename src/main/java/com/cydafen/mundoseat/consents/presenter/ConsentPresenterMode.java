/*
 * Picks how the consent presenter chooses its first page: Free returns no target URL, so the
 * presenter decides from pending consents, while Restrained always returns the URL it was built
 * with.
 */
package com.cydafen.mundoseat.consents.presenter;

public interface ConsentPresenterMode {

    final class Free implements ConsentPresenterMode {

        @Override
        public String getTargetUrl() {
            return null;
        }
    }


    class Restrained implements ConsentPresenterMode {

        private final String url;

        public Restrained(final String url) {
            this.url = url;
        }

        @Override
        public String getTargetUrl() {
            return url;
        }
    }

    String getTargetUrl();
}
