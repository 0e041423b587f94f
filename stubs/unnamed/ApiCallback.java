// Stand-in for the sign-in SDK's API callback: the answer of a request, or its failure.
package unnamed;

public abstract class ApiCallback<T> {
    public abstract void onSuccess(ApiResult<T> result);

    public abstract void failure(SdkException exception);
}
