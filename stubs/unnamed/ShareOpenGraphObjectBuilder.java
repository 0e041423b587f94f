package unnamed;

/**
 * Stand-in for the Facebook SDK's Open Graph object builder.
 */
final class ShareOpenGraphObjectBuilder extends ShareOpenGraphValueContainerBuilder {
}
