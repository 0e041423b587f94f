/*
 * Checks how DigitsException.fromException turns a failure into an exception. An ApiException's
 * code picks the subclass and, unless it is a network error, the message. Any other failure gives
 * a plain DigitsException with the try-again text and no code. A fixed ErrorMessageProvider whose
 * texts name the method used makes each choice visible.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DigitsExceptionTest {
    /**
     * Each answer names the method it came from, and getErrorMessage echoes its code, so a message
     * shows both the method and the code used.
     */
    private static final ErrorMessageProvider MESSAGES = new ErrorMessageProvider() {
        @Override
        public String getErrorMessage(int errorCode) {
            return "code " + errorCode;
        }

        @Override
        public String getTryAgainMessage() {
            return "try again";
        }

        @Override
        public String getNetworkErrorMessage() {
            return "network";
        }
    };

    private static DigitsException from(int code, boolean networkError) {
        // Wraps the code and the network flag in an ApiException with fixed text, so only these
        // two inputs vary between cases.
        return DigitsException.fromException(MESSAGES, new ApiException("http", code, networkError));
    }

    @Test
    public void apiCodesPickTheExceptionKindAndMessage() {
        DigitsException coded = from(32, false);
        assertSame(CodedException.class, coded.getClass());
        assertEquals("code 32", coded.getMessage());
        // The code is kept on the exception as well as in its message.
        assertEquals(32, coded.errorCode);

        // Each of these six codes must give the retryable kind; the loop's message names the code
        // that fails.
        for (int code : new int[]{286, 269, 235, 237, 299, 284}) {
            assertSame("code " + code, RetryableApiException.class, from(code, false).getClass());
        }

        // A code in neither group falls through to the base class but still gets the coded
        // message.
        DigitsException plain = from(500, false);
        assertSame(DigitsException.class, plain.getClass());
        assertEquals("code 500", plain.getMessage());

        // A network failure takes the network text, but its code still picks the kind.
        DigitsException network = from(32, true);
        assertSame(CodedException.class, network.getClass());
        assertEquals("network", network.getMessage());
    }

    @Test
    public void otherFailuresAskToTryAgainWithoutCode() {
        DigitsException other = DigitsException.fromException(MESSAGES, new SdkException("timeout"));
        assertSame(DigitsException.class, other.getClass());
        assertEquals("try again", other.getMessage());
        // With no API code, errorCode holds -1.
        assertEquals(-1, other.errorCode);
    }
}
