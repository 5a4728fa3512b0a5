// Stand-in for the maker's resource bean with extra data (stark.common.bean.StkResBeanExtraData): the item's
// "extraData" object parsed into T.
package stark.common.bean;

public class StkResBeanExtraData<T> extends StkResBean {
    public T extraData;

    public T getExtraData() {
        return extraData;
    }
}
