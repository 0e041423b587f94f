package unnamed;

/**
 * Stand-in for the Facebook SDK's Open Graph action builder.
 */
final class ShareOpenGraphActionBuilder extends ShareOpenGraphValueContainerBuilder {
    /** Sets the action type. */
    ShareOpenGraphActionBuilder setActionType(String type) {
        bundle.putString("og:type", type);
        return this;
    }

    /** Takes over the properties of a built action. */
    ShareOpenGraphActionBuilder readFrom(ShareOpenGraphAction action) {
        if (action != null) {
            bundle.putAll(action.properties);
        }
        return this;
    }

    ShareOpenGraphAction build() {
        return new ShareOpenGraphAction(bundle);
    }
}
