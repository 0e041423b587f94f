package unnamed;

/**
 * Stand-in for the Facebook SDK's Open Graph content builder: the preview property name aP and
 * the action a.
 */
final class aik {
    String aP;
    aif a;
}
