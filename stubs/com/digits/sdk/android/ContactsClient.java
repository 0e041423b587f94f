// Stand-in for the sign-in SDK's contacts client: the core kit, and the contacts REST service made on
// first use.
package com.digits.sdk.android;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import unnamed.CoreSdk;
import unnamed.SdkRegistry;
import unnamed.VCardBatch;

public class ContactsClient {
    public final CoreSdk coreSdk = SdkRegistry.getComponent(CoreSdk.class);
    public ContactsService contactsService;

    public interface ContactsService {
        @POST("/1.1/contacts/upload.json")
        Response upload(@Body VCardBatch batch);
    }
}
