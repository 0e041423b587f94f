// Stand-in for the sign-in SDK's API answer: the data it carries.
package unnamed;

public class ApiResult<T> {
    public final T data;

    public ApiResult(T data) {
        this.data = data;
    }
}
