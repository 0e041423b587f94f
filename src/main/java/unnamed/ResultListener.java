/*
 * Contract for receiving a single PhoneNumber through onResult.
 */
package unnamed;

interface ResultListener {
    void onResult(PhoneNumber number);
}
