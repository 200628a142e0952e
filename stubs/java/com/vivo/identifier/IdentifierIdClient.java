// Stand-in for the vivo identifier client (com.vivo.identifier), written from the app's calls
// (app/identifier/IdentifierObserver). The vendor's identifier service is not rebuilt: a refresh
// request is recorded, and nothing is fetched.
package com.vivo.identifier;

import java.util.ArrayList;
import java.util.List;

public class IdentifierIdClient {

    private final List<String> refreshRequests = new ArrayList<>();

    /** Records a request to refresh an identifier type for an app id. */
    public synchronized void refreshIdentifier(int type, String appId) {
        refreshRequests.add(type + ":" + appId);
    }

    /** The refresh requests recorded so far, as "type:appId", oldest first. */
    public synchronized List<String> getRefreshRequests() {
        return new ArrayList<>(refreshRequests);
    }
}
