/*
 * Gson holder that maps a JSON id value to a long.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class UserIdData {
    @SerializedName(value = "id")
    public long id;
}
