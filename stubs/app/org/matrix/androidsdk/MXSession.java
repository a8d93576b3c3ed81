/*
 * Stand-in for the chat SDK's session (org.matrix.androidsdk), which is not served: it holds only
 * the signed-in user's credentials, the part this app reads. See README, "stubs/".
 */
package org.matrix.androidsdk;

public class MXSession {
    private final Credentials credentials;

    public MXSession(String userId, String accessToken) {
        credentials = new Credentials();
        credentials.userId = userId;
        credentials.accessToken = accessToken;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public static class Credentials {
        public String userId;
        public String accessToken;
    }
}
