package unnamed;

/**
 * Stand-in for the Facebook SDK's Open Graph content builder: the preview property name and the
 * action.
 */
final class ShareOpenGraphContentBuilder {
    String previewPropertyName;
    ShareOpenGraphAction action;
}
