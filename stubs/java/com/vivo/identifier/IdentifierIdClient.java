// Stand-in for the vivo identifier client (com.vivo.identifier), written from the app's calls
// (app/identifier/IdentifierObserver). The vendor's identifier service is not rebuilt: a refresh
// request fetches nothing.
package com.vivo.identifier;

public class IdentifierIdClient {

    /** Asks to refresh an identifier type for an app id. */
    public void refreshIdentifier(int type, String appId) {
    }
}
