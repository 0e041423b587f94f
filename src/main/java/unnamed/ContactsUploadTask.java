/*
 * Uploads one VCardBatch of contacts on whatever thread runs it, then adds the batch's card count
 * to an AtomicInteger that several tasks can share. The REST service is kept on the ContactsClient
 * obtained from the upload service, and it is built on first use with the active session.
 */
package unnamed;

import com.digits.sdk.android.ContactsClient;
import com.digits.sdk.android.ContactsUploadService;

import java.util.concurrent.atomic.AtomicInteger;

import retrofit.RestAdapter;

public final class ContactsUploadTask implements Runnable {
    final ContactsUploadService service;
    final VCardBatch request;
    final AtomicInteger uploadedCount;

    public ContactsUploadTask(ContactsUploadService service, VCardBatch request, AtomicInteger uploadedCount) {
        this.service = service;
        this.request = request;
        this.uploadedCount = uploadedCount;
    }

    @Override
    public final void run() {
        final ContactsClient client =
                ContactsUploadService.getClient(service);
        final ContactsClient.ContactsService contactsService;
        // Later runs reuse the cached service instead of building a new RestAdapter.
        if (client.contactsService != null) {
            contactsService = client.contactsService;
        } else {
            // the REST service is created on first use and kept on the client
            client.contactsService = new RestAdapter.Builder().setEndpoint(new TwitterApiConfig().baseUrl)
                    .setClient(new AuthenticatedClient(client.coreSdk.authConfig,
                            DigitsKit.getSessionStore().getActiveSession(),
                            client.coreSdk.getSSLSocketFactory()))
                    .build()
                    .create(ContactsClient.ContactsService.class);
            contactsService = client.contactsService;
        }
        contactsService
                .upload(this.request);
        // The count grows only after upload returns, so a throwing upload leaves it unchanged. For
        // example, batches of 50 and 20 cards bring the total to 70.
        uploadedCount.addAndGet(this.request.cards.size());
    }
}
