// Stand-in for the sign-in SDK's interface that turns a stored session into text and back.
package unnamed;

interface SerializationStrategy {
    String serialize(Object object);

    Object deserialize(String string);
}
