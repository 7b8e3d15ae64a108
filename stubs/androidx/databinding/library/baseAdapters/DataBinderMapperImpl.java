// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (the generated mapper
// of databinding-adapters, not served here): it knows no layouts.
package androidx.databinding.library.baseAdapters;

import databinding.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
}
