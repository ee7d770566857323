// Stand-in for the maker's request callback, which no registry serves.
package callback;

import androidx.annotation.Nullable;

/**
 * Receives a request's outcome on the main thread. T is the type the response's JSON is read
 * into: the request layer takes it from the type argument of the callback's own class.
 */
public interface ResultCallback<T> {
    void onResult(boolean isSuccess, String msg, @Nullable T data);
}
