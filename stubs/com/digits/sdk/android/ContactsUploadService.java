// Stand-in for the sign-in SDK's contacts upload service, holding the kit's contacts client.
package com.digits.sdk.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.DigitsKit;

public class ContactsUploadService extends Service {
    private ContactsClient client;

    public static ContactsClient getClient(ContactsUploadService service) {
        return service.client;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        client = DigitsKit.getInstance().contactsClient;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
