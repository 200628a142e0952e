/*
 * Relays content change notifications to an identifier client, handing it the client id and key
 * fixed at construction.
 */
package app.identifier;

import android.database.ContentObserver;
import android.util.Log;

import com.vivo.identifier.IdentifierIdClient;

public class IdentifierObserver extends ContentObserver {
    public IdentifierIdClient identifierClient;
    public int clientId;
    public String identifierKey;

    /**
     * Observer that forwards content changes to the identifier client.
     *
     * @param identifierClient - client notified when the observed content changes
     */
    public IdentifierObserver(IdentifierIdClient identifierClient, int clientId, String identifierKey) {
        // A null Handler makes onChange run directly on the thread that delivers the notification.
        super(null);
        this.identifierClient = identifierClient;
        this.clientId = clientId;
        this.identifierKey = identifierKey;
    }

    @Override
    public void onChange(boolean selfChange) {
        IdentifierIdClient client = this.identifierClient;
        // The client field is public and reassignable, so it is read once and checked; a null
        // client only logs an error.
        if (client != null) {
            client.refreshIdentifier(clientId, identifierKey);
        } else {
            Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
        }

    }
}
