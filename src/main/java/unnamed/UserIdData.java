package unnamed;

public final class UserIdData {
    /**
     * Filled from the JSON key id and stored as a long.
     */
    @JsonName(value = "id")
    public long id;
}
