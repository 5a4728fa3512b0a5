package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

// 用于本应用的多布局适配器
public class StkBaseAdapter2<T> extends StkProviderMultiAdapter<T> {
}
