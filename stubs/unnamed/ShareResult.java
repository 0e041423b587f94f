package unnamed;

/**
 * Stand-in for the Facebook SDK's share result type, named only as the callback's type argument.
 */
final class ShareResult {
}
