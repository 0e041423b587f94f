package unnamed;

/**
 * Stand-in for the Facebook SDK's Open Graph share content.
 */
final class aii {
    final String previewPropertyName;
    final aif action;

    aii(aik builder, byte unused) {
        previewPropertyName = builder.aP;
        action = builder.a;
    }
}
