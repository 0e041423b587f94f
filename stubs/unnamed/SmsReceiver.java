// Stand-in for the sign-in SDK's SMS listener: puts the number in an incoming text message into the
// code field.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SmsReceiver extends BroadcastReceiver {
    private static final Pattern CODE = Pattern.compile("\\d+");
    private final EditText codeField;

    SmsReceiver(EditText codeField) {
        this.codeField = codeField;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            Matcher code = CODE.matcher(message.getMessageBody());
            if (code.find()) {
                codeField.setText(code.group());
            }
        }
    }
}
