package unnamed;

/**
 * Stand-in for the Facebook SDK's Open Graph share content.
 */
final class ShareOpenGraphContent {
    final String previewPropertyName;
    final ShareOpenGraphAction action;

    ShareOpenGraphContent(ShareOpenGraphContentBuilder builder) {
        previewPropertyName = builder.previewPropertyName;
        action = builder.action;
    }
}
