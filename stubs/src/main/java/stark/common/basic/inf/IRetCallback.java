// Stand-in for the maker's result callback (stark.common.basic.inf.IRetCallback).
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
