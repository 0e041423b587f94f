// Stand-in for the sign-in SDK's contacts upload body: a batch of vCards.
package unnamed;

import java.util.List;

public final class VCardBatch {
    final List<String> cards;

    VCardBatch(List<String> cards) {
        this.cards = cards;
    }
}
